/*
 * Emits every incoming BaseBean unchanged, letting a stream keep its items while still passing
 * through a map operator that takes this Function.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

class BaseBeanNoopMapper implements Function<BaseBean, BaseBean> {
    final RemoteRepository repository;

    BaseBeanNoopMapper(RemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public BaseBean apply(BaseBean baseBean) throws Exception {
        return baseBean;
    }
}
