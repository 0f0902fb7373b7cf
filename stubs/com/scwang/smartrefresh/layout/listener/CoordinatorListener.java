// Stands in for SmartRefreshLayout 1.1.x (not in a registry): told by the coordinator helper whether
// the app bar is fully expanded (refresh allowed) or fully collapsed (load more allowed).
package com.scwang.smartrefresh.layout.listener;

public interface CoordinatorListener {
    void onCoordinatorUpdate(boolean enableRefresh, boolean enableLoadMore);
}
