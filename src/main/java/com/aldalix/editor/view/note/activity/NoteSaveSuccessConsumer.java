/*
 * Success path of the note upload. When the returned BaseBean reports an error, it records the
 * same type-16 change that the error consumer writes, so a rejected response is stored just like a
 * failed request. Either way it calls onBackPressed when finishAfterSave is true.
 */
package com.aldalix.editor.view.note.activity;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.database.BookDbManager;

import io.reactivex.functions.Consumer;

class NoteSaveSuccessConsumer implements Consumer<BaseBean> {
    final NoteContentActivity activity;
    final String content;
    final String time;
    final boolean finishAfterSave;

    NoteSaveSuccessConsumer(NoteContentActivity activity, String content, String time, boolean finishAfterSave) {
        this.activity = activity;
        this.content = content;
        this.time = time;
        this.finishAfterSave = finishAfterSave;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        // noError() false means a response arrived but reported an error. content and time are the
        // values captured when saveNote started, and memoId and color are read from the activity
        // now.
        if (!baseBean.noError()) {
            UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
            uploadAllDataBean.setChangNoteColor(false);
            uploadAllDataBean.setChange_type(16);
            uploadAllDataBean.setMemo_id(activity.memoId);
            uploadAllDataBean.setNoteContent(content);
            uploadAllDataBean.setColor(activity.color);
            uploadAllDataBean.setTime(time);
            BookDbManager.getInstance().addUpdateNoteChangeColor(uploadAllDataBean);
        }
        if (finishAfterSave) {
            activity.onBackPressed();
        }
    }
}
