/*
 * When saving KuaiJieYu entries to the server fails, stores the entry text as a change-type-14
 * record for the book so it can be uploaded later, then prints the error.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.utils.CommonUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class KuaiJieYuSaveErrorConsumer implements Consumer<Throwable> {
   final EditKuaiJieYuActivity activity;

   final String input;

   KuaiJieYuSaveErrorConsumer(EditKuaiJieYuActivity activity, String input) {
      this.activity = activity;
      this.input = input;
   }

   @Override
   public void accept(@NonNull Throwable error) throws Exception {
      UploadAllDataBean uploadBean = new UploadAllDataBean();
      uploadBean.setChange_type(14);
      // bookId is converted by CommonUtils.toInt with 0 as the fallback argument.
      uploadBean.setBook_id(CommonUtils.toInt(this.activity.bookId, 0));
      uploadBean.setInput(this.input);
      // The time is whole seconds since the epoch: integer division drops the milliseconds, so
      // 5,250 ms becomes 5.
      uploadBean.setTime(String.valueOf(System.currentTimeMillis() / 1000L));
      BookDbManager.getInstance().insertOrReplaceUploadKuaiJieYuData(uploadBean);
      error.printStackTrace();
   }
}
