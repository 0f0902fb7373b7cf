package com.aldalix.editor.view.newread.activity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * A chapter could not be fetched; the reader stays on the page it shows.
 */
class ChapterLoadErrorConsumer implements Consumer<Throwable> {
    final ReadActivity activity;

    ChapterLoadErrorConsumer(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        // The error is only logged: no toast and no retry, so the current page stays as it is.
        throwable.printStackTrace();
    }
}
