/*
 * When the pay dialog image is tapped, it opens VipDetailActivity and then dismisses the dialog.
 */
package com.aldalix.editor.custom.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.main.activity.VipDetailActivity;

class PayDialogDetailClick extends SafeClickListener {
    final PayDialog builder;
    PayDialogDetailClick(PayDialog builder) {
        this.builder=builder;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The cast requires the context given to PayDialog to be an Activity; any other context
        // throws a ClassCastException here.
        Intent intent = new Intent(builder.context, VipDetailActivity.class);
        ((Activity) builder.context).startActivity(intent);
        if (builder.dialog != null) {
            builder.dialog.dismiss();
        }
    }
}
