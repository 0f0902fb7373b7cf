/*
 * Ends editing when complete is tapped: it hides the keyboard, returns the dialog to the list
 * controls, resets the first-change tracking and saves the editor text. It has no debounce and no
 * empty-text check, so empty text is saved like any other. isEdited and dataChanged choose between
 * updateNote and saveNewNote with the stored default color, and both are cleared afterwards.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.aldalix.editor.app.AppUrls;

/**
 * 保存便签按钮点击监听
 */
class SaveNoteClickListener implements View.OnClickListener {
    final NoteEditDialogFragment fragment;

    SaveNoteClickListener(NoteEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideSoftInput(fragment.contentEdit);
        fragment.completeText.setVisibility(View.GONE);
        fragment.backButton.setVisibility(View.GONE);
        fragment.addButton.setVisibility(View.VISIBLE);
        fragment.functionButton.setVisibility(View.VISIBLE);
        fragment.dialogNoteLayout.setVisibility(View.GONE);
        fragment.scrollView.setVisibility(View.GONE);
        // Resetting firstOpen lets NoteTextWatcher treat the next change, such as text loaded into
        // the editor, as the first change after opening.
        fragment.firstOpen = true;
        fragment.completeEnabled = false;
        if (fragment.isEdited) {
            String input = fragment.contentEdit.getText().toString();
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
            String input = fragment.contentEdit.getText().toString();
            fragment.updateNote(input, fragment.currentMemoId, fragment.selectedColor);
        }
        // The flags are cleared after saving; the next tap on add or on a list item sets them
        // again.
        fragment.dataChanged = false;
        fragment.isEdited = false;
    }
}
