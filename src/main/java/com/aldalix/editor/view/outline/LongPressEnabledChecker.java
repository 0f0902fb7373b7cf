/*
 * Decides which adapter positions may start a long-press drag.
 */
package com.aldalix.editor.view.outline;

import com.aldalix.editor.utils.LongPressItemTouchCallback;

class LongPressEnabledChecker implements LongPressItemTouchCallback.LongPressChecker {
    final OutlineNewActivity activity;

    LongPressEnabledChecker(OutlineNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean currentPositionLongPressEnabled(int currentPosition) {
        // Position 0 and the position just past the last data row, counted with headers, are
        // excluded; e.g. with one header and 5 items, positions 0 and 6 cannot be dragged.
        return currentPosition != 0 &&
                currentPosition != activity.adapter.getData().size() + activity.adapter.getHeaderLayoutCount();
    }
}
