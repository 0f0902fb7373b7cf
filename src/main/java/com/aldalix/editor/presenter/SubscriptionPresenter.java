/*
 * On detach, this presenter first runs BasePresenter's detach and then cancels its
 * reactive-streams subscription, but only if one is set.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.base.BasePresenter;
import com.aldalix.editor.mvp.contract.BlankContract;

public class SubscriptionPresenter extends BasePresenter<BlankContract.BlankView> implements BlankContract.BlankPresenter {
    private static final String TAG = "ReadPresenter";
    private org.reactivestreams.Subscription subscription;

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) {
            subscription.cancel();
        }
    }
}
