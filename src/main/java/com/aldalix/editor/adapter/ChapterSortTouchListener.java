/*
 * Touch handler for a drag handle in ChapterSortAdapter: on finger down it passes this row's
 * holder to the adapter's drag listener and stores the row's position as the drag's start.
 */
package com.aldalix.editor.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class ChapterSortTouchListener implements View.OnTouchListener {
    final ChapterSortAdapter adapter;
    final BaseViewHolder holder;

    ChapterSortTouchListener(ChapterSortAdapter adapter, BaseViewHolder baseViewHolder) {
        this.adapter = adapter;
        this.holder = baseViewHolder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        // Action 0 is MotionEvent.ACTION_DOWN; the position is taken at touch time, after any
        // earlier moves.
        if (motionEvent.getAction() == 0) {
            this.adapter.dragListener.onRoomDragFlagClick(holder);
            this.adapter.fromPosition = holder.getAdapterPosition();
        }
        // False lets the event go on to other handlers.
        return false;
    }
}
