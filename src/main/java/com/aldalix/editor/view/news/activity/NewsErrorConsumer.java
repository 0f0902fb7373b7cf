/*
 * Handles a failed article fetch by showing the error view through showNews(null), then prints the
 * stack trace.
 */
package com.aldalix.editor.view.news.activity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class NewsErrorConsumer implements Consumer<Throwable> {
    final DetailsActivity activity;

    NewsErrorConsumer(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        activity.showNews(null);
        throwable.printStackTrace();
    }
}
