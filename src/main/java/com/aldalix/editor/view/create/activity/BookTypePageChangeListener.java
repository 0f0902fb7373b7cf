package com.aldalix.editor.view.create.activity;

import android.support.v4.view.ViewPager;

/**
 * Page changes of the male/female category tabs; the choice made on either tab stays until another
 * is picked, so switching tabs changes nothing.
 */
class BookTypePageChangeListener implements ViewPager.OnPageChangeListener {
    final BookTypeActivity activity;

    BookTypePageChangeListener(BookTypeActivity activity) {
        this.activity = activity;
    }

    /**
     * None of these callbacks resets a choice, so a pick survives paging between the tabs.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
