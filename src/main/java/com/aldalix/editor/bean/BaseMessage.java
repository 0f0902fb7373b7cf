package com.aldalix.editor.bean;

/**
 * Result part of a reply that carries a state instead of a code; state 1 is success.
 */
public class BaseMessage {
    /**
     * Any state other than 1 is a failure, including the 0 an unset field holds.
     */
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
