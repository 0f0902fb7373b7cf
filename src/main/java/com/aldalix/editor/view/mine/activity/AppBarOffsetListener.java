/*
 * Fades the toolbar background image as the app bar collapses. The alpha is the absolute ratio of
 * the vertical offset to the total scroll range. AppBarLayout reports that offset as 0 when
 * expanded and as minus the range when collapsed.
 */
package com.aldalix.editor.view.mine.activity;

import android.support.design.widget.AppBarLayout;
import android.util.Log;

import com.aldalix.editor.utils.MathUtils;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    final CommentActivity activity;

    AppBarOffsetListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        Log.e("TAG=", "TAG=getTotalScrollRange=" + totalScrollRange);
        Log.e("TAG=", "TAG=verticalOffset=" + i);
        // Example: a range of 400 and an offset of -200 give -0.5, so the alpha is 0.5; fully
        // collapsed gives 1.
        double v = MathUtils.div(i, totalScrollRange);
        activity.setAlphaView(activity.ivToolbarbg, (float) Math.abs(v));
    }
}
