package com.aldalix.editor.view.outline;

import android.view.View;

/**
 * Click listener that passes on at most one click a second when isOneSecond() says so, and every
 * click otherwise.
 */
abstract class SingleClickListener implements View.OnClickListener {
    private long lastClick;

    public abstract void onSingleClick(View v);

    public boolean isOneSecond() {
        return false;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // Only clicks that pass update lastClick. For example, clicks at 0, 400 and 1100 ms pass
        // at 0 and 1100. The first click always passes.
        if (isOneSecond() && now - lastClick < 1000) {
            return;
        }
        lastClick = now;
        onSingleClick(v);
    }
}
