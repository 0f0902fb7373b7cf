/*
 * Opens RetrieveActivity from the login screen when SafeClickListener passes the click on, using
 * the activity itself as the Intent context.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ForgetPasswordClickListener extends SafeClickListener {

    final LoginActivity activity;

    ForgetPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.startActivity(new Intent(activity, RetrieveActivity.class));
    }
}
