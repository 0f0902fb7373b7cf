package com.aldalix.editor.view.newread.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * The catalogue drawer can be swiped shut only while it is open; once closed it is locked again
 * (it opens from the menu) and the system bars are hidden.
 */
class DrawerStateListener implements DrawerLayout.DrawerListener {
    final ReadActivity activity;

    DrawerStateListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // The drawer is unlocked once open, so a swipe can close it.
        activity.mDlSlide.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // It is locked closed so that an edge swipe cannot open it, and the system bars are hidden
        // again for reading.
        activity.mDlSlide.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        activity.hideSystemBar();
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
