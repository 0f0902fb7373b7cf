package com.aldalix.editor.database;

import com.aldalix.editor.greendao.bean.BookMuLuBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class CreateChapterErrorConsumer2 implements Consumer<Throwable> {
    final ChapterSyncManager manager;
    final String bookId;
    final String volumeId;
    final String chapterName;
    final int orderNum;
    final boolean broadcast;

    CreateChapterErrorConsumer2(ChapterSyncManager manager, String str, String s1, String s2, int i, boolean flag) {
        this.manager = manager;
        this.bookId = str;
        this.volumeId = s1;
        this.chapterName = s2;
        this.orderNum = i;
        this.broadcast = flag;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        String str1 = "" + System.currentTimeMillis() / 1000L;
        this.manager.saveChapterLocal(this.bookId, this.volumeId, str1, this.chapterName, this.orderNum);
        this.manager.saveChapterUpload(this.bookId, this.volumeId, str1, this.chapterName, this.orderNum);
        BookMuLuBean bookMuLuBean = BookDbManager.getInstance().getVolumeBookMuLuOneData("" + this.bookId, this.volumeId, str1);
        if (bookMuLuBean != null && this.broadcast)
            this.manager.openEditor(this.bookId, bookMuLuBean);
        throwable.printStackTrace();
    }
}
