/*
 * Passes each CommentChildPackage through as the same instance, so the stream after this mapper
 * sees exactly the object that reached it, with nothing checked or changed.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.CommentChildPackage;

import io.reactivex.functions.Function;

class CommentChildPassThrough implements Function<CommentChildPackage, CommentChildPackage> {
    final RemoteRepository owner;

    CommentChildPassThrough(RemoteRepository owner) {
        this.owner = owner;
    }

    @Override
    public CommentChildPackage apply(CommentChildPackage commentChildPackage) throws Exception {
        return commentChildPackage;
    }
}
