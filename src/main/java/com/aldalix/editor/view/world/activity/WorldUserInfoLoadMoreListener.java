/*
 * When the adapter asks for more rows, it increments the shared page counter and then loads the
 * friend list. It does this only while isFriend is true.
 */
package com.aldalix.editor.view.world.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class WorldUserInfoLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private final WorldUserInfoActivity activity;

    WorldUserInfoLoadMoreListener(WorldUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        if (activity.isFriend) {
            activity.page++;
            activity.loadFriendList();
        }
    }
}
