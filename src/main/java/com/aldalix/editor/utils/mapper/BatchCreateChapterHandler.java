/*
 * Casts the element to BatchCreateChapterBean, hands it to
 * RemoteRepository.processBatchCreateChapter, and returns that same bean, so the stream keeps its
 * value.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.BatchCreateChapterBean;

import io.reactivex.functions.Function;

/************************************************************
 * 说明: 批量创建章节的返回值，继承自 Function。
 ************************************************************/
public final class BatchCreateChapterHandler implements Function {
    public static final BatchCreateChapterHandler INSTANCE = new BatchCreateChapterHandler();

    private BatchCreateChapterHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        BatchCreateChapterBean bean = (BatchCreateChapterBean) o;
        RemoteRepository.processBatchCreateChapter(bean);
        // The bean itself flows on, not anything produced by the process call.
        return bean;
    }
}
