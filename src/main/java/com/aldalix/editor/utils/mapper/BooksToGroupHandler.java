/*
 * Casts each element to BooksToGroupBean, passes it to RemoteRepository.processBooksToGroup, and
 * emits the unchanged object.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.BooksToGroupBean;

import io.reactivex.functions.Function;

/************************************************************
 * 说明: 确定将哪些书籍移动到新的分组，继承自 Function。
 ************************************************************/
public final class BooksToGroupHandler implements Function {
    /**
     * The only instance; the private constructor blocks others, and the class has no fields to
     * share.
     */
    public static final BooksToGroupHandler INSTANCE = new BooksToGroupHandler();

    private BooksToGroupHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        BooksToGroupBean bean = (BooksToGroupBean) o;
        RemoteRepository.processBooksToGroup(bean);
        return bean;
    }
}
