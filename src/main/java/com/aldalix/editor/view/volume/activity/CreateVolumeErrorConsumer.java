/*
 * Handles a failed volume-creation request. It inserts the volume under a timestamp id, queues it
 * for upload, then prints the stack trace, matching the error-reply branch of
 * CreateVolumeConsumer.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.database.BookDbManager;

class CreateVolumeErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {

    final VolumeMuLuActivity activity;
    final String name;
    final int position;

    CreateVolumeErrorConsumer(VolumeMuLuActivity activity, String name, int position) {
        this.activity = activity;
        this.name = name;
        this.position = position;
    }

    @Override
    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
        //添加失败后保存本地数据,添加到同步队列
        // 生成临时id
        final String tempId = System.currentTimeMillis() / 1000 + "";
        activity.insertVolume(BookDbManager.getInstance().syncId(activity.bookId), tempId, name, position);
        activity.queueVolumeUpload(BookDbManager.getInstance().syncId(activity.bookId), tempId, name, position);
        throwable.printStackTrace();
    }
}
