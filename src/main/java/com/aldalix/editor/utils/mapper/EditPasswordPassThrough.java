/*
 * Returns each BaseBean it is handed unchanged, so this mapping step performs no check or side
 * effect on the response.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

class EditPasswordPassThrough implements Function<BaseBean, BaseBean> {
    final RemoteRepository owner;

    EditPasswordPassThrough(RemoteRepository owner) {
        this.owner = owner;
    }

    @Override
    public BaseBean apply(BaseBean baseBean) throws Exception {
        return baseBean;
    }
}
