/*
 * Reformats the chapter text on tap. The text is trimmed, passed through replaceContentRemoveKong
 * and then replaceContentAddKong, written back into the editor and saved with its stats. The view
 * then scrolls to the top.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;
import android.widget.ScrollView;

import com.aldalix.editor.listener.SafeClickListener;
import com.umeng.analytics.MobclickAgent;

class FormatContentClickListener extends SafeClickListener {
    final CreateActivity activity;

    FormatContentClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        MobclickAgent.onEvent(activity.context, "13");
        String content = activity.contentEditText.getText().toString();
        String contentTrim = content.trim();
        String stringTrim = activity.replaceContentRemoveKong(contentTrim);
        // A failure while updating or saving is printed and skipped, so the scroll to the top
        // still happens.
        try {
            activity.updateWordStatistics();
            activity.contentEditText.setText(activity.replaceContentAddKong(stringTrim));
            activity.saveChapterContentStats(activity.replaceContentAddKong(stringTrim));
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.scrollView.fullScroll(ScrollView.FOCUS_UP);
    }
}
