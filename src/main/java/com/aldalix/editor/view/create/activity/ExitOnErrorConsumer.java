/*
 * Error handler for a ShiGuangJiDetailsActivity stream. On any failure it calls AppManager's
 * finishAllActivityNoMain and then prints the stack trace. No message is shown to the user.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.database.AppManager;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class ExitOnErrorConsumer implements Consumer<Throwable> {
    final ShiGuangJiDetailsActivity activity;

    ExitOnErrorConsumer(ShiGuangJiDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        AppManager.getAppManager().finishAllActivityNoMain();
        throwable.printStackTrace();
    }
}
