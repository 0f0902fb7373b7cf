/*
 * Holds the view a presenter works for and a set of Rx subscriptions that is created on first use.
 * attachView stores the view, addDisposable collects subscriptions, and detachView drops the view
 * and disposes every collected one, so attach before use and detach when the view goes away.
 */
package com.aldalix.editor.base;

import com.aldalix.editor.mvp.contract.BaseContract;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<T extends BaseContract.BaseView> implements BaseContract.BasePresenter<T> {

    public T view;

    protected CompositeDisposable disposables;

    @Override
    public void attachView(T view) {
        this.view = view;
    }

    protected void clearDisposables() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void detachView() {
        this.view = null;
        clearDisposables();
    }

    protected void addDisposable(Disposable d) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(d);
    }
}
