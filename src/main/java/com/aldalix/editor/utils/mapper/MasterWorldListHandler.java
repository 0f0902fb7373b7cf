/*
 * Casts each element to MasterWorldListBean, passes it to RemoteRepository.processMasterWorldList,
 * and returns it unchanged; the private constructor leaves INSTANCE as the only object.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.MasterWorldListBean;

import io.reactivex.functions.Function;

public final class MasterWorldListHandler implements Function {
    public static final MasterWorldListHandler INSTANCE = new MasterWorldListHandler();

    private MasterWorldListHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        MasterWorldListBean bean = (MasterWorldListBean) o;
        RemoteRepository.processMasterWorldList(bean);
        return bean;
    }
}
