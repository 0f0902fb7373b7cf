/*
 * When the sync request fails, it still calls uploadPendingData before printing the stack trace,
 * so the failure does not skip that step.
 */
package com.aldalix.editor.view.main.activity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class SynErrorConsumer implements Consumer<Throwable> {
    final MainActivity activity;

    SynErrorConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull Throwable e) throws Exception {
        activity.uploadPendingData();
        e.printStackTrace();
    }
}
