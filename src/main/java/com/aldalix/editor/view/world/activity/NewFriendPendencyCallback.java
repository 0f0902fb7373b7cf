/*
 * Receives the pending friend-request list from the Tencent IM SDK and loads its items into
 * NewFriendActivity's adapter. It also logs the items and the unread count. Errors are only
 * logged, so the list on screen stays unchanged.
 */
package com.aldalix.editor.view.world.activity;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse;

import java.util.List;

class NewFriendPendencyCallback implements TIMValueCallBack<TIMFriendPendencyResponse> {
    final NewFriendActivity activity;

    NewFriendPendencyCallback(NewFriendActivity newFriendActivity) {
        this.activity = newFriendActivity;
    }

    @Override
    public void onError(int code, String str) {
        LogUtils.e(str);
    }

    @Override
    public void onSuccess(TIMFriendPendencyResponse tIMFriendPendencyResponse) {
        long unreadCnt = tIMFriendPendencyResponse.getUnreadCnt();
        List items = tIMFriendPendencyResponse.getItems();
        if (items != null && items.size() > 0) {
            LogUtils.e("" + items.toString());
        }
        // The list replaces whatever the adapter showed, even when it is empty.
        this.activity.adapter.setNewData(items);
        // The log shows the item count, then the unread count, for example "3; 1". A null list
        // counts as 0.
        LogUtils.e((items != null ? items.size() : 0) + "; " + unreadCnt);
    }
}
