/*
 * Callback interface for outline editing: text changes and clicks by position, plus EditText focus
 * changes.
 */
package com.aldalix.editor.listener;

import android.widget.EditText;

public interface EditOutlineListener {
    
    void onOutlineAfterTextChanged(int position, String text);
    
    void onEditClick(int position);
    
    void setOnFocusChange(EditText editText, boolean hasFocus, int position);
}
