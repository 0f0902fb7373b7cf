/*
 * On a failed rich-note save request, queues the edit locally as a change-type 16 record from the
 * content and time captured when the request was built, plus the activity's memoId and noteColor
 * at failure time. It then prints the error and closes the screen when finishOnError is set.
 */
package com.aldalix.editor.view.note.activity;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.functions.Consumer;

class AddRichNoteErrorConsumer implements Consumer<Throwable> {

    final AddRichNoteActivity activity;

    final String content;

    final String time;

    final boolean finishOnError;

    AddRichNoteErrorConsumer(AddRichNoteActivity activity, String str, String str2, boolean b) {
        this.activity = activity;
        content = str;
        time = str2;
        finishOnError = b;
    }

    @Override
    public void accept(Throwable e) throws Exception {

        UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
        uploadAllDataBean.setChangNoteColor(false);
        uploadAllDataBean.setChange_type(16);
        uploadAllDataBean.setMemo_id(activity.memoId);
        uploadAllDataBean.setNoteContent(content);
        uploadAllDataBean.setColor(activity.noteColor);
        uploadAllDataBean.setTime(time);
        BookDbManager.getInstance().addUpdateNoteChangeColor(uploadAllDataBean);
        e.printStackTrace();
        // No keyboard is hidden before leaving here, unlike the plain-note consumers.
        if (finishOnError) {
            activity.onBackPressed();
        }
    }
}
