/*
 * Receives the result of an IM friend-deletion request made from the add-friend screen and only
 * logs it: the error message on failure, or the result's string form on success. Neither path
 * changes the activity's state or its views.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.utils.LogUtils;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

class AddFriendDeleteCallback implements TIMValueCallBack<TIMFriendResult>{

    final AddFriendActivity activity;

    AddFriendDeleteCallback(AddFriendActivity setUserVipActivity) {
        this.activity = setUserVipActivity;
    }

    @Override
    public void onError(int i, String s) {
        LogUtils.e(s);
    }

    @Override
    public void onSuccess(TIMFriendResult result) {
        LogUtils.e("IM: deleteFriend: " + result.toString());
    }
}
