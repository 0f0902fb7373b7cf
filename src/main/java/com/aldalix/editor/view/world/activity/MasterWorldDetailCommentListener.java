/*
 * Reacts to taps inside a comment row of MasterWorldDetailActivity. Tapping a reply fills the
 * activity's pending reply fields and focuses the input bar. Tapping a user name opens that user's
 * profile. MasterWorldDetailInputListener later reads the same pending fields when the text is
 * sent. MasterWorldDetailPostCommentClickListener overwrites them for a top-level comment, so the
 * last tap wins.
 */
package com.aldalix.editor.view.world.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.aldalix.editor.bean.MasterWorldDetailCommentBean;
import com.aldalix.editor.listener.CommentClickListener;

class MasterWorldDetailCommentListener implements CommentClickListener {
  final MasterWorldDetailActivity activity;

  MasterWorldDetailCommentListener(MasterWorldDetailActivity masterWorldDetailActivity) {
    this.activity = masterWorldDetailActivity;
  }

  @Override
  public void onCommentClick(int position, int sonPosition) {
    // While isSharing is set, this click is consumed and the flag is reset, so no reply starts for
    // it.
    if (this.activity.isSharing) {
      this.activity.isSharing = false;
      return;
    }
    MasterWorldDetailCommentBean.ContentBean.DataBean dataBean = this.activity.commentAdapter.getData().get(position);
    // A null row, a missing or empty reply list, an out-of-range sonPosition or a null reply all
    // end the method without changing anything.
    if (dataBean != null && dataBean.getSon() != null && dataBean.getSon().size() > 0) {
      if (sonPosition < dataBean.getSon().size()) {
        if (dataBean.getSon().get(sonPosition) != null) {
          MasterWorldDetailCommentBean.ContentBean.DataBean.SonBean sonBean = dataBean.getSon().get(sonPosition);
          boolean wasCommenting = this.activity.commentsLoaded;
          this.activity.commentsLoaded = true;
          // replyPosition is 3 on this path and 1 on the post-comment path. For example, mainid
          // 42, reply id 7 and row id 15 give text "42", parent "7" and target "15", which
          // addComment receives in that order.
          this.activity.replyPosition = 3;
          this.activity.pendingText = dataBean.getMainid() + "";
          this.activity.pendingParent = sonBean.getId() + "";
          this.activity.pendingTarget = String.valueOf(dataBean.getId());
          // The hint is the reply prefix followed by the replied user's nickname.
          this.activity.ekBar.setCommentAboutData("回复" + sonBean.getNicker(), "");
          this.activity.ekBar.editTextRequstFocus();
        }
      }
    }
  }

  @Override
  public void onCommentClickUserName(String str) {
    // A null or empty id is ignored.
    if (!TextUtils.isEmpty(str)) {
      Intent intent = new Intent(this.activity.currentActivity, WorldUserInfoActivity.class);
      intent.putExtra("userId", str);
      this.activity.startActivity(intent);
    }
  }
}
