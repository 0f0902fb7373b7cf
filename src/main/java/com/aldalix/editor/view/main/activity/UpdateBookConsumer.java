/*
 * Success callback for the book-update request. A response without error and with content patches
 * the local bookshelf entry and book info: the cover changes only when one was chosen and
 * returned, and the name only when one was edited. Both are then written back, the create list is
 * refreshed and HideBlurTask is scheduled. Any other response stores the upload data as a backup.
 * Both outcomes then record the number from a default-style book name, clear editedBookName and
 * close the progress dialog.
 */
package com.aldalix.editor.view.main.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.aldalix.editor.bean.EditBookResultBean;
import com.aldalix.editor.bean.RefreshListEvent;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookInfoBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.utils.ChapterNameUtils;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class UpdateBookConsumer implements Consumer<EditBookResultBean> {
  final MainActivity activity;
  final int bookId;
  final UploadAllDataBean uploadData;

  UpdateBookConsumer(MainActivity activity, int bookId, UploadAllDataBean uploadData) {
    this.activity = activity;
    this.bookId = bookId;
    this.uploadData = uploadData;
  }

  @Override
  public void accept(EditBookResultBean editBookResultBean) throws Exception {
    // Set before the result is checked, so the flag is raised on both success and failure.
    activity.needsBookNameRefresh = true;
    if (editBookResultBean.noError() && editBookResultBean.getContent() != null) {
      // 更新成功
      BookshelfBean oldBookBean =
          BookDbManager.getInstance().selectBookshelfById(bookId);
      // Without a local bookshelf row nothing is updated or refreshed, though the default-name
      // number and the cleanup below still run.
      if (oldBookBean != null) {
        BookInfoBean bookInfoBean =
            BookDbManager.getInstance().selectBookInfo(bookId + "");
        // 设置封面
        if (!TextUtils.isEmpty(activity.coverUrl)) {
          String cover = editBookResultBean.getContent().getCover();
          if (!StringUtils.isEmpty(cover)) {
            oldBookBean.setCover(cover);
            if (bookInfoBean != null) {
              bookInfoBean.setCover(cover);
            }
          }
        }
        // 更新书名
        if (!TextUtils.isEmpty(activity.editedBookName)) {
          oldBookBean.setBook_name(activity.editedBookName);
        }
        // 更新数据库中信息
        BookDbManager.getInstance().updateBookInfo(bookInfoBean);
        BookDbManager.getInstance().updateBookshelf(oldBookBean);
        if (activity.newCreateFragment != null) {
          activity.newCreateFragment.refreshListEvent(new RefreshListEvent());
        }
        activity.topBlurView.postDelayed(new HideBlurTask(this), 200);
      }
    } else {
      // 更新失败，存备份
      BookDbManager.getInstance().addUpdateBookInfo(uploadData);
    }
    if (!TextUtils.isEmpty(activity.editedBookName)) {
      if (activity.editedBookName.startsWith("我的作品")) {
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
  }
}
