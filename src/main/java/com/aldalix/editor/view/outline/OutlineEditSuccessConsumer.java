/*
 * Handles the reply to an outline edit. It always saves the outline locally and queues the upload
 * record only when the reply is null or an error.
 */
package com.aldalix.editor.view.outline;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class OutlineEditSuccessConsumer
  implements Consumer<BaseBean>
{
  final OutlineNewEditActivity activity;
  final UploadAllDataBean uploadBean;
  final boolean finishAfter;

  OutlineEditSuccessConsumer(OutlineNewEditActivity activity, UploadAllDataBean uploadBean, boolean finishAfter) {
    this.activity = activity;
    this.uploadBean = uploadBean;
    this.finishAfter = finishAfter;
  }
  
  @Override
  public void accept(@NonNull BaseBean result)
    throws Exception
  {
    if ((result == null) || (!result.noError())) BookDbManager.getInstance().insertOrReplaceUploadOutlineData(this.uploadBean);
    BookDbManager.getInstance().editOutLineOfBookData(this.activity.outline);
    // The else belongs to the color check. Color 5, or color 2 against type 2, notifies and exits.
    // Color 3 against type 2 deletes and exits. With finishAfter false there is no exit.
    if (this.finishAfter) if ((this.activity.selectColor == 5) || (this.activity.selectColor == this.activity.outline.getType())) {
        this.activity.notifyChangeAndExit();
    } else this.activity.deleteAndExit();

    LogUtils.e("outline orderNum: " + this.activity.outline.getOrder_num());
  }
}
