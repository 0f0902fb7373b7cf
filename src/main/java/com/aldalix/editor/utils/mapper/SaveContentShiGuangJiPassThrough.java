/*
 * Returns each BaseBean as received, an identity step in a stream; the constructor keeps the
 * RemoteRepository it is given in OWNER.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

class  SaveContentShiGuangJiPassThrough implements Function<BaseBean, BaseBean>{

    final RemoteRepository OWNER;

    SaveContentShiGuangJiPassThrough(final RemoteRepository owner) {
        this.OWNER = owner;
    }

    @Override
    public BaseBean apply(BaseBean bean) throws Exception {
        return bean;
    }
}
