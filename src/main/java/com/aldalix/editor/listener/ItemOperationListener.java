/*
 * Callback interface for top and delete operations on a given position.
 */
package com.aldalix.editor.listener;

public interface ItemOperationListener {

    void onTop(int position);

    void onDel(int position);
}
