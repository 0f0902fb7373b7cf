/*
 * Checks the server reply for a chapter edit. A null reply, or one that reports an error, stores
 * the pending upload record through insertOrReplaceUploadEditChapter678Data, while a reply with no
 * error drops it.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class MuLuResponseConsumer implements Consumer<BaseBean> {
   final CreateMuLuActivity activity;

   final UploadAllDataBean bean;

   MuLuResponseConsumer(CreateMuLuActivity activity, UploadAllDataBean bean) {
      this.activity = activity;
      this.bean = bean;
   }

   @Override
   public void accept(@NonNull BaseBean response) throws Exception {
      if (response == null || !response.noError()) {
         BookDbManager.getInstance().insertOrReplaceUploadEditChapter678Data(this.bean);
      }
   }
}
