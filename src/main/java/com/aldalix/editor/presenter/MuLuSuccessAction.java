/*
 * Replaces a book's local MuLu data with a fetched list. It then either chains a chapter fetch for
 * the ids in versionTag or deletes the first sync list at once. Finally it deletes the after list,
 * calling synFinish whenever a deletion returns 0.
 */
package com.aldalix.editor.presenter;

import android.text.TextUtils;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;

import io.reactivex.annotations.NonNull;

import java.util.List;

class MuLuSuccessAction implements io.reactivex.functions.Consumer<List<BookMuLuBean>> {
    final SyncPresenter presenter;
    final int bookId;
    final String versionTag;
    final List syncList;
    final List syncListAfter;

    MuLuSuccessAction(SyncPresenter presenter, int bookId, String versionTag, List syncList, List syncListAfter) {
        this.presenter = presenter;
        this.bookId = bookId;
        this.versionTag = versionTag;
        this.syncList = syncList;
        this.syncListAfter = syncListAfter;
    }

    @Override
    public void accept(@NonNull List<BookMuLuBean> muluList) throws Exception {
        // A null list skips the replace and chapter steps but still reaches the after-list
        // deletion below.
        if (muluList != null) {
            BookDbManager.getInstance().delBookMuluData("" + bookId);
            BookDbManager.getInstance().saveBookMuluWithAsync(muluList, null);
            if (!TextUtils.isEmpty(versionTag)) {
                // syncList is handed on to ChapterSuccessAction, which deletes it once the
                // chapters arrive, so it is not deleted here.
                presenter.fetchBookChapters(bookId, versionTag, syncList);
            } else {
                if (BookDbManager.getInstance().delSysListData(syncList) == 0) {
                    presenter.view.synFinish();
                }
            }
        }
        if (BookDbManager.getInstance().delSysListData(syncListAfter) == 0) {
            presenter.view.synFinish();
        }
    }
}
