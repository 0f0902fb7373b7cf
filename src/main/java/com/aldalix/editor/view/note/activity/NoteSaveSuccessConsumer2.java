/*
 * Handles a note save reply. On success it moves the local note over to the memo id the server
 * returned.
 */
package com.aldalix.editor.view.note.activity;

import com.aldalix.editor.bean.NoteResultBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.NoteBean;

import io.reactivex.functions.Consumer;

class NoteSaveSuccessConsumer2
  implements Consumer<NoteResultBean>
{
  final AddRichNoteActivity activity;
  final boolean exitAfterSave;

  NoteSaveSuccessConsumer2(AddRichNoteActivity activity, boolean exitAfterSave) {
    this.activity = activity;
    this.exitAfterSave = exitAfterSave;
  }
  
  @Override
  public void accept(NoteResultBean result)
    throws Exception
  {
    // When the reply reports an error, nothing changes and the activity stays open, even if
    // exitAfterSave is true.
    if (result.noError())
    {
      int memoId = result.getContent().getMemo_id();
      // The note must be looked up under the old id before activity.memoId is replaced. For
      // example, a server id of 42 re-stores the note with memo_id "42" and sets activity.memoId
      // to "42".
      NoteBean noteBean = BookDbManager.getInstance().selectNote(this.activity.memoId);
      BookDbManager.getInstance().deleteNote(noteBean);
      noteBean.setMemo_id(memoId + "");
      BookDbManager.getInstance().updateNote(noteBean);
      this.activity.memoId = (memoId + "");
      if (this.exitAfterSave) {
        this.activity.onBackPressed();
      }
    }
  }
}
