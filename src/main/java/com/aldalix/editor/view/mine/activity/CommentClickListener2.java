/*
 * Reloads the comment list by calling the activity's loadShaiList when the view is clicked,
 * through the onNoDoubleClick hook of SafeClickListener.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class CommentClickListener2 extends SafeClickListener {
    private final CommentActivity activity;

    CommentClickListener2(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.loadShaiList();
    }
}
