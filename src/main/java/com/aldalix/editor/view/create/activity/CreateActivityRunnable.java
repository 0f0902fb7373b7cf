/*
 * Runnable that saves CreateActivity's editor snapshot each time it runs.
 */
package com.aldalix.editor.view.create.activity;

class CreateActivityRunnable implements Runnable {

    final CreateActivity activity;

    CreateActivityRunnable(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.saveEditorSnapshot();
    }
}
