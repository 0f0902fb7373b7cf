package com.aldalix.editor.bean;

/**
 * EventBus event from the editor settings panel: which setting changed (2 page style, 3-8 the others).
 */
public class CreateSetEvent {
    /**
     * Passed on as given; no range is checked.
     */
    private int changeType;

    public CreateSetEvent(int changeType) {
        this.changeType = changeType;
    }

    public int getChangeType() {
        return changeType;
    }
}
