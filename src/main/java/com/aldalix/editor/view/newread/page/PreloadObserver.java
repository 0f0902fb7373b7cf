/*
 * Stores a preloaded page list on the loader and clears the loader's preloading flag when the
 * Single ends.
 */
package com.aldalix.editor.view.newread.page;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

class PreloadObserver implements SingleObserver<List<ReadPageInfo>> {
    final PageLoader loader;

    PreloadObserver(PageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Kept so the preload can be disposed through the loader.
        loader.preloadDisposable = disposable;
    }

    @Override
    public void onSuccess(List<ReadPageInfo> readPageInfos) {
        loader.preloadPages = readPageInfos;
        loader.preloading = false;
    }

    /**
     * On error the flag is still cleared, and preloadPages keeps its earlier value.
     */
    @Override
    public void onError(Throwable e) {
        loader.preloading = false;
    }
}
