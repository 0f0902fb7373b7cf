/*
 * First step of the outline book popup's delayed highlight: it scrolls the list to the selected
 * index, then schedules the highlight 50ms later so the row has time to be laid out.
 */
package com.aldalix.editor.custom.popup;

import android.os.Handler;

class ScrollToSelectedRunnable implements Runnable {
    final OutlineBookPopup popup;

    ScrollToSelectedRunnable(OutlineBookPopup pop) {
        popup = pop;
    }

    @Override
    public void run() {
        popup.recyclerView.scrollToPosition(popup.selectedIndex);
        Handler handler = new Handler();
        handler.postDelayed(new HighlightSelectedRunnable(this), 50);
    }
}
