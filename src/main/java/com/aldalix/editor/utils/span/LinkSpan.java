package com.aldalix.editor.utils.span;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.aldalix.editor.R;

/**
 * 对话框文字里的链接（如《用户协议》）；id 交给 CommentClickListener.onCommentClickUserName。
 * 按下时带背景色。
 */
public class LinkSpan extends ClickableSpan {
    private final String id;
    private final String text;
    private final boolean underline;
    private final int color;
    private final int pressedColor;
    private boolean pressed;

    public LinkSpan(Context context, String id, String text, boolean underline) {
        this.id = id;
        this.text = text;
        this.underline = underline;
        this.color = ContextCompat.getColor(context, R.color.comment_user_name);
        this.pressedColor = ContextCompat.getColor(context, R.color.link_pressed_bg);
    }

    public String getLinkId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underline);
        ds.bgColor = pressed ? pressedColor : 0;
    }

    @Override
    public void onClick(View widget) {
    }
}
