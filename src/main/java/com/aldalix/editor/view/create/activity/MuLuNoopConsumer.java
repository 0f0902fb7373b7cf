package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.annotations.e_2;
import io.reactivex.functions.Consumer;

/**
 * Ignores the reply; only errors are handled, by a separate consumer.
 */
class MuLuNoopConsumer implements Consumer<BaseBean> {
   final CreateMuLuActivity activity;

   MuLuNoopConsumer(CreateMuLuActivity activity) {
      this.activity = activity;
   }

   @Override
   public void accept(@e_2 BaseBean response) throws Exception {
   }
}
