/*
 * Handles the reply to an outline delete. Whatever the reply, the outline is removed locally and
 * the screen is left.
 */
package com.aldalix.editor.view.outline;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class OutlineDeleteSuccessConsumer
  implements Consumer<BaseBean>
{
  final OutlineNewEditActivity activity;
  final UploadAllDataBean uploadBean;
  final boolean showToast;

  OutlineDeleteSuccessConsumer(OutlineNewEditActivity activity, UploadAllDataBean uploadBean, boolean showToast) {
    this.activity = activity;
    this.uploadBean = uploadBean;
    this.showToast = showToast;
  }
  
  @Override
  public void accept(@NonNull BaseBean result)
    throws Exception
  {
    // Only a null or error reply queues the upload record, and only when the book id is non-zero
    // and the outline id is not "0".
    if ((result == null) || (!result.noError()))
      if ((this.uploadBean.getBook_id() != 0) && (!"0".equals(this.uploadBean.getOutline_id()))) 
          BookDbManager.getInstance().insertOrReplaceUploadOutlineData(this.uploadBean);
    BookDbManager.getInstance().deleteOutlineData(this.uploadBean.getBook_id() + "", this.uploadBean.getOutline_id());
    if (this.showToast) ToastUtils.showShort("删除成功");
    this.activity.deleteAndExit();
  }
}
