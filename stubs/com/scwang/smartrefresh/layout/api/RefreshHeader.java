// Stands in for SmartRefreshLayout 1.1.x (not in a registry): a header view that shows the pull and the refresh.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

public interface RefreshHeader {
    @NonNull
    View getView();

    /** percent is the pulled offset over the header height (1 means released it would refresh). */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Returns how long, in milliseconds, the header wants to stay shown before it is closed. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
