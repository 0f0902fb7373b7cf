/*
 * Error path of the note upload. It records the edit through addUpdateNoteChangeColor as a change
 * of type 16 with the memo id, content, color and timestamp, prints the throwable, and calls
 * onBackPressed when the save was meant to close the screen.
 */
package com.aldalix.editor.view.note.activity;

import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.database.BookDbManager;

import io.reactivex.functions.Consumer;

class NoteSaveErrorConsumer implements Consumer<Throwable> {
    final NoteContentActivity activity;
    final String content;
    final String time;
    final boolean finishAfterSave;

    NoteSaveErrorConsumer(NoteContentActivity activity, String content, String time, boolean finishAfterSave) {
        this.activity = activity;
        this.content = content;
        this.time = time;
        this.finishAfterSave = finishAfterSave;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
        uploadAllDataBean.setChangNoteColor(false);
        uploadAllDataBean.setChange_type(16);
        // memoId and color are read from the activity when the failure arrives, while content and
        // time were captured when saveNote started the request.
        uploadAllDataBean.setMemo_id(activity.memoId);
        uploadAllDataBean.setNoteContent(content);
        uploadAllDataBean.setColor(activity.color);
        uploadAllDataBean.setTime(time);
        BookDbManager.getInstance().addUpdateNoteChangeColor(uploadAllDataBean);
        e.printStackTrace();
        if (finishAfterSave) {
            activity.onBackPressed();
        }
    }
}
