/*
 * Tells a tap from a drag on the note panel's page by tracking time and movement over one touch
 * sequence, and on a tap focuses the editor's last EditText. The fields are reset on ACTION_DOWN,
 * summed on ACTION_MOVE and checked on ACTION_UP; only a handled tap returns true, every other
 * event returns false.
 */
package com.aldalix.editor.view.create.fragment;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * A tap (under 300 ms, little movement) on the rich note panel's page puts the caret in the
 * editor's last line, shows the format bar and the keyboard, and starts the autosave timer.
 */
class NoteTouchListener implements View.OnTouchListener {
    final BottomRichNoteDialogFragment fragment;
    private float lastX, lastY, moveX, moveY;
    private long downTime;

    NoteTouchListener(BottomRichNoteDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                moveX = 0;
                moveY = 0;
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement is summed as absolute steps per axis, so a drag that comes back still
                // counts: 15 px right then 15 px left gives moveX 30, not a tap.
                moveX += Math.abs(event.getX() - lastX);
                moveY += Math.abs(event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Each axis is checked on its own, so 19 px across and 19 px down together still
                // pass as a tap.
                if (System.currentTimeMillis() - downTime < 300 && (moveX < 20 && moveY < 20)) {
                    EditText editText = fragment.editor.getLastIndexEdit();
                    // With no editable line there is nothing to focus, and the event is left
                    // unconsumed.
                    if (editText == null) {
                        break;
                    }
                    fragment.editText = editText;
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                    // The Handler is made on the main thread in this callback, so the delayed
                    // block runs there, after the focus request.
                    new Handler().postDelayed(() -> {
                        if (fragment.actionLayout != null) {
                            fragment.actionLayout.setVisibility(View.VISIBLE);
                        }
                        KeyboardUtils.showSoftInput(editText);
                        // The flag keeps repeated taps from starting more than one save timer.
                        if (!fragment.isSaveTimerRunning) {
                            fragment.startSaveTimer();
                        }
                    }, 10);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }
}
