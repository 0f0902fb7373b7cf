/*
 * When uploading a chapter edit fails, the edit in chapterData is kept as a pending upload record
 * through an insert-or-replace call, and the error is then printed. ChapterEditedHandler does the
 * same when the server reply itself reports an error.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class ChapterEditErrorHandler implements Consumer<Throwable> {
    final ChapterPresenter presenter;
    final UploadAllDataBean chapterData;

    ChapterEditErrorHandler(ChapterPresenter presenter, UploadAllDataBean chapterData) {
        this.presenter = presenter;
        this.chapterData = chapterData;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        //  保存修改的数据
        BookDbManager.getInstance().insertOrReplaceUploadEditChapterData(chapterData);
        throwable.printStackTrace();
    }
}
