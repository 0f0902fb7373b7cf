/*
 * Tracks which news tab is visible and reports to Umeng analytics when one tab's page ends and the
 * other's starts, so viewing time is counted per tab.
 */
package com.aldalix.editor.view.main.fragment;

import android.support.v4.view.ViewPager;

import com.aldalix.editor.view.news.fragment.InformationFlowHotFragment;
import com.aldalix.editor.view.news.fragment.InformationFlowNewFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * News tabs: page statistics follow the selected tab (0 hot, 1 new).
 */
class CenterPageChangeListener implements ViewPager.OnPageChangeListener {
    final CenterFragment fragment;
    /**
     * Position of the tab whose page was last reported as started; it begins at 0, the hot tab.
     */
    int current = 0;

    CenterPageChangeListener(CenterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Any position other than 0 maps to the new tab's name.
     */
    private static String pageName(int position) {
        return position == 0 ? InformationFlowHotFragment.class.getName() : InformationFlowNewFragment.class.getName();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Selecting the position that is already current sends nothing, so no page is started
        // twice without an end between.
        if (position != current) {
            MobclickAgent.onPageEnd(pageName(current));
            MobclickAgent.onPageStart(pageName(position));
            current = position;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
