/*
 * Handles the Complete button in the note dialog. Like Back, it closes the editor and saves the
 * content as a new note or as an update to the current note, then reloads the whole list from the
 * local database. Unlike Back, it stops the timer before hiding the keyboard, resets Complete's
 * text colour to theme blue, and leaves clearing the editor to saveNewNote or updateNote, which do
 * it only when they save.
 */
package com.aldalix.editor.view.create.fragment;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.app.AppUrls;
import com.aldalix.editor.listener.SafeClickListener;

class CompleteClickListener extends SafeClickListener {
    
    final BottomRichNoteDialogFragment fragment;
    
    CompleteClickListener(BottomRichNoteDialogFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onNoDoubleClick(View v) {
        // Stopped first so the periodic sync task does not run while the editor closes and saves.
        fragment.stopSaveTimer();
        if (fragment.editText != null) {
            KeyboardUtils.hideSoftInput(fragment.editText);
        }
        fragment.tvComplete.setVisibility(View.GONE);
        fragment.backButton.setVisibility(View.GONE);
        fragment.addButton.setVisibility(View.VISIBLE);
        fragment.ivFunction.setVisibility(View.VISIBLE);
        fragment.dialogNoteLayout.setVisibility(View.GONE);
        fragment.scrollView.setVisibility(View.GONE);
        fragment.isDisplayMode = true;
        fragment.canComplete = false;
        fragment.tvComplete.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.app_theme_blue));
        // A true flag means no stored note exists yet, so the content is inserted with the colour
        // at the stored index.
        if (fragment.isEditingNote) {
            String newNotes = fragment.editor.getContent();
            if (!StringUtils.isEmpty(newNotes)) {
                fragment.colorPosition = 0;
                if (SPUtils.getInstance().getString("ColorPosition") != null) {
                    String colorPosition = SPUtils.getInstance().getString("ColorPosition");
                    fragment.colorPosition = Integer.parseInt(colorPosition);
                }
                if (!StringUtils.isEmpty(newNotes)) {
                    fragment.saveNewNote(AppUrls.colorArray[fragment.colorPosition], newNotes, true);
                }
            }
        } else {
            String notes = fragment.editor.getContent();
            LogUtils.e("editNote note 33 ");
            if (!StringUtils.isEmpty(notes)) {
                fragment.updateNote(notes, fragment.memoId, fragment.color, true);
            }
        }
        // Replaces the adapter data with the database list in reversed order, or shows the empty
        // layout when the database has no notes.
        fragment.loadNoteList();
    }
}
