/*
 * Connects the editor keyboard's toolbar and search events to CreateActivity. Undo and redo change
 * the text and then reposition the editor around the cursor. Keyboard show and hide adjust the
 * content padding. The search callbacks show themed, centered toasts. The shortcut callback copies
 * search and replace results into the chapter title and content and then schedules handler message
 * 4.
 */
package com.aldalix.editor.view.create.activity;

import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.utils.ViewSizeUtils;

import sj.keyboard.listener.KeyboardEventListener;
import sj.keyboard.search.SearchReplaceHelper;

class CreateKeyboardActionListener implements KeyboardEventListener {
    final CreateActivity activity;

    CreateKeyboardActionListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIvChexiao() {
        // Undo runs before the focus check. The line values below are then read from the restored
        // text.
        activity.contentEditText.undo();
        if (activity.contentEditText != null && activity.contentEditText.hasFocus()) {
            activity.getCurrentCursorLine();
            int lineStartSum = activity.getLineStartSum();
            int lineEndSum = activity.getLineEndSum();
            int lineTopSum = activity.getLineTopSum();
            int sy = activity.contentEditText.getSelectionStart();
            // The first argument is false here, while onSoftShow passes true to
            // setContentFocusPadding for the open keyboard.
            activity.setContentFocus(false, lineStartSum, lineEndSum, lineTopSum, sy);
        }
    }

    @Override
    public void onIvChongZu() {
        activity.contentEditText.redo();
        if (activity.contentEditText != null && activity.contentEditText.hasFocus()) {
            activity.getCurrentCursorLine();

            int lineStartSum = activity.getLineStartSum();
            int lineEndSum = activity.getLineEndSum();
            int lineTopSum = activity.getLineTopSum();
            int sy = activity.contentEditText.getSelectionStart();
            activity.setContentFocus(false, lineStartSum, lineEndSum, lineTopSum, sy);
        }
    }

    @Override
    public void onSoftShow(int softKeyboardHeight) {
        // The keyboard height is passed through, so the bottom padding matches the keyboard as
        // reported.
        activity.focusScrollPending = true;
        activity.setContentFocusPadding(true, softKeyboardHeight);
    }

    @Override
    public void onSoftClose() {
        activity.focusScrollPending = false;
        activity.setContentFocusPadding(false, 0);
        // Closing the keyboard also stops the activity's timer, in addition to clearing the
        // padding.
        activity.stopTimer();
    }

    @Override
    public void onSearchReplace() {

        activity.unusedFlagE = true;
    }

    @Override
    public void onSearchNoToast() {
        // Each search toast follows one pattern. Set center gravity and a night or day background,
        // show the toast with empty text, then reset the background with -1 and the gravity.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        if (activity.nightMode) {
            ToastUtils.setBgResource(R.drawable.tc_cz_wzd_night);
        } else {
            ToastUtils.setBgResource(R.drawable.tc_cz_wzd);
        }

        ToastUtils.showShort("");
        ToastUtils.setBgResource(-1);
        // Resetting to the bottom with a 60 dp offset, turned into pixels by dp2px, makes later
        // toasts appear at the usual place.
        ToastUtils.setGravity(Gravity.BOTTOM, 0, ViewSizeUtils.dp2px(activity.currentActivity, 60));
    }

    @Override
    public void onSearchEmptyToast() {

        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        if (activity.nightMode) {
            ToastUtils.setBgResource(R.drawable.tc_cz_srcz_night);
        } else {
            ToastUtils.setBgResource(R.drawable.tc_cz);
        }
        ToastUtils.showShort("");
        ToastUtils.setBgResource(-1);
        ToastUtils.setGravity(Gravity.BOTTOM, 0, ViewSizeUtils.dp2px(activity.currentActivity, 60));
    }

    @Override
    public void onFanhuikuaijieClick() {

        String title_result = SearchReplaceHelper.getInstance().getmTitle();
        String content_result = SearchReplaceHelper.getInstance().getmContent();

        // An empty content result makes the method do nothing, so no title or content is changed.
        if (!TextUtils.isEmpty(content_result)) {

            // Newlines are removed before newTrim, so a multi-line title becomes a single line.
            String title_LJ = title_result.replaceAll("\n", "");
            String title = activity.newTrim(title_LJ);

            // All three chapter state flags are cleared before the new text is set.
            activity.contentNotLoaded = false;
            activity.chapterNotReady = false;
            activity.chapterContentStale = false;

            activity.titleTextView.setText(title);

            SpannableString spanString = new SpannableString(activity.titleTextView.getText().toString());
            UnderlineSpan span = new UnderlineSpan();
            try {
                spanString.setSpan(span, 0, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.titleTextView.setText(spanString);

            activity.updateWordStatistics();
            // The content is set after the word statistics update, and its stats are then saved
            // from the same string.
            activity.contentEditText.setText(content_result);
            activity.saveChapterContentStats(content_result);
            activity.updateMuLuChapter();
            // Removing pending message 4 drops any delayed title message, such as the one
            // ChapterTitleConfirmClick sends after 1000 ms. That way an older title cannot be sent
            // after this one.
            activity.mHandler.removeMessages(4);
            Message m3 = activity.mHandler.obtainMessage();
            m3.what = 4;
            m3.obj = title;
            activity.mHandler.sendMessage(m3);


            // The helper is cleared after use, so the same results are not applied a second time.
            SearchReplaceHelper.getInstance().clearAll();

            if (activity.nightMode) {
                ToastUtils.setBgResource(R.drawable.tc_cz_zwth_night);
            } else {
                ToastUtils.setBgResource(R.drawable.tc_zw_th);
            }

            ToastUtils.setGravity(Gravity.CENTER, 0, 0);

            ToastUtils.showShort("");
            ToastUtils.setBgResource(-1);
            ToastUtils.setGravity(Gravity.BOTTOM, 0, ViewSizeUtils.dp2px(activity.currentActivity, 60));


        }
    }
}
