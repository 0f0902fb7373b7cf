/*
 * On a finger-down event, tells the adapter's drag listener which holder to drag and stores the
 * row's adapter position as the adapter's drag start. Returning false leaves the event to other
 * handlers.
 */
package com.aldalix.editor.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class VolumeDragTouchListener implements View.OnTouchListener{

    final BaseViewHolder holder;

    final VolumeSortAdapter adapter;

    VolumeDragTouchListener(VolumeSortAdapter adapter,BaseViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 开始拖动
            adapter.dragListener.onRoomDragFlagClick(holder);
            // The position is read at press time, before any move changes it.
            adapter.dragStartPosition = holder.getAdapterPosition();
        }
        return false;
    }
}
