/*
 * Casts the incoming element to AppVersionBean, passes it to RemoteRepository.processAppVersion,
 * and returns the same reference downstream.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.AppVersionBean;

import io.reactivex.functions.Function;

/************************************************************
 * 说明: 检测更新模块的版本信息对象的拦截方法，继承自 Function。
 ************************************************************/
public final class AppVersionHandler implements Function {
    public static final AppVersionHandler INSTANCE = new AppVersionHandler();

    private AppVersionHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // Any other element type fails here with ClassCastException before processAppVersion is
        // reached.
        AppVersionBean bean = (AppVersionBean) o;
        RemoteRepository.processAppVersion(bean);
        return bean;
    }
}
