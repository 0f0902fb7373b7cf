/*
 * Returns every CommentListPackage unchanged, so this RxJava mapping step neither filters, checks
 * nor rebuilds the list response and only keeps the stream's item type.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.CommentListPackage;

import io.reactivex.functions.Function;

class CommentListPassThrough implements Function<CommentListPackage, CommentListPackage> {
    final RemoteRepository owner;

    CommentListPassThrough(RemoteRepository owner) {
        this.owner = owner;
    }

    @Override
    public CommentListPackage apply(CommentListPackage commentListPackage) throws Exception {
        return commentListPackage;
    }
}
