/*
 * Resets the add-note activity's tab states whenever the rich editor reports a keyboard click,
 * whatever the clicked flag says.
 */
package com.aldalix.editor.view.note.activity;

import com.melreza.editor.RichEditer;

class NoteKeyBoardListener
  implements RichEditer.OnEditerKeyBordClickListener
{
  final AddRichNoteActivity activity;

  NoteKeyBoardListener(AddRichNoteActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onKeyBordClick(boolean clicked) {
    this.activity.resetTabStates();
  }
}
