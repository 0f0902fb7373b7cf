/*
 * Single shared mapper that casts each item to RankListBean, runs
 * RemoteRepository.validateRankList on it and returns it unless that call throws.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.RankListBean;

import io.reactivex.functions.Function;

public final class RankListValidator implements Function {
    public static final RankListValidator INSTANCE = new RankListValidator();

    private RankListValidator() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        RemoteRepository.validateRankList((RankListBean) t);
        return (RankListBean) t;
    }
}
