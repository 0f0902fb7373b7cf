/*
 * Identity mapper for NoteListBean: apply hands back the same instance, and OWNER keeps the
 * RemoteRepository given at construction.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.NoteListBean;

import io.reactivex.functions.Function;

class NoteListPassThrough implements Function<NoteListBean, NoteListBean> {

    final RemoteRepository OWNER;

    NoteListPassThrough(final RemoteRepository owner) {
        this.OWNER = owner;
    }

    @Override
    public NoteListBean apply(NoteListBean bean) throws Exception {
        return bean;
    }
}
