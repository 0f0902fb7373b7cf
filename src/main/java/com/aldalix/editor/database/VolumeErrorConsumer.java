/*
 * Error handler for a volume-list request. If the book already has volumes stored locally, it
 * still goes on to fetch the table of contents, so the sync chain keeps running after this
 * failure. With no volumes stored the chain ends here. The stack trace is printed last.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.greendao.bean.VolumeBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

class VolumeErrorConsumer implements Consumer<Throwable> {
    final UploadManager syncer;
    final int bookId;

    VolumeErrorConsumer(UploadManager syncer, int bookId) {
        this.syncer = syncer;
        this.bookId = bookId;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        List<VolumeBean> volumeList = BookDbManager.getInstance().getBookVolumeList("" + this.bookId);
        if (volumeList.size() > 0)
            this.syncer.fetchBookMulu(this.bookId);
        throwable.printStackTrace();
    }
}
