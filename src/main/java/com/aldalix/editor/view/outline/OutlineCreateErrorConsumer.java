/*
 * Handles a failed outline creation. It keeps the outline in the local database and queues its
 * upload record so it can be sent later.
 */
package com.aldalix.editor.view.outline;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class OutlineCreateErrorConsumer
  implements Consumer<Throwable>
{
  final OutlineNewEditActivity activity;
  final UploadAllDataBean uploadBean;

  OutlineCreateErrorConsumer(OutlineNewEditActivity activity, UploadAllDataBean uploadBean) {
    this.activity = activity;
    this.uploadBean = uploadBean;
  }
  
  /**
   * The stack trace is printed last, after both database writes have run.
   */
  @Override
  public void accept(@NonNull Throwable throwable)
    throws Exception
  {
    BookDbManager.getInstance().createOutlineDataToDB(this.activity.outline);
    BookDbManager.getInstance().insertOrReplaceUploadOutlineData(this.uploadBean);
    throwable.printStackTrace();
  }
}
