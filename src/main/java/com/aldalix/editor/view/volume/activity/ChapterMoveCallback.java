/*
 * Finishes a chapter reorder once the local save reports back. On success it posts a
 * RefreshVolumeMuluEvent and sends the book's move order to the server through
 * RemoteRepository.newChapterMove, running the request on an IO thread and its results on the main
 * thread. A server reply goes to ChapterMoveSuccessConsumer, which reads this object's activity,
 * time and moveOrder fields; a network error is handled here. Both handlers, and a failed local
 * save, end by dismissing the progress dialog and leaving the screen.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.bean.RefreshVolumeMuluEvent;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.listener.SaveChapterListener;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.mapper.RemoteRepository;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

class ChapterMoveCallback implements SaveChapterListener {
    /**
     * Package-visible, like time and moveOrder, because ChapterMoveSuccessConsumer reads them.
     */
    final ChapterSortNewActivity activity;
    final String time;
    final String moveOrder;

    ChapterMoveCallback(ChapterSortNewActivity activity, String time, String moveOrder) {
        this.activity = activity;
        this.time = time;
        this.moveOrder = moveOrder;
    }

    @Override
    public void onSaveBookChapter(boolean save) {
        if (save) {
            // Posted before the request, so listeners refresh even when the upload later fails.
            EventBus.getDefault().post(new RefreshVolumeMuluEvent());
            Map<String, String> map = new HashMap<>();
            map.put("unique_code", AppSettings.getInstance().getUnique_code());
            map.put("book_id", activity.bookId);
            map.put("update_time", time);
            map.put("move_order", moveOrder);
            // Observed on the main thread because both handlers touch the progress dialog and the
            // activity.
            io.reactivex.Single moveRequest = RemoteRepository.getInstance().newChapterMove(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // On an error the move is written through addUpdateMoveChapter as a change-type-5
            // record. This is the same record ChapterMoveSuccessConsumer writes for a rejected
            // reply, so the move is kept either way.
            Disposable disposable = moveRequest.subscribe(new ChapterMoveSuccessConsumer(this), (Consumer<Throwable>) throwable -> {
                UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
                uploadAllDataBean.setChange_type(5);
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
            // A failed local save sends nothing and posts no refresh event.
            DialogHelper.getInstance().dismissProgressDialog();
            activity.onBackPressed();
        }
    }
}
