/*
 * Runnable that animates the circle progress to the given value, capped at the activity's
 * targetWordNum, and does nothing if the progress view is null.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.custom.CircleProgress;

class WordPlanProgressUpdateTask implements Runnable {
    final WordPlanDetailsActivity activity;
    final int progress;

    WordPlanProgressUpdateTask(WordPlanDetailsActivity activity, int progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void run() {
        // For example, with a target of 2000, a progress of 2500 is drawn as 2000, while 1500 is
        // drawn as it is.
        if (progress > activity.targetWordNum) {
            CircleProgress circleprogress = activity.circleprogress;
            if (circleprogress != null)
                circleprogress.setProgress(activity.targetWordNum, true);
        } else {
            CircleProgress circleprogress = activity.circleprogress;
            if (circleprogress != null)
                circleprogress.setProgress(progress, true);
        }
    }
}
