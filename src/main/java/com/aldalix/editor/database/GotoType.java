/*
 * Mutable holder for a single int gotoType, set at construction and changeable through its setter.
 */
package com.aldalix.editor.database;

public class GotoType {
    int gotoType;

    public GotoType(int gotoType) {
        this.gotoType = gotoType;
    }

    public int getGotoType() {
        return gotoType;
    }

    public void setGotoType(int gotoType) {
        this.gotoType = gotoType;
    }
}
