/*
 * Handles the comment list's request for more rows: it advances MasterWorldDetailActivity's page
 * counter before calling loadComments, so that call sees the new value (page 1 becomes 2 first).
 */
package com.aldalix.editor.view.world.activity;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

class MasterWorldLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final MasterWorldDetailActivity activity;
    MasterWorldLoadMoreListener(MasterWorldDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void onLoadMoreRequested() {
        LogUtils.e("Load More:" + activity.page);
        activity.page++;
        activity.loadComments();
    }
}
