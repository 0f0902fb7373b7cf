/*
 * Child-view click handler for the post list in WorldUserInfoActivity. A click on the delete
 * control reads the post at that position and asks the activity to confirm deletion with the
 * position and the post's id.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.R;
import com.aldalix.editor.bean.friend.FriendCircleBean;

class WorldUserDeleteItemListener implements BaseQuickAdapter.OnItemChildClickListener{

    final WorldUserInfoActivity activity;

    WorldUserDeleteItemListener(WorldUserInfoActivity worldUserInfoActivity) {
        this.activity = worldUserInfoActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view,  int position) {
        // The item is read before the switch, for clicks on any child view, and is cast to
        // FriendCircleBean, so the adapter's data must hold that type.
        FriendCircleBean item = (FriendCircleBean) adapter.getData().get(position);
        // Only R.id.tv_del is handled; clicks on other child views read the item and then do
        // nothing.
        switch (view.getId()) {
            case R.id.tv_del:
                //删除
                activity.confirmDeleteMoment(position,item.getId());
                break;
        }
    }
}
