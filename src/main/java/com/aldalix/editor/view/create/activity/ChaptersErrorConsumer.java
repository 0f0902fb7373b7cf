/*
 * Runs when the chapter request for a book in DelBookListActivity fails. It sets that book's shelf
 * status to 2 in the local database and posts a BookshelfSortEvent. It then drops the book's row
 * from the list and adapter, shows a progress dialog with a message, and schedules
 * CoverDismissTask 300 ms later.
 */
package com.aldalix.editor.view.create.activity;

import android.os.Handler;

import com.aldalix.editor.bean.BookshelfSortEvent;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class ChaptersErrorConsumer implements Consumer<Throwable> {

    final DelBookListActivity activity;
    final int bookId;
    final int position;

    ChaptersErrorConsumer(DelBookListActivity activity, int bookId, int position) {
        this.activity = activity;
        this.bookId = bookId;
        this.position = position;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        BookDbManager.getInstance().updateShuJiaBookStatus(BookDbManager.getInstance().syncId("" + bookId), 2);
        EventBus.getDefault().post(new BookshelfSortEvent());
        // position must still index this book in bookList, because remove(int) throws
        // IndexOutOfBoundsException when out of range. The list is changed before
        // notifyItemRemoved so that the adapter and its data agree.
        activity.bookList.remove(position);
        activity.adapter.notifyItemRemoved(position);
        DialogHelper.getInstance().showProgressDialog(activity.currentActivity, "恢复成功");
        new Handler().postDelayed(new CoverDismissTask(this), 300);
        throwable.printStackTrace();
    }
}
