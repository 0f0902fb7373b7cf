/*
 * Continues a chapter reorder once the local save reports its outcome. If the local save
 * succeeded, the new move order is sent to the server with the device's unique code, book id and
 * update time. A server reply goes to ChapterSortSaveCallback, while a request failure queues the
 * move as a change-type-5 record and closes the screen. If the local save failed, nothing is sent
 * and the screen closes at once.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.listener.SaveChapterListener;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.mapper.RemoteRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

class ChapterMoveCallback implements SaveChapterListener {
   final ChapterSortActivity activity;
   final String updateTime;
   final String moveOrder;

   ChapterMoveCallback(ChapterSortActivity activity, String updateTime, String moveOrder) {
      this.activity = activity;
      this.updateTime = updateTime;
      this.moveOrder = moveOrder;
   }

   @Override
   public void onSaveBookChapter(boolean saved) {
      if (saved) {
         Map<String, String> params = new HashMap<>();
         params.put("unique_code", AppSettings.getInstance().getUnique_code());
         params.put("book_id", this.activity.bookId);
         params.put("update_time", this.updateTime);
         params.put("move_order", this.moveOrder);
         // The request runs on the io scheduler and both callbacks are delivered on the main
         // thread, because the failure path dismisses the dialog and finishes the activity.
         Disposable disposable = RemoteRepository.getInstance()
            .moveChapter(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ChapterSortSaveCallback(this), this::onMoveChapterFailed);
         // The subscription is handed to the activity through addDisposable rather than kept here.
         this.activity.addDisposable(disposable);
      } else {
         DialogHelper.getInstance().dismissProgressDialog();
         this.activity.finish();
      }
   }

   // Stores the move locally so it can be uploaded later, then closes the screen
   private void onMoveChapterFailed(Throwable error) throws Exception {
      UploadAllDataBean uploadBean = new UploadAllDataBean();
      uploadBean.setChange_type(5);
      uploadBean.setBook_id(CommonUtils.toInt(this.activity.bookId, 0));
      uploadBean.setContent(this.moveOrder);
      uploadBean.setTime(this.updateTime);
      // The stored record keeps the same moveOrder and updateTime strings that were sent to the
      // server.
      BookDbManager.getInstance().addUpdateMoveChapter(uploadBean);
      error.printStackTrace();
      DialogHelper.getInstance().dismissProgressDialog();
      this.activity.finish();
   }
}
