/*
 * Applies a synced KuaiJieYu value for one book. An empty input_name deletes the book's stored
 * value and a non-empty one saves it. A null or error response leaves the stored value as it is.
 * The book's sync record is then removed whether or not the response was usable.
 */
package com.aldalix.editor.presenter;

import android.text.TextUtils;

import com.aldalix.editor.bean.KuaiJieYuPackage;
import com.aldalix.editor.database.BookDbManager;

import io.reactivex.functions.Consumer;

class KuaiJieYuSyncConsumer implements Consumer<KuaiJieYuPackage> {
    final SyncPresenter presenter;
    final int bookId;

    KuaiJieYuSyncConsumer(SyncPresenter presenter, int bookId) {
        this.presenter = presenter;
        this.bookId = bookId;
    }

    @Override
    public void accept(@io.reactivex.annotations.NonNull KuaiJieYuPackage kuaiJieYuPackage) throws Exception {
        if (kuaiJieYuPackage != null && kuaiJieYuPackage.noError() && kuaiJieYuPackage.getContent() != null) {
            String content = kuaiJieYuPackage.getContent().getInput_name();
            if (TextUtils.isEmpty(content)) {
                BookDbManager.getInstance().delKuaiJieYu(bookId + "");
            } else {
                BookDbManager.getInstance().saveKuaiJieYu(bookId + "", content);
            }
        }
        // The record to delete is picked by type 14 together with the book id, the same pair that
        // KuaiJieYuSyncErrorConsumer uses. synFinish fires only when the call returns 0.
        if (BookDbManager.getInstance().delSynKuaiJieData(14, bookId) == 0) {
            presenter.view.synFinish();
        }
    }
}
