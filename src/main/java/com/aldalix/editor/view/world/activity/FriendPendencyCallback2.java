/*
 * Displays pending friend requests from the IM SDK in AddFriendActivity's tvTest. An error shows
 * the SDK description. On success only the first item's nickname is shown and the whole list is
 * logged. A null or empty item list leaves tvTest unchanged.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.utils.LogUtils;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse;

import java.util.List;

class FriendPendencyCallback2 implements TIMValueCallBack<TIMFriendPendencyResponse> {

    private final AddFriendActivity activity;

    FriendPendencyCallback2(AddFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int i, String s) {
        LogUtils.e(s);
        activity.tvTest.setText(s);
    }

    @Override
    public void onSuccess(TIMFriendPendencyResponse timFriendFutureMeta) {
        // getItems is read once into a local, so the guard and every later use refer to the same
        // list.
        final List<TIMFriendPendencyItem> items = timFriendFutureMeta.getItems();
        if (items != null && items.size() > 0) {
            LogUtils.e(items.get(0).getNickname());
            activity.tvTest.setText(items.get(0).getNickname());
            LogUtils.e(items.toString() + "");
        }
        // This line runs even when items is null (logging 0), unlike the guarded block above it.
        LogUtils.e(String.valueOf(items != null ? items.size() : 0));
    }
}
