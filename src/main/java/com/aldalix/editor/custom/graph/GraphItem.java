package com.aldalix.editor.custom.graph;

/**
 * One bar: its height as a share of the top of the axis (0..1) and the text over it.
 */
public class GraphItem {
    /**
     * Stored as given, with no check against the 0..1 range.
     */
    private float ratio;
    private String value;

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
