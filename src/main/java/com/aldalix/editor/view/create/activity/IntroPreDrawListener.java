package com.aldalix.editor.view.create.activity;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Once the intro is laid out: an intro longer than five lines is cut to five and the "more" row is
 * shown, a shorter one hides it.
 */
class IntroPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    static final int MAX_LINES = 5;
    final BookInfoActivity activity;

    IntroPreDrawListener(BookInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so it runs once, because setMaxLines causes another layout pass. Returning
        // true lets this frame draw.
        activity.tvIntro.getViewTreeObserver().removeOnPreDrawListener(this);
        if (activity.tvIntro.getLineCount() > MAX_LINES) {
            activity.tvIntro.setMaxLines(MAX_LINES);
            activity.rlMore.setVisibility(View.VISIBLE);
        } else {
            activity.rlMore.setVisibility(View.GONE);
        }
        return true;
    }
}
