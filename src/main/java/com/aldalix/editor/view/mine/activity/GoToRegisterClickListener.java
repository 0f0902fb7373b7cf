/*
 * Opens RegisterActivity from LoginActivity through the onNoDoubleClick hook that
 * SafeClickListener provides.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

/**
 * 跳转注册
 */
class GoToRegisterClickListener extends SafeClickListener {
    final LoginActivity activity;

    GoToRegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }
}
