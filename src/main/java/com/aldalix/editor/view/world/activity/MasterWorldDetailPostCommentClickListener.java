/*
 * Starts a top-level comment on the article. It points the pending fields at the article id, then
 * sets the input hint and focuses the bar.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class MasterWorldDetailPostCommentClickListener extends SafeClickListener {
  final MasterWorldDetailActivity activity;

  MasterWorldDetailPostCommentClickListener(MasterWorldDetailActivity masterWorldDetailActivity) {
    this.activity = masterWorldDetailActivity;
  }

  @Override
  public void onNoDoubleClick(View view) {
    this.activity.commentsLoaded = true;
    this.activity.replyPosition = 1;
    this.activity.pendingText = this.activity.article.getId();
    // Parent and target are "0" here. The reply path in MasterWorldDetailCommentListener fills in
    // real ids instead.
    this.activity.pendingParent = "0";
    this.activity.pendingTarget = "0";
    this.activity.ekBar.setCommentAboutData("说点什么", "");
    this.activity.ekBar.editTextRequstFocus();
  }
}
