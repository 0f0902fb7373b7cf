/*
 * Posted with a delay by CommentEditDismissListener. It makes the bottom bar visible again,
 * reaching the activity through that listener.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class ShowBottomViewTask2 implements Runnable{

    final CommentEditDismissListener owner;

    ShowBottomViewTask2(CommentEditDismissListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.llBottomview.setVisibility(View.VISIBLE);
    }
}
