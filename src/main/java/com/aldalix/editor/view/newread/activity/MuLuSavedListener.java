package com.aldalix.editor.view.newread.activity;

import com.aldalix.editor.listener.SaveChapterListener;

/**
 * Once the fetched catalogue is stored, the page loader reads the chapter list again (on the
 * main thread).
 */
class MuLuSavedListener implements SaveChapterListener {
    final ReadActivity activity;

    MuLuSavedListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSaveBookChapter(boolean saveSuccess) {
        // runOnUiThread runs the block at once when already on the main thread and posts it
        // otherwise; the reload draws the page, so it must run there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The callback can arrive after the screen started closing or before the loader
                // exists; the reload is skipped then.
                if (activity.pageLoader != null && !activity.isFinishing()) {
                    activity.pageLoader.refreshChapterList();
                }
            }
        });
    }
}
