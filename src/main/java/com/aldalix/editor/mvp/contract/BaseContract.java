/*
 * Root of the MVP contracts: a presenter binds its typed view with attachView and releases it with
 * detachView.
 */
package com.aldalix.editor.mvp.contract;

public interface BaseContract {

    interface BaseView {
    }

    interface BasePresenter<T> {
        /**
         * 绑定view
         *
         * @param view view
         */
        void attachView(T view);

        /**
         * 解除绑定view
         */
        void detachView();
    }
}
