/*
 * Loads the next comment page when scrolling stops with the last adapter item visible. onScrolled
 * keeps commentOffset at the last visible position, and onScrollStateChanged compares it with the
 * item count.
 */
package com.aldalix.editor.view.mine.activity;

import android.support.v7.widget.RecyclerView;

class CommentScrollListener extends RecyclerView.OnScrollListener {
    final CommentActivity activity;

    CommentScrollListener(CommentActivity commentActivity) {
        activity = commentActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // For example, with 20 items the load fires when the offset is 19, and pageNum is
            // incremented before loadComments(false) runs.
            if (activity.commentOffset + 1 == activity.adapter.getItemCount()) {
                //加载更多
                ++activity.pageNum;
                activity.loadComments(false);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.commentOffset = activity.layoutManager.findLastVisibleItemPosition();
    }
}
