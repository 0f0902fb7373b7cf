/*
 * Readies MasterWorldDetailActivity's comment bar for a top-level comment rather than a reply: the
 * article id goes into pendingText, parent and target become "0", and the bar gets its hint and
 * input focus.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class MasterWorldCommentClickListener extends SafeClickListener {
    final MasterWorldDetailActivity activity;
    MasterWorldCommentClickListener(MasterWorldDetailActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        //非回复评论
        activity.commentsLoaded = true;
        activity.replyPosition = 1;
        activity.pendingText = activity.article.getId();
        activity.pendingParent = "0";
        activity.pendingTarget = "0";
        activity.ekBar.setCommentAboutData("说点什么", "");
        activity.ekBar.editTextRequstFocus();

    }
}
