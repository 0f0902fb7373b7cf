/*
 * Confirm handler that applies reformatted text to the chapter editor and then scrolls to an
 * estimated offset. With a non-zero mode it clears the stale flag, updates word statistics,
 * replaces the editor text and saves its stats. It then computes the offset and posts
 * ScrollRunnable. Mode 0 only closes the dialog. The dialog is closed in every case.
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

class ScrollAfterFormatClickListener extends SafeClickListener {
    final CreateActivity activity;
    final int mode;
    final SpannableStringBuilder text;

    ScrollAfterFormatClickListener(CreateActivity activity, int mode, SpannableStringBuilder text) {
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
            // Offset = sp2px(size) × 1.4 × lines + sp2px(size+4) × 6 − screenHeight/5. The line
            // count comes from SensitiveWordFilter. For example, 40 px, 10 lines, 50 px and a 2000
            // px screen give 560 + 300 − 400 = 460.
            activity.ignoredCounter = (int) (ViewSizeUtils.sp2px(activity.currentActivity, activity.appSettings
                    .getTextSize()) * 1.4 * scrollToX + ViewSizeUtils.sp2px(activity.currentActivity, activity.appSettings
                    .getTextSize() + 4) * 6) - ScreenUtils.getScreenHeight() / 5;
            // Clamped to 0 so that text near the top never yields a negative scroll.
            if (activity.ignoredCounter < 0) {
                activity.ignoredCounter = 0;
            }
            activity.contentEditText.clearFocus();
            activity.scrollHeight = activity.ignoredCounter;
            // The 200 ms delay lets the new text lay out first. ScrollRunnable reads
            // ignoredCounter when it runs.
            activity.scrollView.postDelayed(new ScrollRunnable(this), 200);
            LogUtils.e("TAG=scrollToY=" + activity.ignoredCounter);
        }
        DialogHelper.getInstance().dismissCDialog();
    }
}
