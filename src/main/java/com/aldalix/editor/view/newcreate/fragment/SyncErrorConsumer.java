/*
 * Error consumer for the pre-upload sync check: a failed check still uploads the shelf with the
 * stored tag, and the stack trace is printed afterwards.
 */
package com.aldalix.editor.view.newcreate.fragment;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * 同步错误
 */
class SyncErrorConsumer implements Consumer<Throwable> {
    final NewCreateFragment fragment;
    final String tag;

    SyncErrorConsumer(NewCreateFragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        //出错时仍上传书架
        fragment.uploadBookShelf(tag);
        throwable.printStackTrace();
    }
}
