/*
 * Receives the server reply to creating a chapter and records that chapter whatever the outcome.
 * On a valid reply it stores the chapter locally under the server's ids and adds it to the
 * volume's list on screen. On an error reply it uses a timestamp id, stores the chapter, queues it
 * for upload and adds it to the list. The position, volume, index and name captured at
 * construction are passed on unchanged.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.bean.CreateChapterPackage;
import com.aldalix.editor.greendao.bean.VolumeBean;

class CreateChapterConsumer implements io.reactivex.functions.Consumer<CreateChapterPackage> {

    final VolumeMuLuActivity activity;
    final int position;
    final VolumeBean volume;
    final int index;
    final String name;

    CreateChapterConsumer(VolumeMuLuActivity activity, int position, VolumeBean volume, int index, String name) {
        this.activity = activity;
        this.position = position;
        this.volume = volume;
        this.index = index;
        this.name = name;
    }

    @Override
    public void accept(@io.reactivex.annotations.NonNull CreateChapterPackage createChapterPackage) throws Exception {
        // Counts as success only when the reply reports no error and has content; a successful
        // reply without content goes down the offline path.
        if (createChapterPackage.noError() && createChapterPackage.getContent() != null) {
            //添加新章节成功
            final CreateChapterPackage.CreateChapterData data = createChapterPackage.getContent();
            //保存本地数据
            activity.saveChapterLocally(data.getBook_id() + "", data.getVolume_id() + "", data.getChapter_id() + "", data.getChapter_name() + "", position, "");
            activity.addChapterToVolume(volume, index, volume.getId(), data.getChapter_id() + "", data.getChapter_name(), position);
        } else {
            //保存本地数据,添加到同步队列
            // 生成临时id
            final String tempId = System.currentTimeMillis() / 1000 + "";
            activity.saveChapterLocally(activity.bookId, volume.getId(), tempId, name, position, tempId);
            activity.queueChapterUpload(activity.bookId, volume.getId(), tempId, name, position, tempId);
            activity.addChapterToVolume(volume, index, volume.getId(), tempId, name, position);
        }
    }
}
