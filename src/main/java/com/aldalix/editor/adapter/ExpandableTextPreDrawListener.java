/*
 * Runs once before a feedback text is drawn, when its line count is known, and clamps a longer
 * text to three lines with a visible expand control.
 */
package com.aldalix.editor.adapter;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;

/**
 * 文字超过三行时折叠并显示展开按钮
 */

class ExpandableTextPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    final FeedbackAdapter adapter;
    final TextView textView;
    final RelativeLayout expandLayout;

    ExpandableTextPreDrawListener(FeedbackAdapter feedback, TextView textView, RelativeLayout relativeLayout) {
        this.adapter = feedback;
        this.textView = textView;
        this.expandLayout = relativeLayout;
    }

    @Override
    public boolean onPreDraw() {
        // Unregistering first makes this a one-shot check, so it does not run again before later
        // frames.
        this.textView.getViewTreeObserver().removeOnPreDrawListener(this);
        int count = this.textView.getLineCount();
        LogUtils.e("lineCount:"+count);
        // For example, 5 lines are cut to 3 and the control is shown; 3 lines hide it.
        if (count > 3) {
            this.textView.setMaxLines(3);
            this.expandLayout.setVisibility(View.VISIBLE);
        } else {
            this.expandLayout.setVisibility(View.GONE);
        }
        // False cancels this draw pass, so the next one uses the new limit.
        return false;
    }
}
