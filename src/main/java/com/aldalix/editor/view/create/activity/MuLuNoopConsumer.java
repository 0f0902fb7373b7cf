/*
 * Success consumer on CreateMuLuActivity that ignores the returned BaseBean, whatever error state
 * it reports.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class MuLuNoopConsumer implements Consumer<BaseBean> {
   final CreateMuLuActivity activity;

   MuLuNoopConsumer(CreateMuLuActivity activity) {
      this.activity = activity;
   }

   @Override
   public void accept(@NonNull BaseBean response) throws Exception {
   }
}
