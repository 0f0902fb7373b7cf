package com.aldalix.editor.view.create.activity;

/**
 * Keeps the chapter's text as a time-machine version (once per screen, see saveShiGuangJiRecord).
 */
class SaveShiGuangJiRunnable implements Runnable {
    final CreateActivity activity;

    SaveShiGuangJiRunnable(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The editor may be gone by the time this runs. Then no version is kept.
        if (activity.contentEditText != null) {
            CreateActivity.saveShiGuangJi(activity, activity.contentEditText.getText().toString());
        }
    }
}
