package com.aldalix.editor.bean;

/**
 * Reply to a book edit that holds only its result message.
 */
public class CreateBookEmpty {
    /**
     * Null until set; success is read from its state, where 1 means success.
     */
    private BaseMessage baseMessage;

    public BaseMessage getBaseMessage() {
        return baseMessage;
    }

    public void setBaseMessage(BaseMessage baseMessage) {
        this.baseMessage = baseMessage;
    }
}
