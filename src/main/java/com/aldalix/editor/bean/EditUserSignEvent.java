package com.aldalix.editor.bean;

/**
 * EventBus event carrying the user's edited signature.
 */
public class EditUserSignEvent {
    /**
     * Passed on as given, including null or empty text.
     */
    private String sign;

    public EditUserSignEvent(String sign) {
        this.sign = sign;
    }

    public String getSign() {
        return sign;
    }
}
