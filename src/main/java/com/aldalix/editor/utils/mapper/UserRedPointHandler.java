/*
 * Casts each element to UserRedPoint, runs RemoteRepository.processUserRedPoint on it, and returns
 * that same object, so the stream value is unchanged.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.UserRedPoint;

import io.reactivex.functions.Function;

/************************************************************
 * 说明: 获取用户是否有红点，继承自 Function。
 ************************************************************/
public final class UserRedPointHandler implements Function {
    public static final UserRedPointHandler INSTANCE = new UserRedPointHandler();

    private UserRedPointHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // A non-UserRedPoint element fails here with ClassCastException before processing.
        UserRedPoint bean = (UserRedPoint) o;
        RemoteRepository.processUserRedPoint(bean);
        return bean;
    }
}
