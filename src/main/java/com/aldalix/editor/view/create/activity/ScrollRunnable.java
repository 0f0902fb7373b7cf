/*
 * Delayed task that scrolls the chapter's scroll view vertically to the activity's ignoredCounter,
 * read when the task runs rather than when it was posted.
 */
package com.aldalix.editor.view.create.activity;

class ScrollRunnable implements Runnable {
    final ScrollAfterFormatClickListener listener;

    ScrollRunnable(ScrollAfterFormatClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.scrollView.scrollTo(0, listener.activity.ignoredCounter);
    }
}
