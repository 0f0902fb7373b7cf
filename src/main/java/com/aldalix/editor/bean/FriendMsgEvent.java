package com.aldalix.editor.bean;

/**
 * EventBus event: a friend message arrived (type 0).
 */
public class FriendMsgEvent {
    /**
     * 0 is a new friend message; the value is not checked.
     */
    private int type;

    public FriendMsgEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
