/*
 * Handles one page of chapters fetched while restoring a book from the deleted list in
 * DelBookListActivity. It saves that page's chapters, then either asks the activity for the next
 * page or, once past the total, sets the shelf book's status to 2. In that last case it posts a
 * BookshelfSortEvent, removes the book's row and shows a short success dialog. The paging state
 * arrives through the constructor.
 */
package com.aldalix.editor.view.create.activity;

import android.os.Handler;

import com.aldalix.editor.bean.BookChapterPackage;
import com.aldalix.editor.bean.BookshelfSortEvent;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class RestoreChaptersConsumer implements Consumer<BookChapterPackage> {
    final DelBookListActivity activity;
    final int offset;
    final int pageSize;
    final int total;
    final int shelfId;
    final int position;

    RestoreChaptersConsumer(DelBookListActivity delBookListActivity, int offset, int pageSize, int total, int shelfId, int position) {
        this.activity = delBookListActivity;
        this.offset = offset;
        this.pageSize = pageSize;
        this.total = total;
        this.shelfId = shelfId;
        this.position = position;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(BookChapterPackage bookChapterPackage) throws Exception {
        // A null or failed package skips saving but still advances the paging, so one bad page
        // does not stop the restore.
        if (bookChapterPackage != null && bookChapterPackage.noError()) {
            if (bookChapterPackage.getContent() != null && bookChapterPackage.getContent().size() > 0) {
                List<BookChapterBean> content = bookChapterPackage.getContent();
                BookDbManager.getInstance().saveBookChaptersWithAsync(content);
            }
        }
        // The restore finishes only when nextOffset exceeds total. With total 20 and pageSize 10,
        // the pages at 0, 10 and 20 are all requested before 30 > 20 ends the restore.
        int nextOffset = this.offset + this.pageSize;
        int total = this.total;
        if (nextOffset > total) {
            // The shelf id is turned into a String for syncId before the status update.
            BookDbManager.getInstance().updateShuJiaBookStatus(BookDbManager.getInstance().syncId(""+ this.shelfId), 2);
            EventBus.getDefault().post(new BookshelfSortEvent());
            // position must still match the book's row in both bookList and the adapter, because
            // it was fixed when the restore began.
            this.activity.bookList.remove(this.position);
            this.activity.adapter.notifyItemRemoved(this.position);
            DialogHelper.getInstance().showProgressDialog(this.activity.currentActivity, "恢复成功");
            // The success text shows for 300 ms before RestoreDismissTask closes it; new Handler()
            // binds to the current thread's Looper, so this must run on a thread that has one.
            new Handler().postDelayed(new RestoreDismissTask(this), 300L);
            return;
        }
        // Later pages are always requested with a page size of 10, whatever pageSize this consumer
        // received.
        this.activity.loadAllChapters(this.shelfId, nextOffset, 10, total, this.position);
    }
}
