/*
 * Confirm button of the chapter title dialog. It puts the typed title, or a default one if the
 * field is empty, on the title view and underlines it. It then queues handler messages 4 and 2 and
 * closes the dialog.
 */
package com.aldalix.editor.view.create.activity;

import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class ChapterTitleConfirmClick extends SafeClickListener {
    final CreateActivity activity;
    final EditText text;

    ChapterTitleConfirmClick(CreateActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onNoDoubleClick(View view) {
        String titleName = text.getText().toString();
        // An empty or whitespace-free blank field falls back to the fixed default title string, so
        // the title view is never left empty.
        if (TextUtils.isEmpty(titleName)) {
            titleName = "未命名章节";
        }
        try {
            activity.titleTextView.setText(titleName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The span is built from the view's own text after setText, covering it from 0 to its full
        // length. For a 5-character title the range is 0 to 5.
        SpannableString spanString = new SpannableString(activity.titleTextView.getText().toString());
        UnderlineSpan span = new UnderlineSpan();
        // Each view step is wrapped on its own, so a failure in one still lets the later steps and
        // the handler messages run.
        try {
            spanString.setSpan(span, 0, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            activity.titleTextView.setText(spanString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Message m1 = activity.mHandler.obtainMessage();
        m1.what = 4;
        m1.obj = titleName + "";
        // Message 4 carries the title and is delayed by 1000 ms, while message 2 is sent at once.
        // Message 2 is therefore handled first.
        activity.mHandler.sendMessageDelayed(m1, 1000);
        activity.mHandler.sendEmptyMessage(2);
        //取消弹窗
        DialogHelper.getInstance().dismissCDialog();
    }
}
