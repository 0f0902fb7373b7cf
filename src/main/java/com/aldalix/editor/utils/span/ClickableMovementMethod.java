package com.aldalix.editor.utils.span;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.aldalix.editor.listener.CommentClickListener;

/**
 * 点到用户名（UserNameSpan）或链接（LinkSpan）时通知 CommentClickListener；
 * 点到其余文字时不消费事件，让外层条目照常响应。
 */
public class ClickableMovementMethod extends LinkMovementMethod {
    protected final CommentClickListener listener;

    public ClickableMovementMethod(CommentClickListener listener) {
        this.listener = listener;
    }

    static ClickableSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int line = layout.getLineForVertical(y);
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int off = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = buffer.getSpans(off, off, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }

    static String idOf(ClickableSpan span) {
        if (span instanceof UserNameSpan) {
            return ((UserNameSpan) span).getUid();
        }
        if (span instanceof LinkSpan) {
            return ((LinkSpan) span).getLinkId();
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        ClickableSpan span = spanAt(widget, buffer, event);
        if (span == null) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            String id = idOf(span);
            if (id != null && listener != null) {
                listener.onCommentClickUserName(id);
            } else {
                span.onClick(widget);
            }
        }
        return true;
    }
}
