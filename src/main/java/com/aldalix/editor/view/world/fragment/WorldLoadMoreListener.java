/*
 * Bumps MasterWorldFragment's pageIndex, then asks it to fetch that page through
 * initMastWorldData.
 */
package com.aldalix.editor.view.world.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Loads the next page of the master world list.
 */
class WorldLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final MasterWorldFragment fragment;

    WorldLoadMoreListener(MasterWorldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // This must come before the fetch, which reads pageIndex.
        fragment.pageIndex++;
        fragment.initMastWorldData();
    }
}
