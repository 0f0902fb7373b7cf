/*
 * Extracts the MyWordMsgBean list from a MyWorldMsgPackage, returning a new empty ArrayList
 * whenever the package is null, reports an error, or carries null content.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.MyWordMsgBean;
import com.aldalix.editor.bean.friend.MyWorldMsgPackage;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

class MyWorldMsgListMapper implements Function<MyWorldMsgPackage, List<MyWordMsgBean>> {
    final RemoteRepository repository;

    MyWorldMsgListMapper(RemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<MyWordMsgBean> apply(MyWorldMsgPackage myWorldMsgPackage) throws Exception {
        List<MyWordMsgBean> list = new ArrayList<>();
        // The null check comes first so that noError() is never called on a null package.
        if (myWorldMsgPackage != null && myWorldMsgPackage.noError()
                && myWorldMsgPackage.getContent() != null)
            return myWorldMsgPackage.getContent();
        return list;
    }
}
