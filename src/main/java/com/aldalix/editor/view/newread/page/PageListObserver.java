/*
 * Receives a page list from a Single and stores it as the loader's chapter pages, keeping the
 * subscription handle on the loader.
 */
package com.aldalix.editor.view.newread.page;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

class PageListObserver implements SingleObserver<List<ReadPageInfo>> {
    final PageLoader loader;

    PageListObserver(PageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Kept on the loader so the pending load can be disposed there.
        loader.disposable = disposable;
    }

    @Override
    public void onSuccess(List<ReadPageInfo> readPageInfos) {
        loader.chapterPages=readPageInfos;
    }

    @Override
    public void onError(Throwable e) {

    }
}
