/*
 * Runs `uploadChapterEdit` of the activity held by the given handler; `CreateActivityHandler` runs
 * it on a new thread.
 */
package com.aldalix.editor.view.create.activity;

class CreateActivityWorkerRunnable implements Runnable {
    final CreateActivityHandler handler;

    CreateActivityWorkerRunnable(CreateActivityHandler handler) {
        this.handler = handler;
    }

    public void run() {
        handler.activity.uploadChapterEdit();
    }
}
