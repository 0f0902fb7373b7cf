/*
 * Turns each ruler scale change into the daily word count. It stores that count in planWordNum,
 * which submitPlan later sends, and shows the daily and weekly totals.
 */
package com.aldalix.editor.view.mine.activity;

import android.widget.TextView;

import com.aldalix.editor.custom.ruler.RulerScaleListener;

class WordPlanScaleListener implements RulerScaleListener {
    final WordPlanActivity activity;

    WordPlanScaleListener(WordPlanActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onScaleChanging(float currentScaleInt) {
        activity.planWordNum = activity.resultValueOf(currentScaleInt, activity.brTopHead.getFactor());
        activity.tvRiword.setText(activity.resultValueOf(currentScaleInt, activity.brTopHead.getFactor()) + "");
        // Weekly is simply the daily value times 7, e.g. 3000 per day shows 21000; all three calls
        // use the same inputs, so the values agree.
        activity.tvZhouword.setText(activity.resultValueOf(currentScaleInt, activity.brTopHead.getFactor()) * 7 + "");
    }
}
