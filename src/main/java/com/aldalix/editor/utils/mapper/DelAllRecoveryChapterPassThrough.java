/*
 * Returns each BaseBean unchanged, so the response passes this mapping step with no validation,
 * copying or edits to its fields.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

class DelAllRecoveryChapterPassThrough implements Function<BaseBean, BaseBean> {
    final RemoteRepository owner;

    DelAllRecoveryChapterPassThrough(RemoteRepository owner) {
        this.owner = owner;
    }

    @Override
    public BaseBean apply(BaseBean baseBean) throws Exception {
        return baseBean;
    }
}
