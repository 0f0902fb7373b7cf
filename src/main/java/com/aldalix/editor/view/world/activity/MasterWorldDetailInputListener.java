/*
 * Connects the keyboard bar's send action to MasterWorldDetailActivity.addComment. The call uses
 * the pending fields that the comment and post-comment listeners set beforehand.
 */
package com.aldalix.editor.view.world.activity;

import com.blankj.utilcode.util.StringUtils;

import sj.keyboard.listener.CommentSaveListener;

class MasterWorldDetailInputListener implements CommentSaveListener {
  final MasterWorldDetailActivity activity;

  MasterWorldDetailInputListener(MasterWorldDetailActivity masterWorldDetailActivity) {
    this.activity = masterWorldDetailActivity;
  }

  @Override
  public void onSendClick(String str) {
    // Whichever click last set pendingText, pendingParent and pendingTarget decides where the text
    // goes. The bar is hidden after the call.
    this.activity.addComment(str, this.activity.pendingText, this.activity.pendingParent, this.activity.pendingTarget);
    this.activity.ekBar.hideCommentView();
  }

  @Override
  public void saveCommentToDB(String str) {
    if (StringUtils.isEmpty(str)) {
      int position = this.activity.replyPosition;
    } else {
      int position = this.activity.replyPosition;
    }
  }
}
