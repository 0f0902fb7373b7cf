/*
 * RxJava consumer for BaseBean results, bound to the fragment; accept ignores the received bean
 * and throws nothing.
 */
package com.aldalix.editor.view.newcreate.fragment;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

class BeanConsumer implements Consumer<BaseBean> {
    final NewCreateFragment fragment;
    BeanConsumer(NewCreateFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void accept(BaseBean s) throws Exception {
    }
}
