/*
 * Keeps the four indicator dots of the Welcome guide in step with the ViewPager, so only the dot
 * of the selected page is marked.
 */
package com.aldalix.editor.view.main.activity;

import android.support.v4.view.ViewPager;

/**
 * Moves the selected dot with the guide page.
 */
class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {
    final Welcome activity;

    WelcomePageChangeListener(Welcome activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Every dot is set on each selection, which clears the one selected before; a position
        // above 3 would leave all four unselected.
        activity.dot1.setSelected(position == 0);
        activity.dot2.setSelected(position == 1);
        activity.dot3.setSelected(position == 2);
        activity.dot4.setSelected(position == 3);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
