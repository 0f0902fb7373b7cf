/*
 * Tracks every edit to the chapter body. It refreshes the on-screen word count in one of two
 * modes, saves both counts to the database on a background thread and warns past 20000 characters.
 * The activity fields it shares act as first-call guards and throttle timestamps. onTextChanged
 * passes each inserted substring through the activity's counting and history hooks in a fixed
 * order, and beforeTextChanged records whether the field was empty.
 */
package com.aldalix.editor.view.create.activity;

import static com.aldalix.editor.utils.LogUtils.e;
import static com.blankj.utilcode.util.ToastUtils.showShort;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.utils.TextCleaner;

class ContentTextWatcher implements TextWatcher {

    final CreateActivity activity;

    ContentTextWatcher(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {

        // sy counts the trimmed text after TextCleaner's statistics cleanup, and fh counts it
        // after punctuation is also removed. showStatisticsAll picks which of the two is shown and
        // checked against the limit.
        int sy = TextCleaner.replaceContentStatistics(activity.contentEditText.getText().toString().trim()).length();
        int fh = TextCleaner.replaceContentStatisticsAndDelPunctuation(activity.contentEditText.getText().toString().trim()).length();

        if (activity.tvContentsum != null) {
            if (activity.showStatisticsAll) {
                activity.tvContentsum.setText("字数：" + sy);
            } else {
                activity.tvContentsum.setText("字数：" + fh);
            }
        }

        // Saving happens only when book, volume and chapter ids are all present, so an unsaved
        // draft skips straight to the limit check.
        if (!TextUtils.isEmpty(activity.bookId) && !TextUtils.isEmpty(activity.volumeId) && !TextUtils.isEmpty(activity.chapterId)) {
            long newTime = System.currentTimeMillis();
            // This throttles saving. With unusedTime3 at 0 and calls at 1000, 1050 and 1120 ms,
            // the first call saves. The second (50 ms gap) and the third (70 ms gap) only move the
            // timestamp and return. Steady typing with gaps under 100 ms therefore never triggers
            // a save.
            if (newTime - activity.unusedTime3 >= 100) {
                e("TAG=abc=afterTextChanged==");
                activity.unusedTime3 = newTime;

                new Thread(new WordCountSaveRunnable(this, sy, fh)).start();


            } else {
                activity.unusedTime3 = newTime;
                // This early return also skips the 20000-character warning below for throttled
                // edits.
                return;
            }
        }
        // The first call only sets contentNotLoaded to true and shows no warning, so the initial
        // load of a long chapter does not raise the toast.
        if (activity.contentNotLoaded) {

            if (activity.showStatisticsAll) {
                if (sy > 20000) {
                    ToastUtils.setBgResource(-1);
                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                    showShort("章节最大可输入20000字");
                }
            } else {
                if (fh > 20000) {
                    ToastUtils.setBgResource(-1);
                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                    showShort("章节最大可输入20000字");
                }
            }
        } else {
            activity.contentNotLoaded = true;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        LogUtils.e("TAG=onKeyDel=beforeTextChanged");
        if (TextUtils.isEmpty(s.toString())) {
            // This records whether the field was empty just before this change, for the activity
            // to use when it handles the insertion.
            activity.pendingIndent = true;
        } else {
            activity.pendingIndent = false;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        LogUtils.e("TAG=onKeyDel=onTextChanged");
        e("TAG=onTextChanged=start=" + start + "、before=" + before + "、count=" + count);
        long newTime = System.currentTimeMillis();
        // The previous trimmed text is shifted into pendingChapterTitle before unusedText takes
        // the new trimmed text, so both the old and new values are kept across one change.
        activity.pendingChapterTitle = activity.unusedText;
        activity.unusedText = charSequence.toString().trim();
        // The first change after chapterContentStale is cleared is treated as a load: it only sets
        // the flag and skips all counting.
        if (activity.chapterContentStale) {
            activity.contentDirty = true;
            // Pure deletions (count 0) that come within 80 ms of the previous change are dropped
            // after the timestamp is updated, so quick repeated backspaces are not counted one by
            // one.
            if ((newTime - activity.unusedTime2 < 80) && count == 0) {
                activity.unusedTime2 = newTime;
                return;
            }
            activity.unusedTime2 = newTime;

            // These are exactly the characters inserted by this change, the range from start to
            // start+count. It is empty for a deletion.
            String sub = charSequence.toString().substring(start, start + count);
            String subBiaodian = TextCleaner.replaceContentStatistics(sub);
            if (TextUtils.isEmpty(sub)) {
                sub = "";
            }
            int aftercount = sub.length();
            activity.pendingNewlineCount += aftercount;
            int beforeFh = TextCleaner.replaceContentStatisticsAndDelPunctuation(sub).length();
            activity.addedNoPuncNet += beforeFh;
            // The activity hooks run in this order for each counted change, and all of them get
            // the same start/before/count values that Android reported.
            activity.onTextChangedFocus(charSequence, start, before, count);
            activity.onLongTextInserted(charSequence, start, before, count);
            CreateActivity.countTyped(activity, subBiaodian);
            activity.countInsertedText(sub, subBiaodian, charSequence, start, before);
            activity.onTextChangedCount(charSequence, start, before, count);
            activity.onEditStarted(charSequence, start, before, count);
            activity.saveShiGuangJiRecordOnChange(charSequence, start, before, count);
        } else {
            activity.chapterContentStale = true;
        }
    }
}
