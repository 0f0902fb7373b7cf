/*
 * Error path for the profile request: a thrown failure ends in onUserInfoFailed, just like a bad
 * reply, and the stack trace is printed.
 */
package com.aldalix.editor.view.world.activity;

import io.reactivex.functions.Consumer;

class UserInfoErrorConsumer implements Consumer<Throwable> {

    private final WorldUserInfoActivity activity;

    UserInfoErrorConsumer(WorldUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        activity.onUserInfoFailed();
        throwable.printStackTrace();
    }
}
