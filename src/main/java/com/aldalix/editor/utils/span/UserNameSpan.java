/*
 * Styles a user name inside text and carries its uid and name for whatever handles the tap; its
 * own onClick is empty.
 */
package com.aldalix.editor.utils.span;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.aldalix.editor.R;

/**
 * 评论、点赞里的用户名：主题色，可点；点击由 ClickableMovementMethod 交给 CommentClickListener。
 */
public class UserNameSpan extends ClickableSpan {
    private final String uid;
    private final String name;
    private final boolean bold;
    private final int color;

    public UserNameSpan(Context context, String uid, String name, boolean bold) {
        this.uid = uid;
        this.name = name;
        this.bold = bold;
        // The colour is resolved once here, so the span holds no Context.
        this.color = ContextCompat.getColor(context, R.color.comment_user_name);
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        // This drops the underline a ClickableSpan draws by default. Bold keeps the paint's
        // current typeface and adds BOLD to it.
        ds.setUnderlineText(false);
        if (bold) {
            ds.setTypeface(Typeface.create(ds.getTypeface(), Typeface.BOLD));
        }
    }

    @Override
    public void onClick(View widget) {
    }
}
