/*
 * If bookNameEditCancelled is set, a click only finishes the book-name edit. Otherwise it closes
 * the book image through MainActivity.
 */
package com.aldalix.editor.view.main.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class CloseBookImgClickListener extends SafeClickListener {
    final MainActivity activity;

    CloseBookImgClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (activity.bookNameEditCancelled) {
            activity.finishBookNameEdit();
        } else {
            activity.closeBookImg();
        }
    }
}
