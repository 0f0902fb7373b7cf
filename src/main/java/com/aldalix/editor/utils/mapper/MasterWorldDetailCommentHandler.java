/*
 * Casts each item to MasterWorldDetailCommentBean, runs the static
 * RemoteRepository.processMasterWorldDetailComment on it, then emits that same bean onward.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.MasterWorldDetailCommentBean;

import io.reactivex.functions.Function;

public final class MasterWorldDetailCommentHandler implements Function {
    public static final MasterWorldDetailCommentHandler INSTANCE = new MasterWorldDetailCommentHandler();

    private MasterWorldDetailCommentHandler() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        // Any item of another type throws ClassCastException at this cast.
        MasterWorldDetailCommentBean response = (MasterWorldDetailCommentBean) t;
        RemoteRepository.processMasterWorldDetailComment(response);
        return response;
    }
}
