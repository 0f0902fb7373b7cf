/*
 * When the book-info upload fails, queues the edit locally as a change-type-2 record and then
 * closes the screen the same way a successful save does. The record holds the name, time, intro
 * and category id passed in, plus the activity's channel type, with bookId converted through
 * CommonUtils.toInt using 0 as its fallback argument.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.bean.UpdateBookDataEvent;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class BookInfoUploadErrorConsumer implements Consumer<Throwable> {
   final EditBookInfoActivity activity;

   final String bookName;

   final String time;

   final String bookIntro;

   final String bookCateId;

   BookInfoUploadErrorConsumer(EditBookInfoActivity activity, String bookName, String time, String bookIntro, String bookCateId) {
      this.activity = activity;
      this.bookName = bookName;
      this.time = time;
      this.bookIntro = bookIntro;
      this.bookCateId = bookCateId;
   }

   @Override
   public void accept(Throwable error) throws Exception {
      UploadAllDataBean uploadBean = new UploadAllDataBean();
      uploadBean.setChange_type(2);
      uploadBean.setBook_id(CommonUtils.toInt(this.activity.bookId, 0));
      uploadBean.setBookName(this.bookName);
      uploadBean.setTime(this.time);
      uploadBean.setBookIntro(this.bookIntro);
      uploadBean.setBookCateId(this.bookCateId);
      uploadBean.setChannel_type(this.activity.channelType);
      BookDbManager.getInstance().addUpdateBookInfo(uploadBean);
      DialogHelper.getInstance().dismissProgressDialog();
      // The error is only printed; the screen still posts the refresh event and closes as on
      // success.
      error.printStackTrace();
      EventBus.getDefault().post(new UpdateBookDataEvent());
      this.activity.onBackPressed();
   }
}
