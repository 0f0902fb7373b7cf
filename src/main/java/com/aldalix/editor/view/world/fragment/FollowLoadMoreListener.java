/*
 * Advances the fragment's shared pageIndex and lets initMastWorldData fetch that page.
 */
package com.aldalix.editor.view.world.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Loads the next page of the master world list.
 */
class FollowLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final MasterWorldFollowFragment fragment;

    FollowLoadMoreListener(MasterWorldFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // The increment comes first, so the fetch reads the new page number.
        fragment.pageIndex++;
        fragment.initMastWorldData();
    }
}
