/*
 * Reloads NewFriendActivity's pending friend list after a friendship call finishes. It does this
 * on error as well as on success.
 */
package com.aldalix.editor.view.world.activity;

import com.tencent.imsdk.TIMCallBack;

class NewFriendCallback implements TIMCallBack {
  final NewFriendActivity activity;

  NewFriendCallback(NewFriendActivity newFriendActivity) {
    this.activity = newFriendActivity;
  }

  @Override
  public void onError(int code, String str) {
    this.activity.loadPendencyList();
  }

  @Override
  public void onSuccess() {
    this.activity.loadPendencyList();
  }
}
