/*
 * Casts each item to UserBindInfoBean, passes it to the static
 * RemoteRepository.processUserBindInfo, and emits the same bean so later operators receive it.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.UserBindInfoBean;

import io.reactivex.functions.Function;

public final class UserBindInfoResultHandler implements Function {
    /**
     * Stateless shared instance, since the constructor is private.
     */
    public static final UserBindInfoResultHandler INSTANCE = new UserBindInfoResultHandler();

    private UserBindInfoResultHandler() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        UserBindInfoBean result = (UserBindInfoBean) t;
        RemoteRepository.processUserBindInfo(result);
        return result;
    }
}
