/*
 * Finishes a volume reorder once the local save reports back. On success it sends the book's
 * volume move order to the server through RemoteRepository.volumeMove, running the request on an
 * IO thread and handling its result on the main thread. A reply whose noError() is false, or a
 * network error, stores the move as a change-type-27 UploadAllDataBean through
 * addUpdateMoveChapter. Every path, including a failed local save, ends by dismissing the progress
 * dialog and leaving the screen.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.listener.SaveChapterListener;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.mapper.RemoteRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

class VolumeMoveCallback implements SaveChapterListener {
    private final VolumeSortActivity activity;
    private final String time;
    private final String moveOrder;

    VolumeMoveCallback(VolumeSortActivity activity, String time, String moveOrderStr) {
        this.activity = activity;
        this.time = time;
        this.moveOrder = moveOrderStr;
    }

    @Override
    public void onSaveBookChapter(boolean save) {
        if (save) {
            Map<String, String> map = new HashMap<>();
            map.put("unique_code", AppSettings.getInstance().getUnique_code());
            map.put("book_id", activity.bookId);
            map.put("update_time", time);
            map.put("move_order", moveOrder);
            // Observed on the main thread because both handlers touch the progress dialog and the
            // activity.
            io.reactivex.Single moveRequest = RemoteRepository.getInstance().volumeMove(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Disposable disposable = moveRequest.subscribe((Consumer<BaseBean>) baseBean -> {
                if (!baseBean.noError()) {
                    UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
                    // Volume moves are stored with change type 27, where ChapterMoveCallback uses
                    // 5 for chapter moves.
                    uploadAllDataBean.setChange_type(27);
                    uploadAllDataBean.setBook_id(CommonUtils.toInt(activity.bookId, 0));
                    uploadAllDataBean.setContent(moveOrder);
                    uploadAllDataBean.setTime(time);
                    BookDbManager.getInstance().addUpdateMoveChapter(uploadAllDataBean);
                }
                DialogHelper.getInstance().dismissProgressDialog();
                activity.onBackPressed();
            }, (Consumer<Throwable>) throwable -> {
                UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
                uploadAllDataBean.setChange_type(27);
                uploadAllDataBean.setBook_id(CommonUtils.toInt(activity.bookId, 0));
                uploadAllDataBean.setContent(moveOrder);
                uploadAllDataBean.setTime(time);
                BookDbManager.getInstance().addUpdateMoveChapter(uploadAllDataBean);
                throwable.printStackTrace();
                DialogHelper.getInstance().dismissProgressDialog();
                activity.onBackPressed();
            });
            // The activity holds the subscription.
            activity.addDisposable(disposable);
        } else {
            // A failed local save sends nothing.
            DialogHelper.getInstance().dismissProgressDialog();
            activity.onBackPressed();
        }
    }
}
