/*
 * Returns each NoteResultBean exactly as received, leaving the stream unchanged; the constructor
 * records the supplied RemoteRepository in OWNER.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.NoteResultBean;

import io.reactivex.functions.Function;

class NoteResultPassThrough implements Function<NoteResultBean, NoteResultBean> {

    final RemoteRepository OWNER;

    NoteResultPassThrough(final RemoteRepository owner) {
        this.OWNER = owner;
    }

    @Override
    public NoteResultBean apply(NoteResultBean bean) throws Exception {
        return bean;
    }
}
