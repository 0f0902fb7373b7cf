/*
 * Casts each item to UploadImgBean, hands it to the static RemoteRepository.processUploadImg, then
 * emits that same bean onward.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.UploadImgBean;

import io.reactivex.functions.Function;

public final class UploadImgResultHandler implements Function {
    /**
     * Single stateless instance; the private constructor prevents others.
     */
    public static final UploadImgResultHandler INSTANCE = new UploadImgResultHandler();

    private UploadImgResultHandler() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        UploadImgBean result = (UploadImgBean) t;
        RemoteRepository.processUploadImg(result);
        return result;
    }
}
