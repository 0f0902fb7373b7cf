package com.aldalix.editor.view.world.fragment;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse;

/**
 * World tab: the unread count of pending friend requests goes on the red point of the friends icon.
 */
class PendencyCallback implements TIMValueCallBack<TIMFriendPendencyResponse> {
    final WorldFragment fragment;

    PendencyCallback(WorldFragment worldFragment) {
        this.fragment = worldFragment;
    }

    @Override
    public void onError(int i, String s) {
        // On error only the message is logged; the red point keeps whatever it showed before.
        LogUtils.e(s);
    }

    @Override
    public void onSuccess(TIMFriendPendencyResponse response) {
        // The views are null once the fragment's views are unbound.
        if (fragment.tvRedPoint == null) {
            return;
        }
        long unreadCnt = response.getUnreadCnt();
        // A count of 0 hides the point. A count of 3 shows "3", and 150 shows "150", since there
        // is no cap.
        if (unreadCnt > 0) {
            fragment.tvRedPoint.setVisibility(View.VISIBLE);
            fragment.tvRedPoint.setText(String.valueOf(unreadCnt));
        } else {
            fragment.tvRedPoint.setVisibility(View.GONE);
        }
    }
}
