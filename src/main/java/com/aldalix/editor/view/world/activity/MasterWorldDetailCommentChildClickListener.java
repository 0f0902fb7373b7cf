/*
 * Handles taps on sub-views of a comment row in MasterWorldDetailActivity's comment list. Taps on
 * the avatar or the user name open the commenter's profile. Taps on the comment body open that
 * comment's thread for a result.
 */
package com.aldalix.editor.view.world.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.R;
import com.aldalix.editor.bean.MasterWorldDetailCommentBean;

class MasterWorldDetailCommentChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final MasterWorldDetailActivity activity;

  MasterWorldDetailCommentChildClickListener(MasterWorldDetailActivity masterWorldDetailActivity) {
    this.activity = masterWorldDetailActivity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    // The cast assumes the adapter holds DataBean rows, and position indexes that data directly.
    MasterWorldDetailCommentBean.ContentBean.DataBean dataBean = (MasterWorldDetailCommentBean.ContentBean.DataBean) baseQuickAdapter.getData().get(position);
    switch (view.getId()) {
      case R.id.item_iv_img:
      case R.id.item_tv_userName:
        int uid = dataBean.getUid();
        Intent intent = new Intent(this.activity.currentActivity, WorldUserInfoActivity.class);
        // userId is passed as a String, so the int uid is joined with an empty string. The
        // user-name path in MasterWorldDetailCommentListener opens the same screen with the same
        // key.
        intent.putExtra("userId", uid + "");
        this.activity.startActivity(intent);
        return;
      case R.id.item_ll_commentView:
        dataBean.getSon();
        Intent intent2 = new Intent(this.activity.currentActivity, MasterWorldCommentActivity.class);
        // The whole row bean goes along as the extra, so it must stay serializable or parcelable
        // for the Intent.
        intent2.putExtra("dataBean", dataBean);
        // Request code 1022 is the value the activity's result handling must match.
        // overridePendingTransition must follow the start call directly to apply to this
        // transition.
        this.activity.startActivityForResult(intent2, 1022);
        this.activity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.base_slide_remain);
        return;
      default:
        return;
    }
  }
}
