/*
 * Tracks one pressed LinkSpan across a gesture. ACTION_DOWN marks the LinkSpan under the finger
 * pressed and selects its text. A move off that span, or a cancel, clears that state. Every other
 * action value, up included, goes to the superclass, which decides the click, and the state is
 * cleared after it.
 */
package com.aldalix.editor.utils.span;

import android.text.Selection;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.aldalix.editor.listener.CommentClickListener;

/**
 * Like ClickableMovementMethod, and a LinkSpan shows its pressed colour while the finger is on it.
 */
public class LinkTouchMovementMethod extends ClickableMovementMethod {
    /**
     * Set on ACTION_DOWN, null while no LinkSpan is held; onTouchEvent and release share it.
     */
    private LinkSpan pressedSpan;

    public LinkTouchMovementMethod(CommentClickListener listener) {
        super(listener);
    }

    /**
     * Clears the pressed flag, drops the selection and redraws; with no span held it does nothing,
     * so repeated calls are harmless.
     */
    private void release(TextView widget, Spannable buffer) {
        if (pressedSpan != null) {
            pressedSpan.setPressed(false);
            pressedSpan = null;
            Selection.removeSelection(buffer);
            widget.invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            ClickableSpan span = spanAt(widget, buffer, event);
            if (span instanceof LinkSpan) {
                pressedSpan = (LinkSpan) span;
                pressedSpan.setPressed(true);
                Selection.setSelection(buffer, buffer.getSpanStart(span), buffer.getSpanEnd(span));
                widget.invalidate();
            }
            // Any ClickableSpan claims the gesture here, but only a LinkSpan gets the pressed
            // look.
            return span != null;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            if (pressedSpan != null && spanAt(widget, buffer, event) != pressedSpan) {
                release(widget, buffer);
            }
            // Moves are consumed only while the span is still held.
            return pressedSpan != null;
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            release(widget, buffer);
            return false;
        }
        // The superclass handles the click first; release runs afterwards so the pressed look is
        // cleared whether or not it handled anything.
        boolean handled = super.onTouchEvent(widget, buffer, event);
        release(widget, buffer);
        return handled;
    }
}
