/*
 * When a save request from CreateMuLuActivity fails, keeps the upload record it was given by
 * writing it through insertOrReplaceUploadEditChapter678Data, then prints the stack trace; the
 * screen itself is left unchanged.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class MuLuSaveErrorConsumer implements Consumer<Throwable> {
   final CreateMuLuActivity activity;

   final UploadAllDataBean uploadBean;

   MuLuSaveErrorConsumer(CreateMuLuActivity activity, UploadAllDataBean uploadBean) {
      this.activity = activity;
      this.uploadBean = uploadBean;
   }

   @Override
   public void accept(@NonNull Throwable error) throws Exception {
      BookDbManager.getInstance().insertOrReplaceUploadEditChapter678Data(this.uploadBean);
      error.printStackTrace();
   }
}
