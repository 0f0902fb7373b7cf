/*
 * Handles the server reply to a volume-create request, and either way adds the volume to the local
 * book under the captured title and index. With a reply that has no error and has content, the
 * server's volume_id becomes the id. Otherwise the current time in seconds is used as the id, and
 * the volume is also recorded through saveUploadVolume.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.bean.CreateVolumePackage;
import com.aldalix.editor.database.BookDbManager;

import io.reactivex.functions.Consumer;

class VolumeCreateConsumer implements Consumer<CreateVolumePackage> {
    final VolumeManageActivity activity;
    final String title;
    final int index;

    VolumeCreateConsumer(VolumeManageActivity volumeManageActivity, String str, int i) {
        this.activity = volumeManageActivity;
        this.title=str;
        this.index=i;
    }

    @Override
    public void accept(CreateVolumePackage createVolumePackage) throws Exception {
        // An error flag and a null content both take the timestamp branch.
        if (createVolumePackage.noError() && createVolumePackage.getContent() != null) {
            CreateVolumePackage.ContentBean content = createVolumePackage.getContent();
            // Appending "" turns the server's volume_id into the string id that addVolumeLocally
            // takes.
            this.activity.addVolumeLocally(BookDbManager.getInstance().syncId(this.activity.bookId), content.getVolume_id()+"", this.title, this.index);
        } else {
            // Seconds since the epoch: 1700000000123 ms becomes "1700000000".
            String valueOf = String.valueOf(System.currentTimeMillis() / 1000);
            this.activity.addVolumeLocally(BookDbManager.getInstance().syncId(this.activity.bookId), valueOf, this.title, this.index);
            this.activity.saveUploadVolume(BookDbManager.getInstance().syncId(this.activity.bookId), valueOf, this.title, this.index);
        }
    }
}
