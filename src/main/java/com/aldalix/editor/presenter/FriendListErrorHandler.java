/*
 * When loading the friend list fails, the view receives an empty list through the same success
 * callback, so it shows an empty list rather than an error. The stack trace is then printed.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.bean.friend.FriendCircleBean;

import java.util.ArrayList;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class FriendListErrorHandler implements Consumer<Throwable> {
    final MomentPresenter presenter;

    FriendListErrorHandler(MomentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        presenter.view.getFriendListSuccess(new ArrayList<FriendCircleBean>());
        throwable.printStackTrace();
    }
}
