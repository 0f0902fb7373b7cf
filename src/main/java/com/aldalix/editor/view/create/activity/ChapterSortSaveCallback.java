/*
 * Handles the server reply to a chapter move upload. If the reply is null or reports an error, the
 * move is stored locally as an UploadAllDataBean. In every case the progress dialog is dismissed
 * and the sort activity is finished.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class ChapterSortSaveCallback implements Consumer<BaseBean> {
    final ChapterMoveCallback chapterUpload;

    ChapterSortSaveCallback(ChapterMoveCallback chapterUpload) {
        this.chapterUpload = chapterUpload;
    }

    @Override
    public void accept(BaseBean stringBaseBean) throws Exception {
        // Only a failed upload is stored locally; a successful reply skips straight to closing the
        // screen.
        if (stringBaseBean == null || !stringBaseBean.noError()) {
            UploadAllDataBean allDataBean = new UploadAllDataBean();
            // Change type 5 marks the record as a chapter move.
            allDataBean.setChange_type(5);
            // A bookId that cannot be parsed is stored as book id 0.
            allDataBean.setBook_id(CommonUtils.toInt(chapterUpload.activity.bookId, 0));
            allDataBean.setContent(chapterUpload.moveOrder);
            allDataBean.setTime(chapterUpload.updateTime);
            BookDbManager.getInstance().addUpdateMoveChapter(allDataBean);
        }
        DialogHelper.getInstance().dismissProgressDialog();
        chapterUpload.activity.finish();
    }
}
