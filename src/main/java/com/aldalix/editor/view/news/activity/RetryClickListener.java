/*
 * Retries the article fetch when the error view is tapped, going through SafeClickListener's
 * onNoDoubleClick hook.
 */
package com.aldalix.editor.view.news.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

// 重试按钮的事件监听
class RetryClickListener extends SafeClickListener {
    final DetailsActivity activity;

    RetryClickListener(DetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.loadNews();
    }
}
