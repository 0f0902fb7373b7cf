/*
 * An identity map for BaseBean streams: apply hands back the very object it was given, and the
 * stored repository plays no part in the result.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

class BaseBeanIdentityMapper implements Function<BaseBean, BaseBean> {
    final RemoteRepository repository;

    BaseBeanIdentityMapper(RemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public BaseBean apply(BaseBean baseBean) throws Exception {
        return baseBean;
    }
}
