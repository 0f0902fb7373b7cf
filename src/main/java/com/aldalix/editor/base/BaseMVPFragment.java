/*
 * Fragment base that creates and attaches its presenter in the initListener hook, which runs after
 * initView, and detaches it in onDestroy. A subclass overriding initListener must call super, or
 * the presenter stays null.
 */
package com.aldalix.editor.base;

import com.aldalix.editor.mvp.contract.BaseContract;

/**
 * 使用mvp模式的 fragment
 */
public abstract class BaseMVPFragment<T extends BaseContract.BasePresenter> extends BaseFragment implements BaseContract.BaseView {

    protected T presenter;

    protected abstract T createPresenter();

    @Override
    protected void initListener() {
        presenter = createPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
