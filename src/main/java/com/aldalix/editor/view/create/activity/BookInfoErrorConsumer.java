package com.aldalix.editor.view.create.activity;

import io.reactivex.functions.Consumer;

/**
 * Without the server the details are drawn from the local copy.
 */
class BookInfoErrorConsumer implements Consumer<Throwable> {
    final BookInfoActivity activity;

    BookInfoErrorConsumer(BookInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // Even after a failure the details are drawn, from whatever the local database holds.
        activity.showBookInfo();
    }
}
