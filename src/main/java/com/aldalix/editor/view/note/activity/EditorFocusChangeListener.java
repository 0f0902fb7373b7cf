/*
 * Stores whichever EditText the editor reports a focus change for into the activity's
 * focusedEditText, on gaining and on losing focus alike, because hasFocus is not checked. The
 * share actions later use that field to hide and restore the cursor.
 */
package com.aldalix.editor.view.note.activity;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.LogUtils;

/**
 * 编辑器焦点变化监听器
 * 用于跟踪当前选中的 EditText
 */
class EditorFocusChangeListener implements View.OnFocusChangeListener {

    final RichNoteContentActivity activity;

    EditorFocusChangeListener(RichNoteContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.focusedEditText = (EditText) view;
        LogUtils.e("RichNote onFocusChange");
    }
}
