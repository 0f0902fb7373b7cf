/*
 * Turns a FriendCirclePackage into its FriendCircleBean list, giving a new empty ArrayList when
 * the package is null, reports an error, or has null content.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.FriendCirclePackage;
import com.aldalix.editor.bean.friend.FriendCircleBean;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

class FriendCircleListFallbackMapper implements Function<FriendCirclePackage, List<FriendCircleBean>> {
    final RemoteRepository repository;

    FriendCircleListFallbackMapper(RemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<FriendCircleBean> apply(FriendCirclePackage friendCirclePackage) throws Exception {
        List<FriendCircleBean> list = new ArrayList<>();
        // Order matters: the null test must come first, or noError() would throw
        // NullPointerException on a null package.
        if (friendCirclePackage != null && friendCirclePackage.noError()
                && friendCirclePackage.getContent() != null)
            return friendCirclePackage.getContent();
        return list;
    }
}
