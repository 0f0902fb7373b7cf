/*
 * Single shared mapper that casts each item to BannerListBean, runs
 * RemoteRepository.validateBannerList on it and returns it, so an exception there ends apply.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.BannerListBean;

import io.reactivex.functions.Function;

public final class BannerListValidator implements Function {
    public static final BannerListValidator INSTANCE = new BannerListValidator();

    private BannerListValidator() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        RemoteRepository.validateBannerList((BannerListBean) t);
        return (BannerListBean) t;
    }
}
