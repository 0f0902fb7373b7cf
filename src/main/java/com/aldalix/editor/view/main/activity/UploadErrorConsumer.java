/*
 * Failure path of the book-update request. It flags the activity's book names for refresh, saves
 * the pending upload data as a backup, records a trailing number from a default-style book name,
 * clears the edited name and closes the progress dialog. It mirrors the end of UpdateBookConsumer,
 * so both outcomes leave the activity in the same state.
 */
package com.aldalix.editor.view.main.activity;

import android.text.TextUtils;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.utils.ChapterNameUtils;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class UploadErrorConsumer implements Consumer<Throwable> {
  final MainActivity activity;
  final UploadAllDataBean uploadData;

  UploadErrorConsumer(MainActivity activity, UploadAllDataBean uploadData) {
    this.activity = activity;
    this.uploadData = uploadData;
  }

  @Override
  public void accept(Throwable throwable) throws Exception {
    activity.needsBookNameRefresh = true;
    // 更新失败，存备份
    BookDbManager.getInstance().addUpdateBookInfo(uploadData);
    if (!TextUtils.isEmpty(activity.editedBookName)) {
      if (activity.editedBookName.startsWith("我的作品")) {
        // Cutting at index 4 removes the four-character prefix: "我的作品7" yields "7", which is
        // stored as 7; a zero or non-positive result is skipped.
        String bookN = activity.editedBookName.substring(4, activity.editedBookName.length());
        if (!TextUtils.isEmpty(bookN)) {
          if (ChapterNameUtils.isNum(bookN)) {
            long num = CommonUtils.toInt(bookN, 0);
            if (num > 0) {
              BookDbManager.getInstance().insertCreateBookNum(num);
            }
          }
        }
      }
    }
    activity.editedBookName = "";
    DialogHelper.getInstance().dismissProgressDialog();
    throwable.printStackTrace();
  }
}
