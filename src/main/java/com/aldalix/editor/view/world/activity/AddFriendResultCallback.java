/*
 * Reports a friend-add result from the IM SDK in AddFriendActivity's tvTest text view. On error it
 * shows the SDK description. On success it shows the result info and also logs and toasts it, so
 * the same text appears in three places.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.utils.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

class AddFriendResultCallback implements TIMValueCallBack<TIMFriendResult> {

    private final AddFriendActivity activity;

    AddFriendResultCallback(AddFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int i, String s) {
        LogUtils.e("TIMFriendResult 1: " + s);
        activity.tvTest.setText(s);
    }

    @Override
    public void onSuccess(TIMFriendResult timFriendResult) {
        LogUtils.e("TIMFriendResult: " + timFriendResult.getResultInfo());
        ToastUtils.showShort(timFriendResult.getResultInfo());
        activity.tvTest.setText(timFriendResult.getResultInfo());
    }
}
