/*
 * Click handler that opens VipDetailActivity from CreateActivity's context and does nothing else.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.main.activity.VipDetailActivity;

class VipDetailClickListener extends SafeClickListener {
    final CreateActivity activity;

    VipDetailClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.startActivity(new Intent(activity.context, VipDetailActivity.class));
    }
}
