/*
 * Gives back each CommitCommentPackage untouched; as an RxJava Function it keeps the stream typed
 * as CommitCommentPackage while leaving the response's contents as they arrived.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.CommitCommentPackage;

import io.reactivex.functions.Function;

class CommitCommentPassThrough implements Function<CommitCommentPackage, CommitCommentPackage> {
    final RemoteRepository owner;

    CommitCommentPassThrough(RemoteRepository owner) {
        this.owner = owner;
    }

    @Override
    public CommitCommentPackage apply(CommitCommentPackage commitCommentPackage) throws Exception {
        return commitCommentPackage;
    }
}
