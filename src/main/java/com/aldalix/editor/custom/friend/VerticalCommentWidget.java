/*
 * Shows a post's comments as one TextView per comment, each built by makeRow and tagged with the
 * post position and its row index. addComments either replaces the rows or appends them with
 * continued numbering, and null data adds nothing.
 */
package com.aldalix.editor.custom.friend;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldalix.editor.bean.friend.FriendCommentBean;
import com.aldalix.editor.listener.CommentClickListener;
import com.aldalix.editor.utils.span.ClickableMovementMethod;

import java.util.List;

/**
 * 动态下的评论列表：每条评论一行（用户名可点）。点一行报告 onCommentClick(动态位置, 评论序号)，
 * 点用户名报告 onCommentClickUserName。
 */
public class VerticalCommentWidget extends LinearLayout {

    public VerticalCommentWidget(Context context) {
        this(context, null);
    }

    public VerticalCommentWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * @param append false: the rows shown before are replaced
     */
    public void addComments(List<FriendCommentBean> comments, boolean append, int position, CommentClickListener listener) {
        if (!append) {
            removeAllViews();
        }
        if (comments == null) {
            return;
        }
        // Appended rows continue from the current count, so indexes run on from the rows already
        // shown.
        int start = append ? getChildCount() : 0;
        for (int i = 0; i < comments.size(); i++) {
            addView(makeRow(getContext(), comments.get(i).getCommentContentSpan(getContext()), position, start + i, listener));
        }
    }

    /**
     * Shared with MasterWorldCommentWidget so both lists build rows alike: 14 sp dark text with 3
     * dp of padding above and below.
     */
    static TextView makeRow(Context context, SpannableStringBuilder text, final int position, final int index,
                            final CommentClickListener listener) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(Color.parseColor("#333333"));
        int pad = (int) (3 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        tv.setText(text);
        // The movement method is built with the same listener as the row click.
        tv.setMovementMethod(new ClickableMovementMethod(listener));
        tv.setOnClickListener(v -> {
            if (listener != null) {
                // Position and index are fixed when the row is made; with no listener, a click
                // does nothing.
                listener.onCommentClick(position, index);
            }
        });
        return tv;
    }
}
