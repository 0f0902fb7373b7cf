/*
 * Single shared mapper that casts each item to WXPayParamBean, passes it to
 * RemoteRepository.validateWXPayParam and returns it; anything that call throws leaves apply.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.WXPayParamBean;

import io.reactivex.functions.Function;

public final class WXPayParamValidator implements Function {
    public static final WXPayParamValidator INSTANCE = new WXPayParamValidator();

    private WXPayParamValidator() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        RemoteRepository.validateWXPayParam((WXPayParamBean) t);
        return (WXPayParamBean) t;
    }
}
