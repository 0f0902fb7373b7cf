/*
 * Writes one note fetched during sync into the local store. The response content is copied field
 * by field into a new NoteBean. Sync type 15 inserts the note, 16 updates it, and any other type
 * stores nothing. In every case the given sync record is then deleted, and synFinish fires when
 * that returns 0.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.bean.NoteDetailBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.NoteBean;
import com.aldalix.editor.greendao.bean.SynAllDataBean;

class NoteSyncConsumer implements io.reactivex.functions.Consumer<NoteDetailBean> {
    final SyncPresenter presenter;
    final int syncType;
    final SynAllDataBean syncData;

    NoteSyncConsumer(SyncPresenter presenter, int syncType, SynAllDataBean syncData) {
        this.presenter = presenter;
        this.syncType = syncType;
        this.syncData = syncData;
    }

    @Override
    public void accept(NoteDetailBean noteDetailBean) throws Exception {
        if (noteDetailBean != null && noteDetailBean.noError()) {
            NoteDetailBean.ContentBean content = noteDetailBean.getContent();
            NoteBean bean = new NoteBean();
            // The numeric server id becomes the string memo id by concatenation.
            bean.setMemo_id(content.getId() + "");
            bean.setColor(content.getColor());
            bean.setContent(content.getContent());
            bean.setUpdate_time(content.getUpdate_time());
            bean.setColor_update_time(content.getColor_update_time());

            bean.setBook_id(content.getBook_id());
            bean.setChapter_id(content.getChapter_id());
            if (this.syncType == 15) {
                BookDbManager.getInstance().insertNoteSingle(bean);
            } else if (this.syncType == 16) {
                BookDbManager.getInstance().updateNote(bean);
            }
        }
        // This also runs for a null or error response, so the record is cleared without any note
        // being saved.
        if (BookDbManager.getInstance().delSynData(syncData) == 0) {
            presenter.view.synFinish();
        }
    }
}
