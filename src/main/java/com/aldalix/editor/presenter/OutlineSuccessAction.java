/*
 * Refreshes a book's outlines from a fetched package, then deletes the outline sync entries and
 * calls synFinish when that deletion returns 0.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.bean.OutLineAllDataPackage;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;

import java.util.List;

class OutlineSuccessAction implements io.reactivex.functions.Consumer<OutLineAllDataPackage> {
    final SyncPresenter presenter;
    final int bookId;
    final List syncList;
    OutlineSuccessAction(SyncPresenter presenter, int bookId, List syncList) {
        this.presenter = presenter;
        this.bookId = bookId;
        this.syncList = syncList;
    }

    @Override
    public void accept(OutLineAllDataPackage oladp) throws Exception {
        if (oladp != null && oladp.noError() && oladp.getContent() != null) {
            OutLineAllDataPackage.ContentBean contentBean = oladp.getContent();
            // All of the book's local outlines are cleared before inserting, so a valid package
            // whose outline list is null or empty leaves the book with none.
            BookDbManager.getInstance().delAllOutlineAboutBookId("" + bookId);
            List<OutlineMultipleBean> outlineList = contentBean.getAll_outline();
            if (outlineList != null && outlineList.size() > 0) {
                BookDbManager.getInstance().insertAllOutlineListData(outlineList);
            }
        }
        // Runs for invalid or null packages too, so a bad response still consumes its sync
        // entries.
        if (BookDbManager.getInstance().delSysListData(syncList) == 0) {
            presenter.view.synFinish();
        }
    }
}
