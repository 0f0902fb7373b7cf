/*
 * Error handler for WorldUserInfoActivity's friend-list request: a failure is reported through
 * getFriendListSuccess with an empty list, and then the stack trace is printed.
 */
package com.aldalix.editor.view.world.activity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

class FriendListErrorConsumer implements Consumer<Throwable> {
    final WorldUserInfoActivity activity;

    FriendListErrorConsumer(WorldUserInfoActivity worldUserInfoActivity) {
        this.activity=worldUserInfoActivity;
    }

    @Override
    public void accept(@NonNull Throwable th) throws Exception {
        this.activity.getFriendListSuccess(new ArrayList());
        th.printStackTrace();
    }
}
