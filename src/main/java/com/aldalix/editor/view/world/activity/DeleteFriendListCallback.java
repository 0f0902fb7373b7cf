/*
 * Shows the outcome of a friend deletion in AddFriendActivity's tvTest. An error shows the SDK
 * description, and a success shows and logs a result entry's info.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.utils.LogUtils;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.List;

class DeleteFriendListCallback implements TIMValueCallBack<List<TIMFriendResult>> {

    private final AddFriendActivity activity;

    DeleteFriendListCallback(AddFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String desc) {
        //错误码code和错误描述desc，可用于定位请求失败原因
        LogUtils.e("IM: deleteFriend: " + desc);
        activity.tvTest.setText(desc);
    }

    @Override
    public void onSuccess(List<TIMFriendResult> timFriendResults) {
        // A null or empty list leaves tvTest unchanged. With several results, only the first
        // entry's info is shown and logged.
        if (timFriendResults != null && timFriendResults.size() > 0) {
            final String resultInfo = timFriendResults.get(0).getResultInfo();
            activity.tvTest.setText(resultInfo);
            LogUtils.e("IM: deleteFriend: " + resultInfo);
        }
    }
}
