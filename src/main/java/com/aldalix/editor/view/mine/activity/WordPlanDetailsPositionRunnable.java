package com.aldalix.editor.view.mine.activity;

/**
 * Runnable that aligns the bar label over a week day (alignWeekBar), with a position fixed when the
 * runnable is built.
 */
class WordPlanDetailsPositionRunnable implements Runnable {
    final WordPlanDetailsActivity activity;
    final int position;

    WordPlanDetailsPositionRunnable(WordPlanDetailsActivity activity, int i) {
        this.activity = activity;
        this.position = i;
    }

    @Override
    public void run() {
        // Position is captured at construction, so a later change to the source value has no
        // effect.
        this.activity.alignWeekBar(this.position);
    }
}
