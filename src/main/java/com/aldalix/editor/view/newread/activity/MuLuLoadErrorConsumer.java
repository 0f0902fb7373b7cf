package com.aldalix.editor.view.newread.activity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * The catalogue could not be fetched; the reader keeps the stored one.
 */
class MuLuLoadErrorConsumer implements Consumer<Throwable> {
    final ReadActivity activity;

    MuLuLoadErrorConsumer(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        // The error is only logged; the stored catalogue and the chapter list are left untouched.
        throwable.printStackTrace();
    }
}
