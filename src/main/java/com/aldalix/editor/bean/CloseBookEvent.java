/*
 * Event carrying one flag, isReadBg, which the constructor sets and setReadBg can change.
 */
package com.aldalix.editor.bean;

public class CloseBookEvent {

    boolean isReadBg = false;

    public CloseBookEvent(boolean isReadBg){
        this.isReadBg = isReadBg;
    }

    public boolean isReadBg() {
        return isReadBg;
    }

    public void setReadBg(boolean readBg) {
        isReadBg = readBg;
    }
}
