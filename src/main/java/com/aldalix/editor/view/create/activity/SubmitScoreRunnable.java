package com.aldalix.editor.view.create.activity;

/**
 * Reports one block of 200 typed words (the amount countTypedWords takes off) to the server.
 */
class SubmitScoreRunnable implements Runnable {
    final CreateActivity activity;

    SubmitScoreRunnable(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The presenter may be null once the screen is torn down. The block is then not reported.
        if (activity.presenter != null) {
            // This must equal the block size countTypedWords takes off.
            activity.presenter.submitScore(200);
        }
    }
}
