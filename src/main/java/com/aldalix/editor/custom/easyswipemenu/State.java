package com.aldalix.editor.custom.easyswipemenu;

/**
 * The state of the swipe menu that was opened or closed last.
 */
public enum State {
    /**
     * Values held in EasySwipeMenuLayout's stateCache, read by getStateCache.
     */
    LEFTOPEN,
    RIGHTOPEN,
    CLOSE
}
