/*
 * Identity step for FeedbackListBean streams: apply returns the incoming bean as is, and the
 * constructor keeps the given RemoteRepository in OWNER.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.FeedbackListBean;

import io.reactivex.functions.Function;

class MyFeedbackPassThrough implements Function<FeedbackListBean, FeedbackListBean> {

    final RemoteRepository OWNER;

    MyFeedbackPassThrough(final RemoteRepository owner) {
        this.OWNER = owner;
    }

    @Override
    public FeedbackListBean apply(FeedbackListBean bean) throws Exception {
        return bean;
    }

}
