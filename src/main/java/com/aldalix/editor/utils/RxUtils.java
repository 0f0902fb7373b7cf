/*
 * Wraps Rx streams so upstream work subscribes on the io scheduler and results arrive on the
 * Android main thread, and pairs two values in a small holder.
 */
package com.aldalix.editor.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * 配置简单的后台线程加载,主线程订阅
     * Set up simple background thread loading, main thread subscription
     */
    public static <T> SingleSource<T> toSimpleSingle(Single<T> flowable) {
        // subscribeOn sets the source's thread wherever it sits in the chain, while observeOn
        // moves only downstream emissions, so the subscriber's callbacks run on the main thread.
        return flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 将两个值组合成一个元组
     * Combines two values into a tuple
     */
    public static <T, R> TwoTuple<T, R> twoTuple(T item1, R item2) {
        return new TwoTuple<>(item1, item2);
    }

    /**
     * Returns the ObservableSource interface, which has no operators, so callers must wrap it, for
     * example with Observable.wrap, before chaining further.
     */
    public static <T> ObservableSource<T> toSimpleSingle(Observable<T> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fields are final, so a tuple's references cannot change, though the objects they point to
     * can.
     */
    public static class TwoTuple<A, B> {
        public final A first;
        public final B second;

        public TwoTuple(A first, B second) {
            this.first = first;
            this.second = second;
        }
    }
}
