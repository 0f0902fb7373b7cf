/*
 * A vertical list of reply rows built by VerticalCommentWidget.makeRow, so they look and report
 * clicks the same way, each tagged with the parent item's position and its own row index.
 */
package com.aldalix.editor.custom.friend;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.aldalix.editor.bean.MasterWorldDetailCommentBean;
import com.aldalix.editor.listener.CommentClickListener;

import java.util.List;

/**
 * 评论下的回复列表，同 VerticalCommentWidget。
 */
public class MasterWorldCommentWidget extends LinearLayout {

    public MasterWorldCommentWidget(Context context) {
        this(context, null);
    }

    public MasterWorldCommentWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * @param append false: the rows shown before are replaced
     */
    public void addComments(List<MasterWorldDetailCommentBean.ContentBean.DataBean.SonBean> replies, boolean append,
                            int position, CommentClickListener listener) {
        if (!append) {
            removeAllViews();
        }
        // Null with append false leaves the list empty.
        if (replies == null) {
            return;
        }
        // Appended rows continue the numbering: with 3 rows shown and 2 appended, the new ones get
        // indexes 3 and 4.
        int start = append ? getChildCount() : 0;
        for (int i = 0; i < replies.size(); i++) {
            addView(VerticalCommentWidget.makeRow(getContext(), replies.get(i).getCommentContentSpan(getContext()),
                    position, start + i, listener));
        }
    }
}
