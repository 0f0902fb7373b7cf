// Stands in for SmartRefreshLayout 1.1.x (not in a registry): what callers may do with a refresh layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setEnableNestedScroll(boolean enabled);

    RefreshLayout finishRefresh();
}
