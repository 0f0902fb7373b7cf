/*
 * Turns a touch on an outline row into an edit click when the finger lifts close to where it went
 * down. The down coordinates are stored in the adapter's fields and reported through the adapter's
 * outline listener.
 */
package com.aldalix.editor.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.listener.EditOutlineListener;

class TapToEditTouchListener implements View.OnTouchListener {
    final OutlineNewAdapter1 adapter;
    final BaseViewHolder holder;
    TapToEditTouchListener(OutlineNewAdapter1 ad,BaseViewHolder h) {
        this.adapter = ad;
        this.holder = h;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On down, the parent is asked not to intercept the gesture, so it reaches this view. On
        // up, the parent is released again.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (MotionEvent.ACTION_UP == event.getAction()) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // The down x is stored in lastPosition and the down y in firstPosition. The up
                // branch compares against these two fields.
                adapter.lastPosition=(int) event.getX();
                adapter.firstPosition=(int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // a tap that barely moved counts as an edit click
                if (Math.abs(adapter.lastPosition-(int)event.getX())<10&&Math.abs(adapter.firstPosition-(int)event.getY())<10){
                    EditOutlineListener listener = adapter.outlineListener;
                    if (listener!=null){
                        listener.onEditClick(holder.getAdapterPosition());
                    }
                }
                break;
        }
          // Returning false lets the view go on handling the touch itself, even when an edit click
          // was reported.
          return false;
    }

}
