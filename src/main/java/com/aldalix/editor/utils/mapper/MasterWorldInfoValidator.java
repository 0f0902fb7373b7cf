/*
 * Single shared mapper that casts each item to MasterWorldInfoBean, calls
 * RemoteRepository.validateMasterWorldInfo with it and returns that same object; a failing check
 * throws out of apply.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.MasterWorldInfoBean;

import io.reactivex.functions.Function;

public final class MasterWorldInfoValidator implements Function {
    public static final MasterWorldInfoValidator INSTANCE = new MasterWorldInfoValidator();

    private MasterWorldInfoValidator() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        RemoteRepository.validateMasterWorldInfo((MasterWorldInfoBean) t);
        return (MasterWorldInfoBean) t;
    }
}
