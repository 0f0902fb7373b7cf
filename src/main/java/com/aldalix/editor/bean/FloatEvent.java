/*
 * Event object carrying one flag, isCloseFloat, which stays false when the no-argument constructor
 * is used.
 */
package com.aldalix.editor.bean;

public class FloatEvent {

    boolean isCloseFloat = false;


    public FloatEvent(boolean isCloseFloat) {
        this.isCloseFloat = isCloseFloat;
    }

    public boolean isCloseFloat() {
        return isCloseFloat;
    }

    public void setCloseFloat(boolean closeFloat) {
        isCloseFloat = closeFloat;
    }

    public FloatEvent() {
    }
}
