/*
 * Opens MyWorldDetailsActivity for a tapped post in WorldUserInfoActivity's list, passing the post
 * id as the "mainId" extra.
 */
package com.aldalix.editor.view.world.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.bean.friend.FriendCircleBean;

class WorldUserInfoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final WorldUserInfoActivity activity;

    WorldUserInfoItemClickListener(WorldUserInfoActivity worldUserInfoActivity) {
        activity = worldUserInfoActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FriendCircleBean bean = (FriendCircleBean) adapter.getData().get(position);
        String id = bean.getId();
        // Posts with a null or empty id are skipped, so such a row opens nothing. Assumes the
        // adapter's data holds FriendCircleBean items.
        if (!TextUtils.isEmpty(id)) {
            Intent intent = new Intent(activity.currentActivity, MyWorldDetailsActivity.class);
            intent.putExtra("mainId", "" + id);
            activity.startActivity(intent);
        }
    }
}
