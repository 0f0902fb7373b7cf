/*
 * Runnable that, when run, makes the given CreateActivity upload its chapter edit through
 * uploadChapterEdit.
 */
package com.aldalix.editor.view.create.activity;

class ActivityRefreshRunnable2 implements Runnable {
    final CreateActivity activity;

    ActivityRefreshRunnable2(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.uploadChapterEdit();
    }
}
