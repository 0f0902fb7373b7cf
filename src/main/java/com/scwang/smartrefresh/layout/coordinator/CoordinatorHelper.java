/*
 * When the content view is a CoordinatorLayout, turns off nested scrolling on the refresh layout
 * and hooks each direct AppBarLayout child so the listener hears whether the app bar is expanded
 * or collapsed. Anything thrown along the way is printed and swallowed.
 */
package com.scwang.smartrefresh.layout.coordinator;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.listener.CoordinatorListener;

/**
 * Coordinator辅助类，处理CoordinatorLayout禁止嵌套滚动等独有问题
 */
public class CoordinatorHelper {

    private static void addOffsetListeners(ViewGroup group, CoordinatorListener listener) {
        // 从最上层的子 View 开始，为每个 AppBarLayout 注册偏移监听
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            final View view = group.getChildAt(i);
            if (view instanceof AppBarLayout) {
                AppBarLayout appBarLayout = (AppBarLayout) view;
                appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(listener));
            }
        }
    }

    /**
     * Each call attaches new listener instances, so calling it twice on the same layout registers
     * duplicates.
     */
    public static void checkCoordinatorLayout(View content, RefreshKernel kernel, CoordinatorListener listener) {
        try {
            if (content instanceof CoordinatorLayout) {
                kernel.getRefreshLayout().setEnableNestedScroll(false);
                addOffsetListeners((ViewGroup) content, listener);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
