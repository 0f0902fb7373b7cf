/*
 * Carries one int delete position; the constructor always replaces the field's -1 default with its
 * argument.
 */
package com.aldalix.editor.bean;

public class OutlineDelEvent {
  int delPos = -1;

    public OutlineDelEvent(int delPos) {
        this.delPos = delPos;
    }

    public int getDelPos() {
        return delPos;
    }

    public void setDelPos(int delPos) {
        this.delPos = delPos;
    }
}
