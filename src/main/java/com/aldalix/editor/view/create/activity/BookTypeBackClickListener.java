/*
 * Click handler that sends a tap to BookTypeActivity's back-press handling, the same as the system
 * back button.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

class BookTypeBackClickListener implements View.OnClickListener {
    final BookTypeActivity activity;

    BookTypeBackClickListener(BookTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
