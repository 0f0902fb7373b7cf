/*
 * Error callback for a book restore in DelBookListActivity. If the book already has volumes stored
 * locally, loadBookCatalog continues the restore for the same row. Otherwise a failure message
 * shows for 300 ms before the dialog closes. The error is printed in both cases.
 */
package com.aldalix.editor.view.create.activity;

import android.os.Handler;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class RestoreErrorConsumer implements Consumer<Throwable> {
    final DelBookListActivity activity;
    final int bookId;
    final int position;

    RestoreErrorConsumer(DelBookListActivity activity, int bookId, int position) {
        this.activity = activity;
        this.bookId = bookId;
        this.position = position;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        if (BookDbManager.getInstance().getBookVolumeList(bookId + "").size() > 0) {
            activity.loadBookCatalog(bookId, position);
        } else {
            DialogHelper.getInstance().showProgressDialog(activity.context, "恢复失败");
            new Handler().postDelayed(new RestoreDismissRunnable(this), 300);
        }
        throwable.printStackTrace();
    }
}
