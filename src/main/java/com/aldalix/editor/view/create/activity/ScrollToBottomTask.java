/*
 * Runnable that scrolls the owner's activity scrollView to x 0 and to its ignoredCounter value on
 * y.
 */
package com.aldalix.editor.view.create.activity;

class ScrollToBottomTask implements Runnable {
    final ScrollToCursorClickListener owner;

    ScrollToBottomTask(ScrollToCursorClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.scrollView.scrollTo(0, owner.activity.ignoredCounter);
    }
}
