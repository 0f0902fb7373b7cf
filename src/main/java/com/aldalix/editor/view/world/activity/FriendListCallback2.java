/*
 * Shows the friend list fetched through the IM SDK in AddFriendActivity's tvTest. An error shows
 * the SDK description. A non-empty list shows the first friend and its profile as text and logs
 * the count. A null or empty list clears the text.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.utils.LogUtils;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;

import java.util.List;

class FriendListCallback2 implements TIMValueCallBack<List<TIMFriend>> {

    private final AddFriendActivity activity;

    FriendListCallback2(AddFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int i, String s) {
        LogUtils.e("onError" + s);
        activity.tvTest.setText(s);
    }

    @Override
    public void onSuccess(List<TIMFriend> timFriends) {
        if (timFriends != null && timFriends.size() > 0) {
            LogUtils.e(timFriends.size() + " ; " + timFriends.get(0).toString() + "\n" + timFriends.get(0).getTimUserProfile().toString());
            activity.tvTest.setText(timFriends.get(0).toString() + "\n" + timFriends.get(0).getTimUserProfile().toString());
        } else {
            activity.tvTest.setText("");
        }
        // This is logged on every success, whether the list was empty or not.
        LogUtils.e("onSuccess");
    }
}
