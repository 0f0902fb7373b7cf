/*
 * Opens WebActivity with the privacy policy address under the "url" extra key; SafeClickListener
 * routes clicks here through onNoDoubleClick.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.main.activity.WebActivity;

class PrivacyClickListener extends SafeClickListener {

    final LoginActivity activity;

    PrivacyClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent = new Intent(activity.currentActivity, WebActivity.class);
        intent.putExtra("url", "http://m.writer.example/privacy");
        activity.startActivity(intent);
    }

}
