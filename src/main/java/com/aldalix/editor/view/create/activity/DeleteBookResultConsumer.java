/*
 * Handles the server's reply to a delete request for a row in DelBookListActivity. A non-null
 * reply with no error starts the restore flow for that book id and row position. A null or error
 * reply takes the same local path as DeleteBookErrorConsumer: queue the bean, set bookshelf status
 * 2, post a BookshelfSortEvent and drop the row.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.bean.BookshelfSortEvent;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.database.BookDbManager;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class DeleteBookResultConsumer implements Consumer<BaseBean> {
    final DelBookListActivity activity;
    final UploadAllDataBean bean;
    final int position;

    DeleteBookResultConsumer(DelBookListActivity activity, UploadAllDataBean bean, int position) {
        this.activity = activity;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void accept(@NonNull BaseBean baseBean) throws Exception {
        if (baseBean != null && baseBean.noError()) {
            activity.startRestoreFlow(bean.getBook_id(), position);
        } else {
            BookDbManager.getInstance().insertUploadData(bean);
            // The int book id becomes text through + "" because syncId takes the string id. Its
            // result is the key the status update uses.
            BookDbManager.getInstance().updateShuJiaBookStatus((BookDbManager.getInstance().syncId(bean.getBook_id() + "")), 2);
            EventBus.getDefault().post(new BookshelfSortEvent());
            activity.bookList.remove(position);
            activity.adapter.notifyItemRemoved(position);
        }
    }
}
