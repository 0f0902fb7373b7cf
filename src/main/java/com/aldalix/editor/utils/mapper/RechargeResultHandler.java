/*
 * Casts each element to RechargeResultBean, runs RemoteRepository.processRechargeResult on it, and
 * emits the same bean rather than a new value.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.RechargeResultBean;

import io.reactivex.functions.Function;

/************************************************************
 * 说明: 从服务器端获取到的充值结果的拦截方法，继承自 Function。
 ************************************************************/
public final class RechargeResultHandler implements Function {
    /**
     * Single stateless instance shared by every caller.
     */
    public static final RechargeResultHandler INSTANCE = new RechargeResultHandler();

    private RechargeResultHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        RechargeResultBean bean = (RechargeResultBean) o;
        RemoteRepository.processRechargeResult(bean);
        return bean;
    }
}
