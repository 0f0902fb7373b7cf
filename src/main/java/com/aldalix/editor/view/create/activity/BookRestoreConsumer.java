/*
 * Handles the error path of a book-restore request by falling back to the local database. If the
 * database still holds chapter-list rows for the book, it marks the shelf entry restored, tells
 * the bookshelf to re-sort, removes the row from the list and briefly shows a success dialog.
 * Otherwise it briefly shows a failure dialog.
 */
package com.aldalix.editor.view.create.activity;

import android.os.Handler;

import com.aldalix.editor.bean.BookshelfSortEvent;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class BookRestoreConsumer implements Consumer<Throwable> {
    final DelBookListActivity activity;
    final int bookId;
    final int position;

    BookRestoreConsumer(DelBookListActivity activity, int bookId, int position) {
        this.activity = activity;
        this.bookId = bookId;
        this.position = position;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        // Whether the restore succeeds depends only on the local database holding at least one
        // chapter-list row for this id. The throwable itself is never inspected.
        if (BookDbManager.getInstance().getBookMuLuData(
                bookId + "").size() > 0) {
            // The numeric list id is turned into a string and mapped through syncId, and the
            // status is then written under that mapped id.
            String realBookId = BookDbManager.getInstance().syncId(bookId + "");
            BookDbManager.getInstance().updateShuJiaBookStatus(realBookId, 2);
            EventBus.getDefault().post(new BookshelfSortEvent());
            // The row is removed from the backing list before notifyItemRemoved, so the adapter's
            // count agrees with the data when the removal animates.
            activity.bookList.remove(position);
            activity.adapter.notifyItemRemoved(position);
            DialogHelper.getInstance().showProgressDialog(activity.currentActivity, "恢复成功");
            // The message stays on screen for 300 ms, after which the posted runnable dismisses
            // it.
            new Handler().postDelayed(new RestoreSuccessDismissRunnable(this), 300);
        } else {
            DialogHelper.getInstance().showProgressDialog(activity.currentActivity, "恢复失败");
            new Handler().postDelayed(new RestoreFailDismissRunnable(this), 300);
        }
        throwable.printStackTrace();
    }
}
