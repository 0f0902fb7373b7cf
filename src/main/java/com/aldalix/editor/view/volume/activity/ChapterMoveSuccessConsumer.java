/*
 * Handles the server's reply to a chapter move sent by ChapterMoveCallback. A null reply, or one
 * whose noError() is false, makes it store the move as a change-type-5 UploadAllDataBean built
 * from the callback's book id, move order and time. Either way it then dismisses the progress
 * dialog and leaves the screen.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class ChapterMoveSuccessConsumer implements Consumer<BaseBean> {
    private final ChapterMoveCallback callback;

    ChapterMoveSuccessConsumer(ChapterMoveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        if (baseBean == null || !baseBean.noError()) {
            UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
            uploadAllDataBean.setChange_type(5);
            uploadAllDataBean.setBook_id(CommonUtils.toInt(callback.activity.bookId, 0));
            uploadAllDataBean.setContent(callback.moveOrder);//章节修改内容
            uploadAllDataBean.setTime(callback.time);
            BookDbManager.getInstance().addUpdateMoveChapter(uploadAllDataBean);
        }
        // Runs for accepted and rejected replies alike.
        DialogHelper.getInstance().dismissProgressDialog();
        callback.activity.onBackPressed();
    }
}
