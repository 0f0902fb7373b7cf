/*
 * Passes each BaseBean straight through as an RxJava Function, returning the input reference
 * itself rather than any new or altered object.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

class BaseBeanPassThroughMapper implements Function<BaseBean, BaseBean> {
    final RemoteRepository repository;

    BaseBeanPassThroughMapper(RemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public BaseBean apply(BaseBean baseBean) throws Exception {
        return baseBean;
    }
}
