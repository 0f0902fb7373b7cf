/*
 * Edit field that tells a listener when the back key is released while the field has focus, before
 * the input method handles the key, then passes the key on to the normal handling.
 */
package com.aldalix.editor.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * 评论输入框：返回键收起键盘时通知 OnKeyHideListener（评论框随之关闭）。
 */
public class CommentEditView extends AppCompatEditText {

    public interface OnKeyHideListener {
        void onKeyHide(int keyCode, KeyEvent event);
    }

    private OnKeyHideListener keyHideListener;

    public CommentEditView(Context context) {
        super(context);
    }

    public CommentEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnKeyBoardHideListener(OnKeyHideListener listener) {
        this.keyHideListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of back is reported, so one press gives one callback rather than one
        // for down and one for up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && keyHideListener != null) {
            keyHideListener.onKeyHide(keyCode, event);
        }
        // The event is still handed to the superclass, so the default back handling stays in
        // place.
        return super.onKeyPreIme(keyCode, event);
    }
}
