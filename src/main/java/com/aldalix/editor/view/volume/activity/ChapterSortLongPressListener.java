/*
 * Tells LongPressItemTouchCallback whether a row may start a drag on long press: only a volume
 * header in the top row is refused, and every other row is allowed.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.utils.LongPressItemTouchCallback;

class ChapterSortLongPressListener implements LongPressItemTouchCallback.LongPressChecker {
    private final ChapterSortNewActivity activity;

    ChapterSortLongPressListener(ChapterSortNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean currentPositionLongPressEnabled(int position) {
        //如果第一个item是卷名
        if (position == 0 && activity.adapter.getItemViewType(position) == 0) {
            return false;
        }
        return true;
    }
}
