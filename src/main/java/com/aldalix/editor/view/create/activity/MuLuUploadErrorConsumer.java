/*
 * On a failed upload from CreateMuLuActivity, writes the record passed to the constructor through
 * insertOrReplaceUploadEditChapter678Data so the change is kept, and prints the stack trace; no
 * dialog or navigation changes here.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class MuLuUploadErrorConsumer implements Consumer<Throwable> {
   final CreateMuLuActivity activity;

   final UploadAllDataBean uploadBean;

   MuLuUploadErrorConsumer(CreateMuLuActivity activity, UploadAllDataBean uploadBean) {
      this.activity = activity;
      this.uploadBean = uploadBean;
   }

   @Override
   public void accept(@NonNull Throwable error) throws Exception {
      BookDbManager.getInstance().insertOrReplaceUploadEditChapter678Data(this.uploadBean);
      error.printStackTrace();
   }
}
