/*
 * Handles the BookMuLuBean list fetched while DelBookListActivity restores the book shown at
 * position. A non-empty list is saved asynchronously, and loadAllChapters carries the restore on.
 * An empty list falls back to entries already in the database. If there are any, the shelf status
 * is set to 2, the shelf is told to re-sort through EventBus and the row is removed. Otherwise a
 * failure message is shown.
 */
package com.aldalix.editor.view.create.activity;

import android.os.Handler;

import com.aldalix.editor.bean.BookshelfSortEvent;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

class BookMuLuRestoreConsumer implements Consumer<List<BookMuLuBean>> {
    final DelBookListActivity activity;
    final int bookId;
    final int position;

    BookMuLuRestoreConsumer(DelBookListActivity activity, int bookId, int position) {
        this.activity = activity;
        this.bookId = bookId;
        this.position = position;
    }

    @Override
    public void accept(@NonNull List<BookMuLuBean> bookMuLuBeans) throws Exception {
        if (bookMuLuBeans != null && bookMuLuBeans.size() > 0) {
            BookDbManager.getInstance().saveBookMuluWithAsync(bookMuLuBeans, null);
            if (bookMuLuBeans != null && bookMuLuBeans.size() > 0) {
                // The last entry's order number is passed as maxNum. For entries numbered 1 to 40
                // this is 40, passed along with 0 and 10.
                int maxNum = bookMuLuBeans.get(bookMuLuBeans.size() - 1).getOrder_num();
                activity.loadAllChapters(bookId, 0, 10, maxNum, position);
            } else {
                DialogHelper.getInstance().showProgressDialog(activity.context, "恢复失败");
                new Handler().postDelayed(new RestoreListDismissRunnable(this), 300);
            }
        } else {
            List<BookMuLuBean> bookMuLuBeanList = BookDbManager.getInstance().getBookMuLuData(bookId + "");
            if (bookMuLuBeanList.size() > 0) {
                BookDbManager.getInstance().updateShuJiaBookStatus(BookDbManager.getInstance().syncId(bookId + ""), 2);
                //更新书架
                EventBus.getDefault().post(new BookshelfSortEvent());
                // The row is removed from bookList before notifyItemRemoved, so the adapter sees
                // the new size at that position.
                activity.bookList.remove(position);
                activity.adapter.notifyItemRemoved(position);
                DialogHelper.getInstance().showProgressDialog(activity.context, "恢复成功");
                // The success message stays up for 300 ms before a posted runnable closes the
                // dialog.
                new Handler().postDelayed(new RestoreSuccessDismissRunnable2(this), 300);
            } else {
                DialogHelper.getInstance().showProgressDialog(activity.context, "恢复失败");
                new Handler().postDelayed(new RestoreFailDismissRunnable2(this), 300);
            }
        }
    }
}
