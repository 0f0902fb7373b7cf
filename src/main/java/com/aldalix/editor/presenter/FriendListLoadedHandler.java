/*
 * Passes the loaded friend list straight to the view's success callback for MomentPresenter, with
 * no filtering or checks. FriendListErrorHandler feeds the same callback an empty list on failure.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.bean.friend.FriendCircleBean;

import java.util.List;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class FriendListLoadedHandler implements Consumer<List<FriendCircleBean>> {
    final MomentPresenter presenter;

    FriendListLoadedHandler(MomentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(@NonNull List<FriendCircleBean> beans) throws Exception {
        presenter.view.getFriendListSuccess(beans);
    }
}
