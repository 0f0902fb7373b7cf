/*
 * Handles a failed chapter-creation request the same way as an error reply. It stores the chapter
 * locally under a timestamp id, queues it for upload, adds it to the volume's list on screen and
 * then prints the stack trace.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.greendao.bean.VolumeBean;

/**
 * The captured volume gives both the target volume id and the object passed to addChapterToVolume.
 */
class CreateChapterErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {

    final VolumeMuLuActivity activity;
    final VolumeBean volume;
    final String name;
    final int position;
    final int index;

    CreateChapterErrorConsumer(VolumeMuLuActivity activity, VolumeBean volume, String name, int position, int index) {
        this.activity = activity;
        this.volume = volume;
        this.name = name;
        this.position = position;
        this.index = index;
    }

    @Override
    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {

        //保存本地数据,添加到同步队列
        // 生成临时id
        final String tempId = System.currentTimeMillis() / 1000 + "";
        activity.saveChapterLocally(activity.bookId, volume.getId(), tempId, name, position, tempId);
        activity.queueChapterUpload(activity.bookId, volume.getId(), tempId, name, position, tempId);
        //添加后刷新界面
        activity.addChapterToVolume(volume, index, volume.getId(), tempId, name, position);
        throwable.printStackTrace();
    }
}
