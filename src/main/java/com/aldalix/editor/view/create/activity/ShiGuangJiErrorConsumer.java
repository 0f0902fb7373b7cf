/*
 * On a failed history-list request it still refreshes the list, so whatever is stored locally is
 * shown, and it prints the error.
 */
package com.aldalix.editor.view.create.activity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class ShiGuangJiErrorConsumer implements Consumer<Throwable> {
    final ShiGuangJiActivity activity;

    ShiGuangJiErrorConsumer(ShiGuangJiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        activity.refreshList();
        throwable.printStackTrace();
    }
}
