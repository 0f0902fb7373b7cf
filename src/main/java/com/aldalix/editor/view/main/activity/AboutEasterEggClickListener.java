/*
 * Counts taps on a WebActivity title view while it reads 关于, and on every sixth tap shows the
 * channel value from ChannelUtils in a short toast, with no_channel as the fallback.
 */
package com.aldalix.editor.view.main.activity;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.utils.ChannelUtils;

/**
 * about页面，连续点击“关于”6次显示渠道号
 */
class AboutEasterEggClickListener implements View.OnClickListener {
    final WebActivity activity;
    final TextView textView;

    AboutEasterEggClickListener(WebActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onClick(final View v) {
        if ("关于".equals(textView.getText().toString())) {
            activity.unusedCount++;
            if (activity.unusedCount == 6) {
                // Resetting to zero at six means the toast shows again on taps 6, 12, 18 and so
                // on.
                activity.unusedCount = 0;
                ToastUtils.showShort(""+ChannelUtils.getWalleChannel(activity,"no_channel"));
            }
        }
    }
}
