/*
 * Callback interface with four no-argument click methods for a reader menu.
 */
package com.aldalix.editor.listener;

public interface ReaderMenuListener {
    void onClickLight();
    void onClickSet();
    void onClickGoToRead();
    void onClickMuLu();
}
