/*
 * Tap detector for the rich note editor. It adds up finger travel between DOWN and UP in the
 * activity's touchX and touchY and times the gesture from lastTouchTime. A gesture under 300 ms
 * that moved less than 20 px on each axis counts as a tap. A tap enables the done text, makes
 * focusedEditText focusable and focused, and 10 ms later ShowActionRunnable shows the editing
 * views and the keyboard. Any other gesture returns false, so the view handles it normally.
 */
package com.aldalix.editor.view.note.activity;

import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.R;

class NoteTouchListener implements View.OnTouchListener {
    final RichNoteContentActivity activity;

    NoteTouchListener(RichNoteContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Stops parent views from intercepting, so MOVE and UP keep arriving here.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        long time;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Adds the absolute step of each move, so a finger that goes 15 px right and 15 px
                // back totals 30 px and is not a tap.
                activity.touchX += Math.abs(event.getX() - activity.downX);
                activity.touchY += Math.abs(event.getY() - activity.downY);
                activity.downX = event.getX();
                activity.downY = event.getY();
                break;
            case MotionEvent.ACTION_DOWN:
                activity.downX = event.getX();
                activity.downY = event.getY();
                activity.touchX = 0;
                activity.touchY = 0;
                activity.lastTouchTime = System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_UP:
                time = System.currentTimeMillis() - activity.lastTouchTime;
                LogUtils.e("ACTION_UP");
                // A short touch with little movement starts editing
                if (time < 300 && (activity.touchX < 20 && activity.touchY < 20)) {
                    if (!activity.pageHeadFunctionText.isEnabled()) {

                        activity.pageHeadFunctionText.setTextColor(ContextCompat.getColor(activity,
                                R.color.app_theme_blue));

                        activity.pageHeadFunctionText.setEnabled(true);
                    }
                    activity.focusedEditText.setFocusable(true);
                    activity.focusedEditText.setFocusableInTouchMode(true);
                    activity.focusedEditText.requestFocus();
                    new Handler().postDelayed(new ShowActionRunnable(this), 10);
                    return true;
                }
                break;
        }
        return false;
    }
}
