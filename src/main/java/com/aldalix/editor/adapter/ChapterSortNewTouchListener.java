/*
 * Touch handler for a drag handle in ChapterSortNewAdapter: on finger down it hands this row's
 * holder to the adapter's drag listener and records the row's position as the drag's start.
 */
package com.aldalix.editor.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class ChapterSortNewTouchListener implements View.OnTouchListener {
    final ChapterSortNewAdapter adapter;
    final BaseViewHolder holder;

    ChapterSortNewTouchListener(ChapterSortNewAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        // Action 0 is MotionEvent.ACTION_DOWN; the position is read at touch time, so earlier
        // moves are reflected.
        if (motionEvent.getAction() == 0) {
            this.adapter.dragListener.onRoomDragFlagClick(holder);
            this.adapter.fromPosition = holder.getAdapterPosition();
        }
        // Returning false leaves the event unconsumed, so other handlers still get it.
        return false;
    }
}
