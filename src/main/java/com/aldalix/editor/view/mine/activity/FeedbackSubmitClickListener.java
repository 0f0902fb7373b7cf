/*
 * Validates the feedback form on SubmitFeedbackActivity before submitting it; a platform must be
 * chosen and content entered, and each failed check shows a toast and stops.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 提交反馈
 */
class FeedbackSubmitClickListener implements View.OnClickListener {

    final SubmitFeedbackActivity activity;

    FeedbackSubmitClickListener(SubmitFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (com.blankj.utilcode.util.StringUtils.isEmpty(activity.selectedType)) {
            ToastUtils.showShort("请选择要反馈平台");
            return;
        }
        String content = activity.etFeedbackContent.getText().toString();
        // Only null or zero length is rejected, so whitespace-only content still passes and is
        // sent untrimmed.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        // The selected index is sent as a string, for example 2 becomes "2".
        activity.submitFeedback(activity.selectedIndex + "", content);
    }
}
