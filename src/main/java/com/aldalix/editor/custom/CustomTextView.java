/*
 * Text view that dims itself to 40% opacity when disabled and returns to full opacity when
 * enabled.
 */
package com.aldalix.editor.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 编辑页的“上一章 / 下一章”按钮：不可用时变淡。
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Alpha is set after the superclass call, so the look always matches the last enabled
        // state passed in.
        setAlpha(enabled ? 1f : 0.4f);
    }
}
