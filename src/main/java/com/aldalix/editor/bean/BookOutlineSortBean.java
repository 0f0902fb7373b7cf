/*
 * Describes an outline move, either as a from/to pair of outline ids or, through outlineId and
 * outlineOrder, as one id with its new order; each pair is set on its own.
 */
package com.aldalix.editor.bean;

public class BookOutlineSortBean {
    /**
     * Both ids default to 0 when not set.
     */
    private int from_outline_id;
    private int to_outline_id;
    // older outline screen: one entry per moved outline with its new order
    private int outlineId;
    private int outlineOrder;

    public void setOutlineId(int outlineId) {
        this.outlineId = outlineId;
    }

    public void setOutlineOrder(int outlineOrder) {
        this.outlineOrder = outlineOrder;
    }

    public int getFrom_outline_id() {
        return from_outline_id;
    }

    public int getTo_outline_id() {
        return to_outline_id;
    }

    public void setFrom_outline_id(int from_outline_id) {
        this.from_outline_id = from_outline_id;
    }

    public void setTo_outline_id(int to_outline_id) {
        this.to_outline_id = to_outline_id;
    }
}
