/*
 * When a recovery request fails, saves the upload record it was built with through
 * insertOrReplaceUploadEditChapter678Data so it can be sent later, then prints the stack trace.
 * Nothing here is shown to the user.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class MuLuRecoveryErrorConsumer implements Consumer<Throwable> {
   final CreateMuLuActivity activity;

   final UploadAllDataBean uploadBean;

   MuLuRecoveryErrorConsumer(CreateMuLuActivity activity, UploadAllDataBean uploadBean) {
      this.activity = activity;
      this.uploadBean = uploadBean;
   }

   @Override
   public void accept(@NonNull Throwable error) throws Exception {
      BookDbManager.getInstance().insertOrReplaceUploadEditChapter678Data(this.uploadBean);
      error.printStackTrace();
   }
}
