/*
 * Casts each stream element to AliPayParamBean, runs RemoteRepository.processAliPayParam on it and
 * emits that same object, so the stream's value is unchanged.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.AliPayParamBean;

import io.reactivex.functions.Function;

/************************************************************
 * 说明: 获取支付宝所需要的参数，继承自 Function。
 ************************************************************/
public final class AliPayParamHandler implements Function {
    /**
     * Sole instance, since the constructor is private; the class holds no state.
     */
    public static final AliPayParamHandler INSTANCE = new AliPayParamHandler();

    private AliPayParamHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        AliPayParamBean bean = (AliPayParamBean) o;
        RemoteRepository.processAliPayParam(bean);
        return bean;
    }
}
