/*
 * Handles the outcome of a friend-add call from NewFriendActivity. A failure logs the message and
 * shows a failure toast. A success shows a success toast, logs the result and reloads the pending
 * list.
 */
package com.aldalix.editor.view.world.activity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

class NewFriendResultCallback implements TIMValueCallBack<TIMFriendResult> {
  final NewFriendActivity activity;

  NewFriendResultCallback(NewFriendActivity newFriendActivity) {
    this.activity = newFriendActivity;
  }

  @Override
  public void onError(int code, String str) {
    LogUtils.e(str);
    ToastUtils.showShort("添加失败");
  }

  @Override
  public void onSuccess(TIMFriendResult tIMFriendResult) {
    ToastUtils.showShort("添加成功");
    LogUtils.e("IM: deleteFriend: " + tIMFriendResult.toString());
    this.activity.loadPendencyList();
  }
}
