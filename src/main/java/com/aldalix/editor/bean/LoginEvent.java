package com.aldalix.editor.bean;

/**
 * EventBus event after sign-in (0) or sign-out (1).
 */
public class LoginEvent {
    /**
     * Any int is passed on unchecked; only 0 and 1 have a meaning.
     */
    private int type;

    public LoginEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
