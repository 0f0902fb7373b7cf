/*
 * Records the range each edit touches in the focused EditText, then runs the editor's edit actions
 * in order until one handles the edit, and reapplies character, font and paragraph styling over
 * that range. startPos and endPos are shared between onTextChanged and afterTextChanged, so the
 * watcher depends on the platform calling them in that order for each change.
 */
package com.melreza.editor;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.melreza.editor.action.EditAction;
import com.melreza.editor.action.NewlineAction;
import com.melreza.editor.style.CharacterStyler;
import com.melreza.editor.style.FontStyler;
import com.melreza.editor.style.ParagraphStyler;

class EditorTextWatcher implements TextWatcher {

    final RichEditer editor;

    int startPos;
    int endPos;

    {
        startPos = 0;
        endPos = 0;
    }

    EditorTextWatcher(RichEditer richEditer) {
        this.editor = richEditer;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        startPos = start;
        // endPos marks the end of the inserted text; a pure deletion has count 0, so endPos equals
        // startPos, while typing one character at 4 gives 4 and 5.
        endPos = start + count;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.e("RichEditer", editor.characterStyler + "111");
        // Deletion branch: every result goes to the keyboard listener, and the first action
        // returning true stops the loop.
        if (endPos <= startPos) {
            for (EditAction action : editor.editActions) {
                boolean flag = action.excuteDeleteAction(editor.focusedEditText, s, startPos, endPos);
                if (editor.keyBoardListener != null) {
                    editor.keyBoardListener.onKeyBordClick(flag);
                }
                if (flag) {
                    break;
                }
            }
        } else {
            for (EditAction action : editor.editActions) {
                if (action instanceof NewlineAction) {
                    String text = editor.focusedEditText.getEditableText().toString();
                    if (text.length()>=endPos-1){
                        char c = editor.focusedEditText.getEditableText().charAt(endPos - 1);
                        Log.e("CharAt: ", text + " ; " + c);
                        // A newline ending the inserted range reports a keyboard click before the
                        // NewlineAction itself runs.
                        if (c == '\n') {
                            Log.e("c", c + "");
                            if (editor.keyBoardListener != null) {
                                editor.keyBoardListener.onKeyBordClick(true);
                            }
                        }
                    }
                }
                // The first action returning true ends the loop, so the order of editActions sets
                // which action wins.
                if (action.excuteInputAction(editor.focusedEditText, s, startPos, endPos)) {
                    break;
                }
            }
        }

        // Styling runs after every change, deletions included, over the same range using the
        // editor's current stylers.
        new CharacterStyler().applyStyle(editor.focusedEditText.getEditableText(), startPos, endPos, editor.characterStyler);
        new FontStyler().applyStyle(editor.focusedEditText.getEditableText(), startPos, endPos,
                editor.fontStyler);
        new ParagraphStyler().applyStyle(editor.focusedEditText.getEditableText(), startPos, endPos, editor.paragraphStyler);
    }
}
