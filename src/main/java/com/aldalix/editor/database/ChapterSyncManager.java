/*
 * Creates volumes and chapters for a book and opens the chapter editor. gotoEditActivity picks the
 * path: with no volumes it creates one, with a last chapter it opens the editor, and otherwise it
 * creates a chapter in the first volume. Creation requests run on the io scheduler, and their
 * results reach the consumer classes on the main thread. Those consumers call back into the
 * package-level save helpers here; the error paths save with a timestamp id and queue an upload
 * record. Every subscription is handed to the held activity, which must be a MainActivity or the
 * cast throws.
 */
package com.aldalix.editor.database;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.CreateRecordBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.utils.ChapterNameUtils;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.create.activity.CreateActivity;
import com.aldalix.editor.view.main.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChapterSyncManager {
    /**
     * Volatile so that other threads see the instance fully built by the double-checked creation
     * in getInstance.
     */
    private static volatile ChapterSyncManager instance;

    /**
     * Used to build intents and to register disposables. It is replaced whenever getInstance is
     * called with a non-null activity on an existing instance.
     */
    Activity activity;

    private ChapterSyncManager(Activity mActivity) {
        this.activity = mActivity;
    }

    /**
     * When an instance exists, a non-null argument replaces its activity and a null one leaves it
     * as is. When none exists, the check is repeated inside the lock before building one.
     */
    public static ChapterSyncManager getInstance(Activity mActivity) {
        if (instance == null)
            synchronized (ChapterSyncManager.class) {
                if (instance == null || mActivity == null)
                    instance = new ChapterSyncManager(mActivity);
            }
        else if (mActivity != null)
            instance.activity = mActivity;
        return instance;
    }

    /**
     * Builds the next chapter in a volume. The name comes from the volume's last chapter name, and
     * the order number is the volume's last order number plus one, so last order 7 gives 8. The
     * book id is translated through syncId and update_time is in whole seconds. Both result
     * consumers get the same name and order number, so a local save matches what was requested
     * whichever path runs.
     */
    public void createChapter(String bookId, String volumeId, boolean broadcast) {
        String lastMuluChapterName = BookDbManager.getInstance().getLastMuluChapterName(bookId, volumeId);
        String chapterName = ChapterNameUtils.createChapterNameAddOne(lastMuluChapterName);
        int orderNum = BookDbManager.getInstance().getVolumeMuLuLastDataOrderNum(bookId, volumeId) + 1;
        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(bookId));
        map.put("chapter_name", chapterName);
        String updateTime = "" + System.currentTimeMillis() / 1000L;
        map.put("volume_id", volumeId);
        map.put("update_time", updateTime);
        map.put("order_num", orderNum + "");
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        Disposable disposable = RemoteRepository.getInstance()
                .createNewChapter(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CreateChapterConsumer2(this, orderNum, bookId, volumeId, broadcast, chapterName), new CreateChapterErrorConsumer2(this, bookId, volumeId, chapterName, orderNum, broadcast));
        ((MainActivity) this.activity).addDisposable(disposable);
    }

    /**
     * The volume-creation and chapter-creation calls here pass true, so once the new item is saved
     * the editor opens on it.
     */
    public void gotoEditActivity(final int bookId) {
        List<VolumeBean> beans = BookDbManager.getInstance().getBookVolumeList("" + bookId);
        if (beans.size() == 0) {
            createVolume2("" + bookId, true);
        } else if (BookDbManager.getInstance().isHaveBookVolumeLastChapter("" + bookId)) {
            BookMuLuBean LastMuluBean = BookDbManager.getInstance().getBookVolumeLastChapter("" + bookId);
            if (LastMuluBean != null) {
                openEditor("" + bookId, LastMuluBean);
            }
        } else {
            String volumeId = BookDbManager.getInstance().getFirstVolumeId("" + bookId);
            // An empty first-volume id ends the call with nothing created or opened.
            if (!TextUtils.isEmpty(volumeId))
                createChapter("" + bookId, volumeId, true);
        }
    }

    /**
     * Stores a volume locally with status 1, replacing any row with the same id. The book id is
     * stored exactly as given, so callers pass the sync id.
     */
    final void saveVolume(String bookId, String volumeId, String volumeName, int orderNum) {
        VolumeBean volumeBean = new VolumeBean();
        volumeBean.setBook_id(bookId);
        volumeBean.setId(volumeId);
        volumeBean.setVolume_name(volumeName);
        volumeBean.setOrder_num(orderNum);
        volumeBean.setStatus(1);
        BookDbManager.getInstance().saveOrReplaceVolume(volumeBean);
    }

    /**
     * Requests a volume named one step after the last volume name, with order number one past the
     * last, so last order 2 gives 3. The flag is passed unchanged to both result consumers.
     */
    private void createVolume2(final String bookId, final boolean createFirstChapter) {
        String lastVolumeName = BookDbManager.getInstance().getLastVolumeName(bookId);
        final String volumeName = ChapterNameUtils.createVolumeNameAddOne(lastVolumeName);
        int orderNum = BookDbManager.getInstance().getLastVolumeOrderNum(bookId);
        orderNum++;
        final int newOrderNum = orderNum;
        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(bookId));
        map.put("volume_name", volumeName);
        map.put("update_time", System.currentTimeMillis() / 1000L + "");
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        Disposable disposable = RemoteRepository.getInstance()
                .createVolume(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CreateVolumeConsumer(this, bookId, volumeName, newOrderNum, createFirstChapter), new CreateVolumeErrorConsumer(this, bookId, volumeName, newOrderNum, createFirstChapter));
        ((MainActivity) this.activity).addDisposable(disposable);
    }

    /**
     * Queues an upload record with change type 4 for a new chapter. The book and chapter ids are
     * converted to int with 0 as the fallback argument, and the time is in seconds.
     */
    final void saveChapterUpload(String bookId, String volumeId, String chapterId, String chapterName, int orderNum) {
        UploadAllDataBean dataBean = new UploadAllDataBean();
        dataBean.setChange_type(4);
        dataBean.setBook_id(CommonUtils.toInt(bookId, 0));
        dataBean.setVolume_id(volumeId);
        dataBean.setChapter_id(CommonUtils.toInt(chapterId, 0));
        dataBean.setChapter_name(chapterName);
        dataBean.setOrder_num(orderNum);
        dataBean.setTime("" + System.currentTimeMillis() / 1000L);
        BookDbManager.getInstance().insertUploadData(dataBean);
    }

    /**
     * Opens CreateActivity at the chapter last recorded for this book, with its saved scroll
     * height. A stored "0" id counts as empty. If either id is empty, or that volume and chapter
     * pair is not in the book's contents, the passed chapter is used instead.
     */
    void openEditor(final String bookId, BookMuLuBean LastMuluBean) {
        CreateRecordBean record = BookDbManager.getInstance().getCreateRecord("" + bookId);
        int scrollHeight = 0;
        String valumeId = null;
        String chapterId = null;
        if (record != null) {
            valumeId = record.getValumeId();
            chapterId = record.getChapterId();
            scrollHeight = record.getCreateScrollHeight();
        }
        if ("0".equals(chapterId))
            chapterId = "";
        if ("0".equals(valumeId))
            valumeId = "";
        if (TextUtils.isEmpty(chapterId) || TextUtils.isEmpty(valumeId) || !BookDbManager.getInstance().isHaveVolumeMuluBean(bookId, valumeId, chapterId)) {
            valumeId = LastMuluBean.getVolume_id();
            chapterId = LastMuluBean.getChapter_id();
        }
        // Checked again so the editor opens only on a pair that exists in the contents; if the
        // fallback pair is missing too, nothing opens.
        if (!TextUtils.isEmpty(chapterId) && !TextUtils.isEmpty(valumeId) &&
                BookDbManager.getInstance().isHaveVolumeMuluBean(bookId, valumeId, chapterId)) {
            Intent intent = new Intent(this.activity, CreateActivity.class);
            intent.putExtra("bookId", "" + bookId);
            intent.putExtra("mVolumeId", valumeId);
            intent.putExtra("mChapterId", chapterId);
            intent.putExtra("scrollHeight", scrollHeight);
            ((MainActivity) this.activity).startActivity(intent);
        }
    }

    /**
     * Writes the chapter to the contents table (status 1, create time in seconds) and writes a
     * chapter body with empty content under the same ids. Existing rows with those ids are
     * replaced in both tables.
     */
    final void saveChapterLocal(String bookId, String volumeId, String chapterId, String chapterName, int orderNum) {
        BookMuLuBean muLuBean = new BookMuLuBean();
        muLuBean.setBook_id(bookId);
        muLuBean.setVolume_id(volumeId);
        muLuBean.setChapter_id(chapterId);
        muLuBean.setChapter_name(chapterName);
        muLuBean.setCreate_time((int) (System.currentTimeMillis() / 1000L));
        muLuBean.setOrder_num(orderNum);
        muLuBean.setStatus(1);
        BookDbManager.getInstance().saveOrReplaceBookMulu(muLuBean);
        BookChapterBean chapterBean = new BookChapterBean();
        chapterBean.setBook_id(bookId);
        chapterBean.setChapter_id(chapterId);
        chapterBean.setChapter_name(chapterName);
        chapterBean.setContent("");
        chapterBean.setUpdate_time((int) (System.currentTimeMillis() / 1000L));
        BookDbManager.getInstance().insertOrReplaceBookChapterData(chapterBean);
    }

    /**
     * Queues an upload record with change type 25 for a new volume. The fields are converted the
     * same way as in saveChapterUpload.
     */
    final void saveVolumeUpload(String bookId, String volumeId, String volumeName, int orderNum) {
        UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
        uploadAllDataBean.setChange_type(25);
        uploadAllDataBean.setBook_id(CommonUtils.toInt(bookId, 0));
        uploadAllDataBean.setVolume_id(volumeId);
        uploadAllDataBean.setVolume_name(volumeName);
        uploadAllDataBean.setOrder_num(orderNum);
        uploadAllDataBean.setTime("" + System.currentTimeMillis() / 1000L);
        BookDbManager.getInstance().insertUploadData(uploadAllDataBean);
    }
}
