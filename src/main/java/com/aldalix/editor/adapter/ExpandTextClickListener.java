/*
 * Expands a clamped feedback text when its expand control is tapped: the line limit is raised to
 * 100 and the control is hidden, undoing the three-line clamp set by
 * ExpandableTextPreDrawListener.
 */
package com.aldalix.editor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ExpandTextClickListener implements View.OnClickListener {
    final FeedbackAdapter adapter;
    final TextView textView;
    final RelativeLayout expandLayout;

    ExpandTextClickListener(FeedbackAdapter feedback, TextView textView, RelativeLayout relativeLayout) {
        this.adapter = feedback;
        this.textView = textView;
        this.expandLayout = relativeLayout;
    }

    @Override
    public void onClick(View v) {
        this.textView.setMaxLines(100);
        this.expandLayout.setVisibility(View.GONE);
    }
}
