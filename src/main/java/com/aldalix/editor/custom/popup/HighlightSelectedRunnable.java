/*
 * Second step of the outline book popup's delayed selection display: once the list has scrolled,
 * it colors the selected row's name white.
 */
package com.aldalix.editor.custom.popup;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.aldalix.editor.R;

class HighlightSelectedRunnable implements Runnable {
    final ScrollToSelectedRunnable runnable;

    HighlightSelectedRunnable(ScrollToSelectedRunnable scrollToSelectedRunnable) {
        runnable = scrollToSelectedRunnable;
    }

    @Override
    public void run() {
        // Reaches the popup through the scroll runnable. The lookup can come back null when the
        // row has no view, and then nothing is colored.
        TextView textView = (TextView) runnable.popup.adapter.getViewByPosition(runnable.popup.recyclerView, runnable.popup.selectedIndex, R.id.tv_outline_name);
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(runnable.popup.activity, R.color.white));
        }
    }
}
