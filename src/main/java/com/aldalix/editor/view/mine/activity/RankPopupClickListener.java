/*
 * Click handler on the rank screen: each click builds a new FunctionPopupWindow from
 * currentActivity and passes the pageHeadFunction view to showPopupWindow.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.custom.FunctionPopupWindow;
import com.aldalix.editor.listener.SafeClickListener;

class RankPopupClickListener extends SafeClickListener {
    final RankActivity activity;

    RankPopupClickListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        new FunctionPopupWindow(this.activity.currentActivity).showPopupWindow(this.activity.pageHeadFunction);
    }
}
