/*
 * Loads the exportable chapters of one book. If there are chapters and the fragment has a
 * syncHandler, it posts an ExportChapterWriter to that handler to write them to filePath.
 * Otherwise it asks the handler to export the next book while fragment.selectedBooks is not empty,
 * or closes the progress dialog and reports a failed export.
 */
package com.aldalix.editor.view.newcreate.fragment;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.DialogHelper;

import java.util.List;

/**
 * 导出任务
 */
class ExportBookTask implements Runnable {
    final NewCreateFragment fragment;
    final String bookId;
    final String filePath;

    ExportBookTask(NewCreateFragment fragment, String bookId, String filePath) {
        this.fragment = fragment;
        this.bookId = bookId;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        List chapters = BookDbManager.getInstance().selectExportBookContents(bookId);
        if (chapters != null && chapters.size() > 0) {
            if (fragment.syncHandler != null) {
                fragment.syncHandler.post(new ExportChapterWriter(this, chapters));
            } else {
                if (fragment.selectedBooks.size() > 0) {
                    // Message 2 makes SyncHandler export the first entry of selectedBooks.
                    fragment.syncHandler.sendEmptyMessage(2);
                } else {
                    DialogHelper.getInstance().dismissProgressDialog();
                    fragment.showExportResult(false, fragment.storageLocationText);
                }
            }
        } else {
            if (fragment.selectedBooks.size() > 0) {
                fragment.syncHandler.sendEmptyMessage(2);
            } else {
                DialogHelper.getInstance().dismissProgressDialog();
                fragment.showExportResult(false, fragment.storageLocationText);
            }
        }
    }
}
