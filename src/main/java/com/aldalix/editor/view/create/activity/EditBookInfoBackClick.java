/*
 * Back button for the book info edit screen. It passes the tap to the activity's onBackPressed, so
 * it behaves like the system back key.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class EditBookInfoBackClick extends SafeClickListener {
    final EditBookInfoActivity activity;

    EditBookInfoBackClick(EditBookInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.onBackPressed();
    }
}
