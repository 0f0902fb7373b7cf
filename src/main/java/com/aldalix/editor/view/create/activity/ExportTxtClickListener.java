/*
 * Exports the open chapter as a .txt file. It logs an analytics event, reads the title and body
 * from the editor, and looks up the book name by numeric id. It then writes the title, a blank
 * line and the body to a fixed folder on external storage. The file is named book_title.txt, and
 * the result flag and path are passed to showExportResult.
 */
package com.aldalix.editor.view.create.activity;

import android.os.Environment;
import android.view.View;

import com.blankj.utilcode.util.FileIOUtils;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

class ExportTxtClickListener extends SafeClickListener {
    final CreateActivity activity;

    ExportTxtClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        MobclickAgent.onEvent(activity.currentActivity, "18");
        String content = activity.contentEditText.getText().toString();
        String title = activity.titleTextView.getText().toString();
        String s = BookDbManager.getInstance().selectBookName(CommonUtils.toInt(activity.bookId, 0));
        // FileIOUtils returns false if the write fails, and that flag decides which result message
        // the activity shows.
        boolean b = FileIOUtils.writeFileFromString(Environment
                .getExternalStorageDirectory().getPath() + "/墨舟文稿/书籍/" + s + "_" + title + ".txt", title + "\n\n" + content);
        CreateActivity.showExportResult(activity, b, "存储位置：手机存储/墨舟文稿/书籍/" + s + "_" + title + ".txt");

    }
}
