package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.bean.friend.FriendCircleBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Forwards a loaded list of friend-circle posts to the activity on the thread the subscription
 * delivers to.
 */
class WorldUserFriendListConsumer implements Consumer<List<FriendCircleBean>> {
    final WorldUserInfoActivity activity;

    WorldUserFriendListConsumer(WorldUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull List<FriendCircleBean> friendCircleBeans) throws Exception {
        activity.getFriendListSuccess(friendCircleBeans);
    }
}
