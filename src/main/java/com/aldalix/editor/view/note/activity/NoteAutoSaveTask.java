/*
 * Runs periodically as a timer task. It saves the note only when the editor's HTML differs from
 * the activity's stored htmlContent.
 */
package com.aldalix.editor.view.note.activity;

import com.blankj.utilcode.util.LogUtils;

import java.util.TimerTask;

class NoteAutoSaveTask
  extends TimerTask
{
  final AddRichNoteActivity activity;

  NoteAutoSaveTask(AddRichNoteActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void run() {
    if (this.activity.editor.toHtml().equals(this.activity.htmlContent)) {
      LogUtils.e("don't update note content");
    } else {
      // The flag is cleared before saveNewNote runs. Later ticks then take the saveNote path, even
      // if this first save fails.
      if (this.activity.newNoteUnsaved) {
        this.activity.newNoteUnsaved = false;
        this.activity.saveNewNote(false, false);
      } else this.activity.saveNote(false);

      LogUtils.e("update note content");
    }
  }
}
