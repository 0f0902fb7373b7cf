/*
 * Callback interface with the same single-position signature as DialogItemClickListener.
 */
package com.aldalix.editor.listener;

public interface DialogItemSelectListener {
    
    void onDialogItemClick(int position);
}
