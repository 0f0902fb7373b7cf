// Stands in for SmartRefreshLayout 1.1.x (not in a registry): the layout's inner handle given to helpers.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;

public interface RefreshKernel {
    @NonNull
    RefreshLayout getRefreshLayout();
}
