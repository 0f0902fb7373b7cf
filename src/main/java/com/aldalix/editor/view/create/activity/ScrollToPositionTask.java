/*
 * Runnable that moves CreateActivity's scrollView to the absolute vertical offset scrollY, with
 * the horizontal offset held at 0.
 */
package com.aldalix.editor.view.create.activity;

class ScrollToPositionTask implements Runnable {
    final CreateActivity activity;
    final int scrollY;

    ScrollToPositionTask(CreateActivity activity, int scrollY) {
        this.activity = activity;
        this.scrollY = scrollY;
    }

    @Override
    public void run() {
        activity.scrollView.scrollTo(0, scrollY);
    }
}
