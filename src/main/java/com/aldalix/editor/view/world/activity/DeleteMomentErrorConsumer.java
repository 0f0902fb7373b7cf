/*
 * Error path for moment deletion: a thrown failure is handled like a bad reply, through
 * delMomentNetError, and its stack trace is printed.
 */
package com.aldalix.editor.view.world.activity;

import io.reactivex.functions.Consumer;

class DeleteMomentErrorConsumer implements Consumer<Throwable> {

    private final WorldUserInfoActivity activity;

    DeleteMomentErrorConsumer(WorldUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        activity.delMomentNetError();
        throwable.printStackTrace();
    }
}
