/*
 * Casts each element to InformationListBean, runs RemoteRepository.processInformationList on it,
 * and returns the same reference, so the value passes on after the call.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.InformationListBean;

import io.reactivex.functions.Function;

/************************************************************
 * 说明: 消息列表对象的拦截方法，继承自 Function。
 ************************************************************/
public final class InformationListHandler implements Function {
    public static final InformationListHandler INSTANCE = new InformationListHandler();

    private InformationListHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // Anything that is not an InformationListBean fails here with ClassCastException.
        InformationListBean bean = (InformationListBean) o;
        RemoteRepository.processInformationList(bean);
        return bean;
    }
}
