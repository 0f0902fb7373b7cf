/*
 * Timer task that saves the rich note editor's content when its HTML differs from the fragment's
 * htmlContent snapshot. It creates a new note when isEditingNote is set and otherwise updates the
 * note named by memoId.
 */
package com.aldalix.editor.view.create.fragment;

import java.util.TimerTask;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.app.AppUrls;

class NoteContentSyncTask extends TimerTask {
    final BottomRichNoteDialogFragment fragment;

    NoteContentSyncTask(BottomRichNoteDialogFragment bottomRichNoteDialogFragment) {
        this.fragment = bottomRichNoteDialogFragment;
    }

    @Override
    public void run() {
        // Matching the snapshot means nothing changed since the note was loaded, so no save
        // request is made.
        if (this.fragment.editor.toHtml().equals(this.fragment.htmlContent)) {
            LogUtils.e("don't update note content");
            return;
        }
        String content = this.fragment.editor.getContent();
        if (this.fragment.isEditingNote) {
            LogUtils.e("createMemo note ");
            // The new note's color is taken from AppUrls.colorArray at the fragment's
            // colorPosition.
            this.fragment.saveNewNote(AppUrls.colorArray[this.fragment.colorPosition], content, false);
            return;
        }
        LogUtils.e("editNote note 11 " + content);
        this.fragment.updateNote(content, this.fragment.memoId, this.fragment.color, false);
    }
}
