/*
 * Keeps an edited-chapter upload record in the database when the server reply is missing or
 * reports an error; a good reply stores nothing.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

class UploadEditChapterConsumer implements io.reactivex.functions.Consumer<BaseBean> {

    final VolumeMuLuActivity activity;
    final UploadAllDataBean uploadBean;

    UploadEditChapterConsumer(VolumeMuLuActivity activity, UploadAllDataBean uploadBean) {
        this.activity = activity;
        this.uploadBean = uploadBean;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        if (baseBean == null || !baseBean.noError()) {
            // Insert-or-replace keeps one stored copy of this record even if it fails more than
            // once.
            BookDbManager.getInstance().insertOrReplaceUploadEditChapter678Data(uploadBean);
        }
    }
}
