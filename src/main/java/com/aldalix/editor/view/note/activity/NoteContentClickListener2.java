/*
 * Saves the note content activity's note with argument true, through SafeClickListener's
 * onNoDoubleClick callback.
 */
package com.aldalix.editor.view.note.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class NoteContentClickListener2
  extends SafeClickListener
{
  final NoteContentActivity activity;

  NoteContentClickListener2(NoteContentActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onNoDoubleClick(View view) {
    this.activity.saveNote(true);
  }
}
