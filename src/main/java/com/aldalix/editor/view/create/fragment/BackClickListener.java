/*
 * Handles the Back button in the note dialog. It hides the keyboard and the editor controls, stops
 * the periodic sync, and saves the editor content as a new note or as an update to the current
 * one. It then switches the dialog back to its list view. Empty content is not saved in either
 * branch.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.aldalix.editor.app.AppUrls;

/**
 * 返回按钮：保存新便签或更新当前便签，然后回到便签列表
 */
class BackClickListener implements View.OnClickListener {

    final BottomRichNoteDialogFragment fragment;

    BackClickListener(BottomRichNoteDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.editText != null) {
            KeyboardUtils.hideSoftInput(fragment.editText);
        }
        fragment.tvComplete.setVisibility(View.GONE);
        fragment.backButton.setVisibility(View.GONE);

        // Stopped before the content is read, so the periodic NoteContentSyncTask no longer runs
        // once the editor closes.
        fragment.stopSaveTimer();

        if (fragment.isEditingNote) {
            String newNotes = fragment.editor.getContent();
            if (!StringUtils.isEmpty(newNotes)) {
                // The colour index defaults to 0 and is replaced by the stored "ColorPosition"
                // when present. saveNewNote uses colorArray at this index for the note, then
                // advances the stored index for the next note.
                fragment.colorPosition = 0;
                if (SPUtils.getInstance().getString("ColorPosition") != null) {
                    String colorPosition = SPUtils.getInstance().getString("ColorPosition");
                    fragment.colorPosition = Integer.parseInt(colorPosition);
                }
                fragment.saveNewNote(AppUrls.colorArray[fragment.colorPosition], newNotes, true);
            }
        } else {
            String notes = fragment.editor.getContent();
            LogUtils.e("editNote note 22 " + notes);
            if (!StringUtils.isEmpty(notes)) {
                // This branch updates an existing note: memoId and color identify it, and
                // updateNote also reads notes at fragment.position.
                fragment.updateNote(notes, fragment.memoId, fragment.color, true);
            }
        }
        // The editor is cleared only after saving, because saveNewNote and updateNote both read
        // editor.toHtml.
        fragment.editor.removeAllWeight();
        fragment.addButton.setVisibility(View.VISIBLE);
        fragment.ivFunction.setVisibility(View.VISIBLE);
        fragment.dialogNoteLayout.setVisibility(View.GONE);
        fragment.scrollView.setVisibility(View.GONE);
        fragment.isDisplayMode = true;
        fragment.canComplete = false;
    }
}
