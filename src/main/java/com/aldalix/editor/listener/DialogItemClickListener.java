/*
 * Callback interface passing the single int position of a clicked dialog item.
 */
package com.aldalix.editor.listener;

public interface DialogItemClickListener {
    
    void onDialogItemClick(int position);
}
