package com.aldalix.editor.view.note.activity;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;

/**
 * Routes touches on the note editor into the activity's tap tracking, so a quick press puts the
 * caret back in the last edited text field.
 */
class NoteEditTouchListener
  implements View.OnTouchListener
{
  final AddRichNoteActivity activity;

  NoteEditTouchListener(AddRichNoteActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Asks the parent not to intercept, so the scroll view cannot steal the gesture before UP
    // arrives.
    view.getParent().requestDisallowInterceptTouchEvent(true);
    switch (event.getAction()) {
    default: 
      break;
    // ACTION_MOVE: adds each step's distance to the running totals and moves the reference point.
    // For example, moves of 5 then 8 pixels give a total of 13.
    case 2: 
        this.activity.touchMoveX += Math.abs(event.getX() - this.activity.touchDownX);
        this.activity.touchMoveY += Math.abs(event.getY() - this.activity.touchDownY);
        this.activity.touchDownX = event.getX();
        this.activity.touchDownY = event.getY();
        break;
    // ACTION_UP: the 300 ms window counts from ACTION_DOWN. Both axes must stay under 20 pixels,
    // so a straight swipe does not count as a tap.
    case 1: 
        long elapsed = System.currentTimeMillis() - this.activity.lastTapTime;
        LogUtils.e("ACTION_UP");
        // a short press with little movement counts as a tap on the editor
        if ((elapsed < 300L) && ((this.activity.touchMoveX < 20.0F) && (this.activity.touchMoveY < 20.0F))) {
            this.activity.lastEditText.setFocusable(true);
            this.activity.lastEditText.setFocusableInTouchMode(true);
            this.activity.lastEditText.requestFocus();
            // Shows the toolbar after focus is requested, not in the same pass.
            new Handler().postDelayed(new AddRichNoteShowToolbarRunnable(this), 10L);
            return true;
        }
        break;
    // ACTION_DOWN resets the totals. Without this, a previous gesture's movement would carry into
    // this one.
    case 0: 
        this.activity.touchDownX = event.getX();
        this.activity.touchDownY = event.getY();
        this.activity.touchMoveY = 0.0F;
        this.activity.touchMoveX = 0.0F;
        this.activity.lastTapTime = System.currentTimeMillis();
    }
    return false;
  }
}
