/*
 * Casts each element to SearchFriendBean, calls RemoteRepository.processSearchFriend with it, and
 * emits that same bean; the private constructor leaves INSTANCE as the one object.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.SearchFriendBean;

import io.reactivex.functions.Function;

public final class SearchFriendHandler implements Function {
    public static final SearchFriendHandler INSTANCE = new SearchFriendHandler();

    private SearchFriendHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        SearchFriendBean bean = (SearchFriendBean) o;
        RemoteRepository.processSearchFriend(bean);
        return bean;
    }
}
