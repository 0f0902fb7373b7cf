package com.aldalix.library.listener;

/**
 * Reports a gesture drawn on a GestureLockView. The pattern is the string of the touched point
 * indexes (0 to 8, row by row) in the order they were connected.
 */
public interface GestureLockListener {

    void onStarted();

    /**
     * Called with the pattern so far each time a point is added.
     */
    void onProgress(String progress);

    void onComplete(String pattern);
}
