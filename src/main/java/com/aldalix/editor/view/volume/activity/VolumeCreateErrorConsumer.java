/*
 * Handles a failed volume-create request the same way VolumeCreateConsumer handles an error reply.
 * The volume is added locally with a seconds-based timestamp id and recorded through
 * saveUploadVolume, and then the stack trace is printed.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.database.BookDbManager;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class VolumeCreateErrorConsumer implements Consumer<Throwable> {
    final VolumeManageActivity activity;
    final String title;
    final int index;

    VolumeCreateErrorConsumer(VolumeManageActivity volumeManageActivity, String str, int i) {
        this.activity = volumeManageActivity;
        this.title=str;
        this.index=i;
    }

    @Override
    public void accept(@NonNull Throwable th) throws Exception {
        // The same id string goes to both calls, so the local volume and the saved upload entry
        // name one volume.
        String valueOf = String.valueOf(System.currentTimeMillis() / 1000);
        this.activity.addVolumeLocally(BookDbManager.getInstance().syncId(this.activity.bookId), valueOf, this.title, this.index);
        this.activity.saveUploadVolume(BookDbManager.getInstance().syncId(this.activity.bookId), valueOf, this.title, this.index);
        th.printStackTrace();
    }
}
