/*
 * When a chapter batch upload fails with an exception, closes the progress dialog, shows the same
 * toast text as a completed import, and passes the remaining chapter list to insertUploadList so
 * it is queued for a later upload.
 */
package com.aldalix.editor.database;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

import java.util.List;

class ImportErrorConsumer implements Consumer<Throwable> {
    final BookImporter importer;
    final List chapterList;

    ImportErrorConsumer(BookImporter bookimporter, List chapterList) {
        importer = bookimporter;
        this.chapterList = chapterList;
    }

    @Override
    public void accept(Throwable throwable)
        throws Exception
    {
        DialogHelper.getInstance().dismissProgressDialog();
        ToastUtils.showShort("导入成功");
        importer.insertUploadList(chapterList);
        throwable.printStackTrace();
    }
}
