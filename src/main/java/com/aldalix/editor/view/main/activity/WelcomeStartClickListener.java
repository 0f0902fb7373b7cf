package com.aldalix.editor.view.main.activity;

import android.view.View;

/**
 * The start button of the guide: goes on to the main screen.
 */
class WelcomeStartClickListener implements View.OnClickListener {
    final Welcome activity;

    WelcomeStartClickListener(Welcome activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This is a plain OnClickListener, so every tap calls goToMain, from any guide page.
        activity.goToMain();
    }
}
