/*
 * Wraps loader.loadPageList(position) as an RxJava Single source, emitting its list as the single
 * success value.
 */
package com.aldalix.editor.view.newread.page;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

class PageListLoader implements SingleOnSubscribe<List<ReadPageInfo>> {
    final PageLoader loader;
    final int position;

    PageListLoader(PageLoader loader, int position) {
        this.loader = loader;
        this.position = position;
    }

    @Override
    public void subscribe(SingleEmitter<List<ReadPageInfo>> emitter) throws Exception {
        // Runs on whatever thread subscribes; an exception thrown here reaches the observer's
        // onError.
        emitter.onSuccess(loader.loadPageList(position));
    }
}
