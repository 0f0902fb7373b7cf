/*
 * Handles the server reply to creating a volume at a given list position. A reply with no error
 * and some content inserts the volume under the server's volume id. Any other reply inserts it
 * under a timestamp id and also queues it for upload. Both branches pass the book's syncId result
 * as the first argument.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.bean.CreateVolumePackage;
import com.aldalix.editor.database.BookDbManager;

class CreateVolumeConsumer implements io.reactivex.functions.Consumer<CreateVolumePackage> {

    final VolumeMuLuActivity activity;
    final String name;
    final int position;

    CreateVolumeConsumer(VolumeMuLuActivity activity, String name, int position) {
        this.activity = activity;
        this.name = name;
        this.position = position;
    }

    @Override
    public void accept(CreateVolumePackage createVolumePackage) throws Exception {
        // Missing content counts as failure even if no error is reported.
        if (createVolumePackage.noError() && createVolumePackage.getContent() != null) {
            final CreateVolumePackage.ContentBean data = createVolumePackage.getContent();

            activity.insertVolume(BookDbManager.getInstance().syncId(activity.bookId), data.getVolume_id() + "", name, position);
        } else {
//            添加失败后保存本地数据,添加到同步队列
            // 生成临时id
            final String tempId = System.currentTimeMillis() / 1000 + "";
            activity.insertVolume(BookDbManager.getInstance().syncId(activity.bookId), tempId, name, position);
            // syncId is called again here rather than reusing the value from the insert above.
            activity.queueVolumeUpload(BookDbManager.getInstance().syncId(activity.bookId), tempId, name, position);
        }
    }
}
