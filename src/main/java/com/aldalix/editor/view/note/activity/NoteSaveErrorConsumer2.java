/*
 * Handles a failed note save by storing the change locally as a pending upload record. The note
 * then still reaches the database.
 */
package com.aldalix.editor.view.note.activity;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.functions.Consumer;

class NoteSaveErrorConsumer2
  implements Consumer<Throwable>
{
  final AddRichNoteActivity activity;
  final String noteContent;
  final String time;
  final boolean exitAfterSave;

  NoteSaveErrorConsumer2(AddRichNoteActivity activity, String noteContent, String time, boolean exitAfterSave) {
    this.activity = activity;
    this.noteContent = noteContent;
    this.time = time;
    this.exitAfterSave = exitAfterSave;
  }
  
  @Override
  public void accept(Throwable throwable)
    throws Exception
  {
    throwable.printStackTrace();
    // The record carries change type 15 and the current memo id, color, content and time, with the
    // color-change flag set to false.
    UploadAllDataBean uploadBean = new UploadAllDataBean();
    uploadBean.setChange_type(15);
    uploadBean.setChangNoteColor(false);
    uploadBean.setMemo_id(this.activity.memoId);
    uploadBean.setNoteContent(this.noteContent);
    uploadBean.setColor(this.activity.noteColor);
    uploadBean.setTime(this.time);
    BookDbManager.getInstance().addUpdateAddNote(uploadBean);
    // The exit still happens after a failure, so the user leaves with the edit kept only in the
    // pending record.
    if (this.exitAfterSave) {
      this.activity.onBackPressed();
    }
  }
}
