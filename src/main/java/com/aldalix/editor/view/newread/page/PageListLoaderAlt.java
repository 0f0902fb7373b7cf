/*
 * A Single source that emits loader.loadPageList(position), with the same behaviour as
 * PageListLoader.
 */
package com.aldalix.editor.view.newread.page;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

class PageListLoaderAlt implements SingleOnSubscribe<List<ReadPageInfo>> {
    final PageLoader loader;
    final int position;

    PageListLoaderAlt(PageLoader loader, int position) {
        this.loader = loader;
        this.position = position;
    }

    @Override
    public void subscribe(SingleEmitter<List<ReadPageInfo>> emitter) throws Exception {
        // The work runs at subscription time; anything thrown is delivered as an error by RxJava.
        emitter.onSuccess(loader.loadPageList(position));
    }
}
