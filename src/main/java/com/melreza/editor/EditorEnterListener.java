package com.melreza.editor;

import android.view.View;
import android.widget.EditText;

import com.melreza.editor.action.EnterListener;

class EditorEnterListener implements EnterListener {
    final RichEditer editor;

    EditorEnterListener(RichEditer richEditer) {
        this.editor = richEditer;
    }

    @Override
    public void onEnter(EditText editText) {
        // 按下回车键，在当前条目之后插入一个新的待办项
        View parent = (View) editText.getParent();
        // The EditText's parent is the row looked up in the editor; if it were not a direct child,
        // -1 would put the new row at index 0.
        int index = editor.indexOfChild(parent);
        editor.addTodoWeightAtIndex(index + 1, "");
    }

    @Override
    public void onBackspacePress(EditText editText) {

    }
}
