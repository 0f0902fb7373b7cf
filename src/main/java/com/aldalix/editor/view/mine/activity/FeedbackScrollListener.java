/*
 * Shows or hides the feedback list's scroll-to-top button as the list scrolls: hidden while the
 * first row is fully visible, shown otherwise.
 */
package com.aldalix.editor.view.mine.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class FeedbackScrollListener extends RecyclerView.OnScrollListener {
    final FeedbackActivity activity;

    FeedbackScrollListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Only defers to the base class; scroll-state changes play no part in the button's
        // visibility.
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast requires a LinearLayoutManager or a subclass, and a null manager skips the
        // update entirely.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // For example, once row 0 is even partly cut off this returns a later index, or -1
            // when no row is fully visible, and the button appears.
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                this.activity.ivScrollTop.setVisibility(View.GONE);
            } else {
                this.activity.ivScrollTop.setVisibility(View.VISIBLE);
            }
        }
    }
}
