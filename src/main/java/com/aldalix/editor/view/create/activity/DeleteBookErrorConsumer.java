/*
 * Handles a failed delete request. The book is queued locally as upload data, its bookshelf status
 * is set to 2 and a BookshelfSortEvent is posted. The row then leaves the list, just as when the
 * server returns an error result.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.bean.BookshelfSortEvent;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.database.BookDbManager;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class DeleteBookErrorConsumer implements Consumer<Throwable> {
    final DelBookListActivity activity;
    final UploadAllDataBean bean;
    final int position;

    DeleteBookErrorConsumer(DelBookListActivity activity, UploadAllDataBean bean, int position) {
        this.activity = activity;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        BookDbManager.getInstance().insertUploadData(bean);
        BookDbManager.getInstance().updateShuJiaBookStatus((BookDbManager.getInstance().syncId(bean.getBook_id() + "")), 2);
        EventBus.getDefault().post(new BookshelfSortEvent());
        // The row is removed from bookList before notifyItemRemoved, so the adapter's count
        // already matches the data when it rebinds.
        activity.bookList.remove(position);
        activity.adapter.notifyItemRemoved(position);
        throwable.printStackTrace();
    }
}
