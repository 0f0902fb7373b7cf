/*
 * Callback interface reporting a boolean enable state, one method per find/replace control.
 */
package com.aldalix.editor.listener;

public interface FindReplaceListener {
    void onLeftEnable(boolean enable);

    void onRightEnable(boolean enable);

    void onReplaceOneEnable(boolean enable);

    void onReplaceAllEnable(boolean enable);

    void onCheXiaoEnable(boolean enable);
}
