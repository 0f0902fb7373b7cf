/*
 * Applies the pending-friend-request result to AddressBookActivity's new-friend row and unread
 * badge. Errors are only logged, so the row keeps whatever state it had.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse;

import java.util.List;

class FriendPendencyCallback implements TIMValueCallBack<TIMFriendPendencyResponse> {
    final AddressBookActivity activity;

    FriendPendencyCallback(final AddressBookActivity addressBookActivity) {
        activity = addressBookActivity;
    }

    @Override
    public void onError(int i, String s) {
        LogUtils.e(s);
    }

    @Override
    public void onSuccess(TIMFriendPendencyResponse timFriendPendencyResponse) {
        final List<TIMFriendPendencyItem> items = timFriendPendencyResponse.getItems();//获取请求列表
        final long unreadCnt = timFriendPendencyResponse.getUnreadCnt();//获取未读数量
        // The view fields are null once the binding's unbind has run, and then a late reply
        // changes nothing.
        if (activity.rlNewFriendMsg != null) {
            // The row shows only when at least one request exists, and the badge only when the
            // unread count is above zero. For example, three requests with zero unread show the
            // row without a number, and no requests hide the row whatever the count.
            if (items != null && items.size() > 0) {
                activity.rlNewFriendMsg.setVisibility(View.VISIBLE);
                if (unreadCnt > 0) {
                    activity.tvNewFriendNum.setVisibility(View.VISIBLE);
                    activity.tvNewFriendNum.setText(String.valueOf(unreadCnt));
                } else {
                    activity.tvNewFriendNum.setVisibility(View.GONE);
                }
            } else {
                activity.rlNewFriendMsg.setVisibility(View.GONE);
            }
        }
    }
}
