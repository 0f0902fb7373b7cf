/*
 * Restores the editor's scroll position once content is shown, then clears focus from the text
 * field and installs the CreateScrollListener.
 */
package com.aldalix.editor.view.create.activity;

import android.widget.ScrollView;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.CreateRecordBean;

class CreateScrollRestoreRunnable implements Runnable {
    final CreateActivity activity;

    CreateScrollRestoreRunnable(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CreateRecordBean createRecordBean = BookDbManager.getInstance().getCreateRecord(activity.bookId + "");
        //防止是其他章节的滚动条高度恢复到
        if (createRecordBean != null && createRecordBean.getCreateScrollHeight() != 0 && activity.chapterId.equals(createRecordBean.getChapterId())) {
            activity.scrollView.scrollTo(0, createRecordBean.getCreateScrollHeight());
        } else {
            activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }
        activity.contentEditText.clearFocus();
        //设置监听
        activity.scrollView.setOnScrollListener(new CreateScrollListener(this));
    }
}
