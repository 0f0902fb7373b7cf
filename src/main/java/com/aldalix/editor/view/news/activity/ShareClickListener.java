/*
 * Opens the share dialog on tap, but only once an article has loaded and the dialog exists, so
 * ShareActionListener always finds newsContent set.
 */
package com.aldalix.editor.view.news.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

// 点击分享的监听
class ShareClickListener extends SafeClickListener {
    final DetailsActivity activity;

    ShareClickListener(DetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        //分享
        if (activity.newsContent != null && activity.shareDialog != null) {
            activity.shareDialog.show();
        }
    }
}
