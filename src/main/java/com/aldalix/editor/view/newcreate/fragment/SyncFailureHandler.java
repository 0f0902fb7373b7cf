/*
 * When a sync stream fails, the fragment falls back to loading the shelf from local data through
 * loadLocalShelf, and then the stack trace is printed.
 */
package com.aldalix.editor.view.newcreate.fragment;

import io.reactivex.functions.Consumer;

/**
 * 同步失败错误
 */
class SyncFailureHandler implements Consumer<Throwable> {
    final NewCreateFragment fragment;

    SyncFailureHandler(NewCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        fragment.loadLocalShelf();
        throwable.printStackTrace();
    }
}
