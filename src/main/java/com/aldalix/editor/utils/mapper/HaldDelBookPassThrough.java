/*
 * Identity mapper for BaseBean results: apply gives back the same object it receives, and OWNER
 * stores the RemoteRepository passed in.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

class HaldDelBookPassThrough implements Function<BaseBean, BaseBean> {

    final RemoteRepository OWNER;

    HaldDelBookPassThrough(final RemoteRepository remoteRepository) {
        this.OWNER = remoteRepository;
    }

    @Override
    public BaseBean apply(BaseBean bean) throws Exception {
        return bean;
    }
}
