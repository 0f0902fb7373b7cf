/*
 * Casts the element to MasterSonCommentBean, calls RemoteRepository.processMasterSonComment with
 * it, then emits that same bean; INSTANCE is the single shared, stateless object.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.MasterSonCommentBean;

import io.reactivex.functions.Function;

public final class MasterSonCommentHandler implements Function {
    public static final MasterSonCommentHandler INSTANCE = new MasterSonCommentHandler();

    private MasterSonCommentHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        MasterSonCommentBean bean = (MasterSonCommentBean) o;
        RemoteRepository.processMasterSonComment(bean);
        return bean;
    }
}
