/*
 * Records whichever EditText gains focus as the editor's current target for typing and styling,
 * then passes that gain on to an optional external listener.
 */
package com.melreza.editor;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

class EditorFocusListener implements View.OnFocusChangeListener {

    final RichEditer editor;

    EditorFocusListener(RichEditer richEditer) {
        this.editor = richEditer;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Log.e("TAG", "focusChange");
        // Focus loss is ignored, so focusedEditText keeps pointing at the last field that gained
        // focus.
        if (hasFocus) {
            // 更新焦点 EditText
            editor.focusedEditText = (EditText) v;
            if (editor.focusChangeListener != null) {
                editor.focusChangeListener.onFocusChange(v,hasFocus);
            }
        }
    }
}
