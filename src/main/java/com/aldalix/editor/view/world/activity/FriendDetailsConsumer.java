/*
 * Receives the loaded post details for MyWorldDetailsActivity and hands the FriendCircleBean to
 * showFriendCircle.
 */
package com.aldalix.editor.view.world.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.friend.FriendCircleBean;
import com.aldalix.editor.bean.friend.FriendDetailsPackage;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class FriendDetailsConsumer implements Consumer<FriendDetailsPackage> {
    final MyWorldDetailsActivity activity;

    FriendDetailsConsumer(MyWorldDetailsActivity myWorldDetailsActivity) {
        activity = myWorldDetailsActivity;
    }

    @Override
    public void accept(@NonNull FriendDetailsPackage fdp) throws Exception {
        // A null package, an error flag or missing content all count as a missing post: a short
        // toast is shown, the screen is left through onBackPressed, and the return keeps
        // showFriendCircle from getting null.
        if (fdp == null || !fdp.noError() || fdp.getContent() == null) {
            ToastUtils.showShort("动态不存在");
            activity.onBackPressed();
            return;
        }
        FriendCircleBean content = fdp.getContent();
        activity.showFriendCircle(content);
    }
}
