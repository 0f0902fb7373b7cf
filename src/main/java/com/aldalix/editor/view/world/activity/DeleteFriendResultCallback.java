/*
 * Handles a friend deletion requested from WorldUserInfoActivity. A failure logs the SDK
 * description and toasts a failure, and a success toasts and leaves the screen through
 * onBackPressed.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.utils.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.List;

class DeleteFriendResultCallback implements TIMValueCallBack<List<TIMFriendResult>> {

    private final WorldUserInfoActivity activity;

    DeleteFriendResultCallback(WorldUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String desc) {
        //错误码code和错误描述desc，可用于定位请求失败原因
        LogUtils.e("IM: deleteFriend: " + desc);
        ToastUtils.showShort("删除失败");
    }

    @Override
    public void onSuccess (List<TIMFriendResult> result){
        // A null or empty result list gives no toast and keeps the user on the page.
        if (result != null && result.size() > 0) {
            ToastUtils.showShort("删除成功");
            activity.onBackPressed();
        }
    }
}
