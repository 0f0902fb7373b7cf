/*
 * Handles the server's sync-data reply before the bookshelf is uploaded. A null or failed reply
 * reports onUploadError. Otherwise the first entry whose change type is 1, 3, 10, 30, 31 or 38
 * ends the step: delUploadChangeBookShlefDataUploadCount is called and, if it returns 0, the
 * upload is reported finished. With no such entry, or no content, the captured bookshelf list goes
 * on to setBookshelf.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.bean.SynAllDataPackage;
import com.aldalix.editor.greendao.bean.SynAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

class SynDataConsumer implements Consumer<SynAllDataPackage> {
    final UploadManager uploader;
    final List bookShelfList;

    SynDataConsumer(UploadManager uploadmanager, List bookShelfList) {
        uploader = uploadmanager;
        this.bookShelfList = bookShelfList;
    }

    @Override
    public void accept(@NonNull SynAllDataPackage synalldatapackage)
        throws Exception
    {
        if (synalldatapackage != null && synalldatapackage.noError())
        {
            if (synalldatapackage.getContent() != null)
            {
                List<SynAllDataBean> list = synalldatapackage.getContent();
                if (list != null && list.size() > 0)
                {
                    // For types [5, 30, 2], 5 is skipped, 30 triggers the return, so setBookshelf
                    // is not reached and 2 is never read.
                    for (int i = 0; i < list.size(); i++)
                    {
                        int j = list.get(i).getChange_type();
                        if (j != 1 && j != 3 && j != 10 && j != 30 && j != 31 && j != 38)
                            continue;
                        if (BookDbManager.getInstance().delUploadChangeBookShlefDataUploadCount() == 0)
                            uploader.callback.onUploadFinish();
                        return;
                    }

                    uploader.setBookshelf(bookShelfList);
                } else
                {
                    uploader.setBookshelf(bookShelfList);
                }
            } else
            {
                uploader.setBookshelf(bookShelfList);
            }
        } else
        {
            uploader.callback.onUploadError();
        }
    }
}
