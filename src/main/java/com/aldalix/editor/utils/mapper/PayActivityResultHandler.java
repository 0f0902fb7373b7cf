/*
 * Casts each item to PayActivityBean, passes it to the static RemoteRepository.processPayActivity,
 * and returns the same bean so the stream carries it on.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.PayActivityBean;

import io.reactivex.functions.Function;

public final class PayActivityResultHandler implements Function {
    /**
     * Stateless shared instance; the private constructor blocks others.
     */
    public static final PayActivityResultHandler INSTANCE = new PayActivityResultHandler();

    private PayActivityResultHandler() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        PayActivityBean result = (PayActivityBean) t;
        RemoteRepository.processPayActivity(result);
        return result;
    }
}
