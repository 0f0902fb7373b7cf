/*
 * Paging hook for the feed adapter: each load-more request fetches the next page through the
 * presenter.
 */
package com.aldalix.editor.view.world.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MyWorldLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final MyWorldActivity activity;

    MyWorldLoadMoreListener(MyWorldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter is increased before the request, so after loading page 1 a request asks for
        // page 2 and pageNo always holds the last page requested.
        activity.pageNo++;
        activity.presenter.getFriendList(activity.pageNo);
    }
}
