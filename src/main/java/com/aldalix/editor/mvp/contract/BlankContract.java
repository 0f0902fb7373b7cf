/*
 * Empty contract: a view with no callbacks and a presenter typed to bind that view.
 */
package com.aldalix.editor.mvp.contract;

public interface BlankContract extends BaseContract {

    interface BlankView extends BaseContract.BaseView {
    }

    interface BlankPresenter extends BaseContract.BasePresenter<BlankView> {

    }

}
