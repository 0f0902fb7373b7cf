/*
 * Reads the stored word plan and copies it into the WordPlanActivity's planWordNum and the current
 * scale of its brTopHead view. When no plan is stored, nothing is changed.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.WordPlanBean;

class WordPlanScaleTask implements Runnable {
    private final WordPlanActivity activity;

    WordPlanScaleTask(WordPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WordPlanBean wordPlanData = BookDbManager.getInstance().getWordPlanData();
        if (wordPlanData != null) {
            int plan_word_num = wordPlanData.getPlan_word_num();

            // Uses integer division by 200: a plan of 4000 gives scale 20, and any plan under 200
            // gives 0.
            int scale = plan_word_num / 200;

            // A negative plan is clamped to 0, so it also takes the fallback below: planWordNum
            // 3000 and scale 15.
            if (scale < 0) scale = 0;
            if (scale == 0) {
                activity.planWordNum = 3000;
                activity.brTopHead.setCurrentScale(15);
                return;
            }
            activity.planWordNum = plan_word_num;
            activity.brTopHead.setCurrentScale(scale);
        }
    }
}
