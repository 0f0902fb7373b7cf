/*
 * Identity mapper over EditBookResultBean: apply hands the incoming instance straight back, and
 * OWNER holds the RemoteRepository supplied at construction.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.EditBookResultBean;

import io.reactivex.functions.Function;

class EditBookResultPassThrough implements Function<EditBookResultBean, EditBookResultBean> {

    final RemoteRepository OWNER;

    EditBookResultPassThrough(final RemoteRepository owner) {
        this.OWNER = owner;
    }

    @Override
    public EditBookResultBean apply(EditBookResultBean bean) throws Exception {
        return bean;
    }
}
