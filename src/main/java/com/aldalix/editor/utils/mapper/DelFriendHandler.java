package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Shared stateless handler that passes a BaseBean to processDelFriend and returns it.
 */
public final class DelFriendHandler implements Function {
    public static final DelFriendHandler INSTANCE = new DelFriendHandler();

    private DelFriendHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // A non-BaseBean input throws ClassCastException here; null passes the cast and goes on to
        // processDelFriend.
        BaseBean bean = (BaseBean) o;
        RemoteRepository.processDelFriend(bean);
        return bean;
    }
}
