/*
 * Opens a user's profile from the rank list. It reads the uid of the tapped row from the adapter's
 * data and starts WorldUserInfoActivity with it.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.bean.RankListBean;
import com.aldalix.editor.view.world.activity.WorldUserInfoActivity;

class RankItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RankActivity activity;

    RankItemClickListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast expects every adapter item to be a RankListBean.ContentBean.ListBean.
        String uid = ((RankListBean.ContentBean.ListBean) adapter.getData().get(position)).getUid();
        Intent intent = new Intent(activity.currentActivity, WorldUserInfoActivity.class);
        // The uid is stored under the extra key userId. Concatenating with an empty string turns a
        // null uid into the text null.
        intent.putExtra("userId", uid + "");
        activity.startActivity(intent);
    }
}
