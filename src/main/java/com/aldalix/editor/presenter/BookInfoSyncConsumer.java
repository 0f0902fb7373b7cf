/*
 * Stores the book info rows from a sync response when it carries any without error. It then
 * deletes the given list of sync records whatever the response held. synFinish fires only when
 * that deletion returns 0.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.bean.BookInfoListBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookInfoBean;

import io.reactivex.functions.Consumer;

import java.util.List;

class BookInfoSyncConsumer implements Consumer<BookInfoListBean> {
    final SyncPresenter presenter;
    final List list;

    BookInfoSyncConsumer(SyncPresenter presenter, List list) {
        this.presenter = presenter;
        this.list = list;
    }

    @Override
    public void accept(BookInfoListBean bookInfoListBean) throws Exception {
        if (bookInfoListBean != null && bookInfoListBean.noError() && bookInfoListBean.getContent() != null && bookInfoListBean.getContent().size() > 0) {
            List<BookInfoBean> content = bookInfoListBean.getContent();
            BookDbManager.getInstance().insertBookInfoLite(content);
        }
            // This also runs for a null, failed or empty response, so the records are cleared
            // without a retry.
            if (BookDbManager.getInstance().delSysListData(list) == 0) {
                presenter.view.synFinish();
            }

    }
}
