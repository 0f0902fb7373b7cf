/*
 * Handles a failed outline edit. It saves the outline locally and queues its upload record for
 * later.
 */
package com.aldalix.editor.view.outline;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class OutlineEditErrorConsumer
  implements Consumer<Throwable>
{
  final OutlineNewEditActivity activity;
  final UploadAllDataBean uploadBean;
  final boolean finishAfter;

  OutlineEditErrorConsumer(OutlineNewEditActivity activity, UploadAllDataBean uploadBean, boolean finishAfter) {
    this.activity = activity;
    this.uploadBean = uploadBean;
    this.finishAfter = finishAfter;
  }
  
  @Override
  public void accept(@NonNull Throwable throwable)
    throws Exception
  {
      BookDbManager.getInstance().editOutLineOfBookData(this.activity.outline);
      BookDbManager.getInstance().insertOrReplaceUploadOutlineData(this.uploadBean);
      // The else belongs to the color check, so with finishAfter false nothing more happens. With
      // color 5, or a color equal to the outline type, the change is notified; any other color,
      // for example 3 against type 2, deletes and exits.
      if (this.finishAfter) if ((this.activity.selectColor == 5) || (this.activity.selectColor == this.activity.outline.getType())) {
      this.activity.notifyChangeAndExit();
    } else this.activity.deleteAndExit();
      throwable.printStackTrace();
  }
}
