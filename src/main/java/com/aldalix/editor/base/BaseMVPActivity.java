/*
 * Activity base that plugs a presenter into BaseActivity's initPresenter hook, which runs last in
 * onCreate. createPresenter builds it, attachView connects it to this activity, and onDestroy
 * detaches it after the base cleanup.
 */
package com.aldalix.editor.base;

import com.aldalix.editor.mvp.contract.BaseContract;

/**
 * 使用mvp模式的 activity
 */
public abstract class BaseMVPActivity<T extends BaseContract.BasePresenter> extends BaseActivity {

    public T presenter;

    protected abstract T createPresenter();

    /**
     * 绑定 presenter 与 contract
     *
     * @param presenter presenter
     */
    private void attachPresenter(T presenter) {
        this.presenter = presenter;
        this.presenter.attachView(this);
    }

    @Override
    protected void initPresenter() {
        T t = createPresenter();
        attachPresenter(t);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
