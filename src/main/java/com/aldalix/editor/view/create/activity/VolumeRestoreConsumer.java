/*
 * Receives a book's volumes while DelBookListActivity restores a book. A missing package or
 * missing content shows a failure message in the progress dialog and closes it 300 ms later
 * through DismissProgressTask. Otherwise the stored volumes are replaced, and the catalog for the
 * same book id and list position is loaded.
 */
package com.aldalix.editor.view.create.activity;

import android.os.Handler;

import com.aldalix.editor.bean.VolumePackage;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class VolumeRestoreConsumer implements Consumer<VolumePackage> {
    final DelBookListActivity activity;
    final int bookId;
    final int position;

    VolumeRestoreConsumer(DelBookListActivity activity, int bookId, int position) {
        this.activity = activity;
        this.bookId = bookId;
        this.position = position;
    }

    @Override
    public void accept(@NonNull VolumePackage volumePackage) throws Exception {
        if (volumePackage == null || volumePackage.getContent() == null) {
            DialogHelper.getInstance().showProgressDialog(activity.currentActivity, "恢复失败");
            // new Handler() binds to the calling thread's Looper, so this method must run on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new DismissProgressTask(this), 300);
            return;
        }
        // Deleting first makes the saved volumes replace the book's old ones instead of adding to
        // them.
        BookDbManager.getInstance().delVolumeBeanForBookId(bookId);
        BookDbManager.getInstance().saveBookVolumeWithAsync(volumePackage.getContent(), null);
        activity.loadBookCatalog(bookId, position);
    }
}
