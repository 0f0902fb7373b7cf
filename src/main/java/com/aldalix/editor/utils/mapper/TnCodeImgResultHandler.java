/*
 * Casts each stream item to TnCodeImgBean, calls the static RemoteRepository.processTnCodeImg with
 * it, and emits the same bean afterward.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.TnCodeImgBean;

import io.reactivex.functions.Function;

public final class TnCodeImgResultHandler implements Function {
    /**
     * The one shared stateless instance; the constructor is private.
     */
    public static final TnCodeImgResultHandler INSTANCE = new TnCodeImgResultHandler();

    private TnCodeImgResultHandler() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        TnCodeImgBean result = (TnCodeImgBean) t;
        RemoteRepository.processTnCodeImg(result);
        return result;
    }
}
