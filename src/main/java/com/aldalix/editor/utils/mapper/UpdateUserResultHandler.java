/*
 * Casts each item to UpdateUserResultBean, lets the static
 * RemoteRepository.processUpdateUserResult act on it, and returns that same bean so the stream
 * continues.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.UpdateUserResultBean;

import io.reactivex.functions.Function;

public final class UpdateUserResultHandler implements Function {
    /**
     * Shared singleton holding no state, so one instance serves every stream.
     */
    public static final UpdateUserResultHandler INSTANCE = new UpdateUserResultHandler();

    private UpdateUserResultHandler() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        UpdateUserResultBean result = (UpdateUserResultBean) t;
        RemoteRepository.processUpdateUserResult(result);
        return result;
    }
}
