/*
 * Handles the server reply to an outline creation. A valid reply switches the outline to the
 * server id. Otherwise the upload record is queued for later.
 */
package com.aldalix.editor.view.outline;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.bean.CreateOutLinePackage;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class OutlineCreateSuccessConsumer
  implements Consumer<CreateOutLinePackage>
{
  final OutlineNewEditActivity activity;
  final UploadAllDataBean uploadBean;

  OutlineCreateSuccessConsumer(OutlineNewEditActivity activity, UploadAllDataBean uploadBean) {
    this.activity = activity;
    this.uploadBean = uploadBean;
  }
  
  @Override
  public void accept(@NonNull CreateOutLinePackage result)
    throws Exception
  {
      // A reply counts as valid only when it is non-null, error-free, has content, and carries a
      // non-zero outline id.
      if ((result != null) && (result.noError()) && (result.getContent() != null) && (result.getContent().getOutline_id() != 0)) {
          int outlineId = result.getContent().getOutline_id();
          // The local id must be read before setOutline_id replaces it. For example, local id 7
          // and server id 130 give saveSyncId("7", "130").
          BookDbManager.getInstance().saveSyncId(this.activity.outline.getOutline_id() + "", outlineId + "");
          this.activity.outlineId = outlineId;
          this.activity.outline.setOutline_id(outlineId);
      } else BookDbManager.getInstance().insertOrReplaceUploadOutlineData(this.uploadBean);

      // This runs on both paths and after any id change, so the stored outline carries the server
      // id when there is one.
      BookDbManager.getInstance().createOutlineDataToDB(this.activity.outline);
      LogUtils.e("outline orderNum: " + this.activity.outline.getOrder_num());
  }
}
