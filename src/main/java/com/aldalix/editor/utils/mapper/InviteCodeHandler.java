package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Shared stateless handler that passes a BaseBean to processInviteCode and returns it.
 */
public final class InviteCodeHandler implements Function {
    public static final InviteCodeHandler INSTANCE = new InviteCodeHandler();

    private InviteCodeHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // A non-BaseBean input throws ClassCastException here; null passes the cast and goes on to
        // processInviteCode.
        BaseBean bean = (BaseBean) o;
        RemoteRepository.processInviteCode(bean);
        return bean;
    }
}
