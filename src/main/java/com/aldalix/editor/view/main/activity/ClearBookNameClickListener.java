/*
 * Empties the book-name edit field in MainActivity when a click gets through SafeClickListener's
 * double-click filter.
 */
package com.aldalix.editor.view.main.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ClearBookNameClickListener extends SafeClickListener {
    final MainActivity activity;

    ClearBookNameClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.etEditbookname.setText("");
    }
}
