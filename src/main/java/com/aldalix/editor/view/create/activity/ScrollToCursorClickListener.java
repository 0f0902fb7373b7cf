/*
 * Confirm handler with the same steps as the format-apply handler, but the delayed scroll is done
 * by ScrollToBottomTask. A non-zero mode clears the stale flag, updates statistics, replaces the
 * editor text, saves its stats, computes an offset from text size and line count, and posts the
 * scroll after 200 ms. Mode 0 only closes the dialog.
 */
package com.aldalix.editor.view.create.activity;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.SensitiveWordFilter;
import com.aldalix.editor.utils.ViewSizeUtils;

class ScrollToCursorClickListener extends SafeClickListener {
    final CreateActivity activity;
    final int mode;
    final SpannableStringBuilder text;

    ScrollToCursorClickListener(CreateActivity activity, int mode, SpannableStringBuilder text) {
        this.activity = activity;
        this.mode = mode;
        this.text = text;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (mode != 0) {
            activity.chapterContentStale = false;
            activity.updateWordStatistics();
            activity.contentEditText.setText(text);
            activity.saveChapterContentStats(text.toString());
            int scrollToX = SensitiveWordFilter
                    .getScrollToX(activity.currentActivity);
            // For example, sp2px(size) = 30 px, 20 lines, sp2px(size+4) = 40 px and a 1500 px
            // screen give 840 + 240 − 300 = 780. screenHeight/5 uses integer division, so 1999
            // gives 399.
            activity.ignoredCounter = (int) (ViewSizeUtils.sp2px(activity.currentActivity, activity.appSettings
                    .getTextSize()) * 1.4 * scrollToX + ViewSizeUtils.sp2px(activity.currentActivity, activity.appSettings
                    .getTextSize() + 4) * 6) - ScreenUtils.getScreenHeight() / 5;
            // Negative results are clamped to 0 so the scroll never goes above the top.
            if (activity.ignoredCounter < 0) {
                activity.ignoredCounter = 0;
            }
            // Focus is cleared before the delayed scroll, and scrollHeight keeps the same value as
            // ignoredCounter.
            activity.contentEditText.clearFocus();

            activity.scrollHeight = activity.ignoredCounter;
            activity.scrollView.postDelayed(new ScrollToBottomTask(this), 200);
            LogUtils.e("TAG=scrollToY=" + activity.ignoredCounter);

        }
        DialogHelper.getInstance().dismissCDialog();
    }
}
