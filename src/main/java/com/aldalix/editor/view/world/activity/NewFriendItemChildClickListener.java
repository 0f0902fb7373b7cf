/*
 * Accepts a friend request when the agree button in a pending-request row is tapped. Taps on any
 * other child view of the row are ignored.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.R;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;

class NewFriendItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final NewFriendActivity activity;

  NewFriendItemChildClickListener(NewFriendActivity newFriendActivity) {
    this.activity = newFriendActivity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    if (view.getId() == R.id.item_tv_agree) {
      // The adapter's data are TIMFriendPendencyItem objects. Their identifier is handed to
      // agreeFriend.
      this.activity.agreeFriend(((TIMFriendPendencyItem) baseQuickAdapter.getData().get(position)).getIdentifier());
    }
  }
}
