/*
 * Success consumer that ignores the BaseBean response; neither the body nor any error it reports
 * leads to an action.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class KuaiJieYuNoopConsumer implements Consumer<BaseBean> {
   final EditKuaiJieYuActivity activity;

   KuaiJieYuNoopConsumer(EditKuaiJieYuActivity activity) {
      this.activity = activity;
   }

   @Override
   public void accept(@NonNull BaseBean response) throws Exception {
   }
}
