/*
 * Turns a tap on a row of MasterWorldFragment's list into MasterWorldDetailActivity, passing the
 * row's id.
 */
package com.aldalix.editor.view.world.fragment;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.bean.MasterWorldListBean;
import com.aldalix.editor.view.world.activity.MasterWorldDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Opens the tapped article (its id as "urlId").
 */
class WorldItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MasterWorldFragment fragment;

    WorldItemClickListener(MasterWorldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Assumes the adapter holds MasterWorldListBean.ContentBean items; any other item type
        // fails the cast with ClassCastException.
        MasterWorldListBean.ContentBean item = (MasterWorldListBean.ContentBean) adapter.getData().get(position);
        Intent intent = new Intent(fragment.activity, MasterWorldDetailActivity.class);
        intent.putExtra("urlId", item.getId());
        // Launched through the fragment with no request code.
        fragment.startActivity(intent);
    }
}
