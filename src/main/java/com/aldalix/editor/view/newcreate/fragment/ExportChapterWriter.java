/*
 * Writes one book's chapters as plain text to the task's file path, one block per chapter, then
 * continues the export chain. If books remain in fragment.selectedBooks, it sends message 2 to the
 * syncHandler; otherwise it closes the progress dialog and shows the result.
 */
package com.aldalix.editor.view.newcreate.fragment;

import com.blankj.utilcode.util.FileIOUtils;
import com.aldalix.editor.utils.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.aldalix.editor.bean.ExportBookBean;
import com.aldalix.editor.utils.DialogHelper;

import java.util.List;

/**
 * 写入导出章节任务
 */
class ExportChapterWriter implements Runnable {
    final ExportBookTask task;
    final List chapters;

    ExportChapterWriter(ExportBookTask task, List chapters) {
        this.task = task;
        this.chapters = chapters;
    }

    @Override
    public void run() {
        // Holds only the last chapter's write result, which is what the final report shows; an
        // earlier failed write followed by a successful one reports success.
        boolean writeResult = false;
        StringBuilder temp = new StringBuilder();
        String content;
        for (int i = 0; i < chapters.size(); i++) {

            String chapterName = ((ExportBookBean) chapters.get(i)).getChapterName();
            String chapterVolume = ((ExportBookBean) chapters.get(i)).getVolumeName();
            String chapterContent = ((ExportBookBean) chapters.get(i)).getContent();
            // Empty names fall back to fixed default volume and chapter labels, so every block
            // still has a header.
            if (StringUtils.isEmpty(chapterName)) {
                chapterName = "未命名章节";
            }
            if (StringUtils.isEmpty(chapterVolume)) {
                chapterVolume = "第一卷";
            }
            // Each block is the volume and chapter name separated by a space, a blank line, the
            // content, then two blank lines; for example, "V1 C2\n\nText\n\n\n".
            temp.append(chapterVolume)
                    .append(" ")
                    .append(chapterName)
                    .append("\n\n")
                    .append(chapterContent)
                    .append("\n\n\n");
            content = temp.toString();
            // 第一章覆盖写入，之后追加
            if (i == 0) {
                writeResult = FileIOUtils.writeFileFromString(task.filePath, content);
            } else {
                writeResult = FileIOUtils.writeFileFromString(task.filePath, content, true);
            }
            // Emptying the builder after each write stops a chapter from being written again
            // together with the next one.
            temp.delete(0, content.length());
            LogUtils.e(chapterVolume + " ; " + chapterName + " ; " + writeResult);
        }
        if (task.fragment.selectedBooks.size() > 0) {
            task.fragment.syncHandler.sendEmptyMessage(2);
        } else {
            DialogHelper.getInstance().dismissProgressDialog();
            task.fragment.showExportResult(writeResult, task.fragment.storageLocationText);
        }
    }
}
