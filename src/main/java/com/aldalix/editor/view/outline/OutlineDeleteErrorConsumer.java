/*
 * Handles a failed outline delete. It still removes the outline locally, queues the delete for
 * upload when possible, and leaves the screen.
 */
package com.aldalix.editor.view.outline;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class OutlineDeleteErrorConsumer
  implements Consumer<Throwable>
{
  final OutlineNewEditActivity activity;
  final UploadAllDataBean uploadBean;
  final boolean showToast;

  OutlineDeleteErrorConsumer(OutlineNewEditActivity activity, UploadAllDataBean uploadBean, boolean showToast) {
    this.activity = activity;
    this.uploadBean = uploadBean;
    this.showToast = showToast;
  }
  
  @Override
  public void accept(@NonNull Throwable throwable)
    throws Exception
  {
    BookDbManager.getInstance().deleteOutlineData(this.uploadBean.getBook_id() + "", this.uploadBean.getOutline_id());
    // A zero book id or an outline id of "0" means there is nothing to report to the server, so no
    // record is queued.
    if ((this.uploadBean.getBook_id() != 0) && (!"0".equals(this.uploadBean.getOutline_id()))) BookDbManager.getInstance().insertOrReplaceUploadOutlineData(this.uploadBean);
    // The toast shows despite the failure, because the local delete has already been done.
    if (this.showToast) ToastUtils.showShort("删除成功");
    this.activity.deleteAndExit();
    throwable.printStackTrace();
  }
}
