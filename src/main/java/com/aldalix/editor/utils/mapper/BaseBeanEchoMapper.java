/*
 * An RxJava Function that returns each BaseBean it receives unchanged, so a map step leaves the
 * stream's items as they are.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

class BaseBeanEchoMapper implements Function<BaseBean, BaseBean> {
    final RemoteRepository repository;

    BaseBeanEchoMapper(RemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public BaseBean apply(BaseBean baseBean) throws Exception {
        return baseBean;
    }
}
