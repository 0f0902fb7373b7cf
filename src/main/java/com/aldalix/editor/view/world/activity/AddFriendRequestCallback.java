/*
 * Receives the IM SDK's outcome of a friend request sent from WorldUserInfoActivity. On failure it
 * logs the SDK description and shows a short failure toast. On success it logs the result info,
 * disables the add-friend button so it cannot send again from this screen, and toasts that the
 * request went out.
 */
package com.aldalix.editor.view.world.activity;

import android.support.v4.content.ContextCompat;

import com.aldalix.editor.utils.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

// 请求添加好友回调
class AddFriendRequestCallback implements TIMValueCallBack<TIMFriendResult> {

    private final WorldUserInfoActivity activity;

    AddFriendRequestCallback(WorldUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int i, String s) {
        LogUtils.e("TIMFriendResult 1: " + s);
        ToastUtils.showShort("添加失败");
    }

    @Override
    public void onSuccess(TIMFriendResult timFriendResult) {
        LogUtils.e("TIMFriendResult: " + timFriendResult.getResultInfo());
        activity.addFriendButton.setEnabled(false);
        // currentActivity supplies the Context for ContextCompat, and this drawable replaces the
        // button's normal background to match its disabled state.
        activity.addFriendButton.setBackground(ContextCompat.getDrawable(activity.currentActivity, R.drawable.shape_enable_blue_radius50));
        ToastUtils.showShort("好友申请已发送");
    }
}
