package com.aldalix.editor.view.newread.activity;

import com.aldalix.editor.view.newread.page.PageView;

/**
 * Touches on the page: while the menu or a popup is open a touch only closes it; a tap in the
 * middle opens the menu.
 */
class ReadTouchListener implements PageView.TouchListener {
    final ReadActivity activity;

    ReadTouchListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch() {
        // False when dismissPopups closed something, so that touch is used up closing it and does
        // not turn the page.
        return !activity.dismissPopups();
    }

    @Override
    public void center() {
        activity.changeSystemBarVisibility(true);
    }

    @Override
    public void prePage() {
    }

    @Override
    public void nextPage() {
    }

    @Override
    public void cancel() {
    }
}
