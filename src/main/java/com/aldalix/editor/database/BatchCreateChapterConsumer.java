/*
 * Handles the server reply to one batch of chapter uploads in a book import and starts the next
 * batch. On success each returned pair of local and server ids rewrites the chapter row and its
 * contents entry, the head of the pending list is dropped, and batchUploadChapters is called again
 * until the list is empty, when the progress dialog closes and a toast shows. An error reply ends
 * the import the same way but hands the remaining list to insertUploadList.
 */
package com.aldalix.editor.database;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.BatchCreateChapterBean;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

import java.util.List;

class BatchCreateChapterConsumer implements Consumer<BatchCreateChapterBean> {
    final BookImporter importer;
    final List chapterList;

    BatchCreateChapterConsumer(BookImporter bookimporter, List chapterList) {
        importer = bookimporter;
        this.chapterList = chapterList;
    }

    @Override
    public void accept(BatchCreateChapterBean batchcreatechapterbean)
        throws Exception
    {
        if (batchcreatechapterbean.noError() && batchcreatechapterbean != null)
        {
            List<BatchCreateChapterBean.ContentBean> content = batchcreatechapterbean.getContent();
            if (content != null && content.size() > 0)
            {
                for (int i = 0; i < content.size(); i++)
                {
                    int j = content.get(i).getChapter_id();
                    int k = content.get(i).getLocal_id();
                    // Ids go in as decimal strings, local id first: local_id 7 and chapter_id 1203
                    // give ("7", "1203"), and the same pair is applied to both tables.
                    BookDbManager.getInstance().updateChapterChapterId((new StringBuilder()).append("").append(k).toString(), (new StringBuilder()).append("").append(j).toString());
                    BookDbManager.getInstance().updateMuluChapterId((new StringBuilder()).append("").append(k).toString(), (new StringBuilder()).append("").append(j).toString());
                }

            }
            try
            {
                // On an empty list the exception is only printed, and the size check below then
                // ends the import.
                chapterList.remove(0);
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            if (chapterList.size() > 0)
            {
                importer.batchUploadChapters(chapterList);
            } else
            {
                DialogHelper.getInstance().dismissProgressDialog();
                ToastUtils.showShort("导入成功");
            }
        } else
        {
            DialogHelper.getInstance().dismissProgressDialog();
            ToastUtils.showShort("导入成功");
            importer.insertUploadList(chapterList);
        }
    }
}
