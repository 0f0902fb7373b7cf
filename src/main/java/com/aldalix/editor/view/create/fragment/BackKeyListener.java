/*
 * Handles the back key on the note edit dialog by saving the editor text before the dialog's own
 * back handling runs. isEdited and dataChanged choose the save: an update of the current note with
 * its memo id and color, or a new note in the stored default color. Both flags are then cleared
 * and the note list is reloaded.
 */
package com.aldalix.editor.view.create.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.aldalix.editor.app.AppUrls;

/**
 * 便签编辑 - 返回键监听
 */
class BackKeyListener implements DialogInterface.OnKeyListener {
    final NoteEditDialogFragment fragment;

    BackKeyListener(NoteEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is acted on, so the ACTION_UP of the same press does not save a second
        // time.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction()
                == KeyEvent.ACTION_DOWN) {
            LogUtils.e("onBack");
            String input = fragment.contentEdit.getText().toString();
            if (fragment.isEdited) {
                if (fragment.dataChanged) {
                    fragment.updateNote(input, fragment.currentMemoId, fragment.selectedColor);
                } else {
                    int position;
                    if (SPUtils.getInstance().getString("ColorPosition") != null) {
                        position = Integer.parseInt(SPUtils.getInstance().getString("ColorPosition"));
                    } else {
                        position = 0;
                    }
                    fragment.saveNewNote(AppUrls.colorArray[position], input);
                }
            } else {
                fragment.updateNote(input, fragment.currentMemoId, fragment.selectedColor);
            }
            fragment.dataChanged = false;
            fragment.isEdited = false;
            fragment.loadNoteList();
        }
        // Returning false leaves the event unconsumed, so the dialog still runs its normal back
        // behavior after saving.
        return false;
    }
}
