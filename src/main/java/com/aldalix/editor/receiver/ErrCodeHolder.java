package com.aldalix.editor.receiver;

/**
 * Event with the result code of a WeChat payment: 0 paid, any other value not paid
 * (VipDetailActivity.WxPaySuccessResulMessage).
 */
public class ErrCodeHolder {
    /**
     * Set once in the constructor; the event's code cannot change afterwards.
     */
    private final int errCode;

    public ErrCodeHolder(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
