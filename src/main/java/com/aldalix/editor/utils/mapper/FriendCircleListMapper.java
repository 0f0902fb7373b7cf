/*
 * Maps a FriendCirclePackage to its content list of FriendCircleBean, falling back to an empty
 * list so subscribers receive a list rather than null.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.FriendCirclePackage;
import com.aldalix.editor.bean.friend.FriendCircleBean;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

class FriendCircleListMapper implements Function<FriendCirclePackage, List<FriendCircleBean>> {
    final RemoteRepository repository;

    FriendCircleListMapper(RemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<FriendCircleBean> apply(FriendCirclePackage friendCirclePackage) throws Exception {
        // Created before the check but returned only on the fallback path; when the package's
        // content is usable it is returned instead.
        List<FriendCircleBean> list = new ArrayList<>();
        if (friendCirclePackage != null && friendCirclePackage.noError()
                && friendCirclePackage.getContent() != null)
            return friendCirclePackage.getContent();
        return list;
    }
}
