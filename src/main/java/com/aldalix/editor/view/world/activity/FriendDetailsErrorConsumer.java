/*
 * Treats any failure of the post-details stream like an empty reply: it shows the same toast,
 * leaves the screen through onBackPressed and prints the stack trace.
 */
package com.aldalix.editor.view.world.activity;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class FriendDetailsErrorConsumer implements Consumer<Throwable> {
    final MyWorldDetailsActivity activity;

    FriendDetailsErrorConsumer(MyWorldDetailsActivity myWorldDetailsActivity) {
        activity = myWorldDetailsActivity;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        ToastUtils.showShort("动态不存在");
        activity.onBackPressed();
        throwable.printStackTrace();
    }
}
