/*
 * Presenter for the chapter view. It builds form parameters for volume and chapter creation,
 * chapter edits and word-score submission, sends them through RemoteRepository on the io
 * scheduler, and hands each reply to a small handler class on the main thread. Those handlers call
 * back into the package-private save methods here, which write volumes, directory entries,
 * chapters and pending upload records through BookDbManager. When a create request fails, the
 * handlers save the item locally under a seconds-based timestamp id and queue an upload record
 * instead. Every subscription is passed to addDisposable from BasePresenter.
 */
package com.aldalix.editor.presenter;

import android.text.TextUtils;

import com.aldalix.editor.base.BasePresenter;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.mvp.contract.ChapterContract;
import com.aldalix.editor.utils.ChapterNameUtils;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChapterPresenter extends BasePresenter<ChapterContract.ChapterView> implements ChapterContract.ChapterPresenter {
    private static final String TAG = "ReadPresenter";

    /**
     * 创建新的分卷
     */
    @Override
    public void autoCreateVolumeAndChapter(final String bookId, final String volumeName) {
        // The next volume position is one past the book's last, so a last order number of 3 gives
        // 4. It is computed before the request so both the success and error handlers store the
        // same value.
        final int order_num = BookDbManager.getInstance().getLastVolumeOrderNum(bookId) + 1;
        Map<String, String> params = new HashMap<>();
        // The book id sent to the server goes through syncId, while the handlers receive the
        // unconverted bookId.
        params.put("book_id", BookDbManager.getInstance().syncId(bookId));
        params.put("volume_name", volumeName);
        params.put("update_time", System.currentTimeMillis() / 1000 + "");
        params.put("unique_code", AppSettings.getInstance().getUnique_code());
        // A reply goes to CreateVolumeSuccessAction, and a failed request goes to
        // CreateVolumeErrorHandler, which saves the volume offline.
        addDisposable(RemoteRepository.getInstance().createVolume(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CreateVolumeSuccessAction(this, bookId, volumeName, order_num)
                        , new CreateVolumeErrorHandler(this, bookId, volumeName, order_num))
        );

    }

    @Override
    public void createChapter(final String bookId, final String volumeId) {
        // The order number is one past the last directory entry in this volume, so 7 becomes 8.
        final int order_num = BookDbManager.getInstance().getVolumeMuLuLastDataOrderNum(bookId, volumeId) + 1;
        // The name is derived by ChapterNameUtils from the last directory chapter name in the
        // volume. The same string is handed to both handlers, so an offline save uses the name
        // that was sent.
        final String chapterName = ChapterNameUtils.createChapterNameAddOne(BookDbManager.getInstance().getLastMuluChapterName(bookId, volumeId));
        Map<String, String> params = new HashMap<>();
        params.put("book_id", BookDbManager.getInstance().syncId(bookId));
        params.put("chapter_name", chapterName);
        params.put("volume_id", volumeId);
        params.put("update_time", System.currentTimeMillis() / 1000 + "");
        params.put("order_num", order_num + "");
        params.put("unique_code", AppSettings.getInstance().getUnique_code());
        // ChapterCreatedHandler receives every server reply, including ones that report an error,
        // while ChapterCreateErrorHandler receives request failures. Both paths end in
        // createChapterSuccess on the view.
        addDisposable(RemoteRepository.getInstance().createNewChapter(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterCreatedHandler(this, order_num, volumeId, bookId, chapterName)
                        , new ChapterCreateErrorHandler(this, bookId, volumeId, chapterName, order_num))
        );
    }

    /**
     * 创建新的章节
     */
    @Override
    public void createTitleChapter(final String bookId, final String volumeId, String mChapterName, final String localChapterId) {
        // The order number is computed the same way as in createChapter: one past the volume's
        // last directory entry.
        final int order_num = BookDbManager.getInstance().getVolumeMuLuLastDataOrderNum(bookId, volumeId) + 1;
        final String chapterName;
        // TextUtils.isEmpty is true for null and for "", so either kind of caller-supplied name is
        // replaced with one derived as in createChapter.
        if (TextUtils.isEmpty(mChapterName)) {
            mChapterName = ChapterNameUtils.createChapterNameAddOne(BookDbManager.getInstance().getLastMuluChapterName(bookId, volumeId));
        }
        // The parameter may have been reassigned above, so chapterName holds the name that is
        // actually sent and passed to both handlers.
        chapterName = mChapterName;
        Map<String, String> params = new HashMap<>();
        params.put("book_id", BookDbManager.getInstance().syncId(bookId));
        params.put("chapter_name", chapterName);
        params.put("volume_id", volumeId);
        params.put("update_time", System.currentTimeMillis() / 1000 + "");
        params.put("order_num", order_num + "");
        params.put("unique_code", AppSettings.getInstance().getUnique_code());
        // Replies go to the title handlers. These also carry localChapterId and report through
        // autoCreateChapterSuccess rather than createChapterSuccess.
        addDisposable(RemoteRepository.getInstance().createNewChapter(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TitleChapterCreatedHandler(this, order_num, volumeId, localChapterId, bookId, chapterName)
                        , new TitleChapterErrorHandler(this, bookId, volumeId, chapterName, order_num, localChapterId))
        );
    }

    /**
     * 修改该章节的内容
     */
    @Override
    public void editChapterData(final UploadAllDataBean chapterData) {
        Map<String, String> params = new HashMap<>();
        // Both the book id and the chapter id pass through syncId before being sent.
        params.put("book_id", BookDbManager.getInstance().syncId(chapterData.getBook_id() + ""));
        params.put("chapter_id", BookDbManager.getInstance().syncId(chapterData.getChapter_id() + ""));
        // An empty or null chapter name is sent as a fixed default placeholder name.
        params.put("chapter_name", TextUtils.isEmpty(chapterData.getChapter_name()) ? "未命名章节" : chapterData.getChapter_name());
        params.put("content", chapterData.getContent());
        params.put("unique_code", AppSettings.getInstance().getUnique_code());
        // update_time is the time stored on the edit record, not the moment of sending.
        params.put("update_time", chapterData.getTime());
        // On either kind of failure the handlers keep chapterData as a pending upload record, and
        // on success ChapterEditedHandler deletes that record.
        addDisposable(RemoteRepository.getInstance().uploadEditChapterData(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterEditedHandler(this, chapterData)
                        , new ChapterEditErrorHandler(this, chapterData))
        );

    }


    /**
     * 提交字数
     */
    @Override
    public void submitScore(final int score) {
        // Unlike the other requests, the score goes in an Integer map. ScoreSubmittedHandler
        // updates the locally stored score from the reply, and failures go to ScoreErrorAction.
        Map<String, Integer> params = new HashMap<>();
        params.put("score", score);
        addDisposable(RemoteRepository.getInstance().score(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScoreSubmittedHandler(this, score)
                        , new ScoreErrorAction(this, score))
        );
    }

    /**
     * 本地保存分卷信息
     *
     * @param bookId  书籍id
     * @param time    修改时间
     * @param newName 新的分卷名
     */
    final void saveVolume(String bookId, String time, String newName, int orderNum) {
        // The volume id is the timestamp string passed in, and every volume saved here gets status
        // 1 before an insert-or-replace.
        VolumeBean volumeBean = new VolumeBean();
        volumeBean.setBook_id(bookId);
        volumeBean.setId(time);
        volumeBean.setVolume_name(newName);
        volumeBean.setOrder_num(orderNum);
        volumeBean.setStatus(1);
        BookDbManager.getInstance().saveOrReplaceVolume(volumeBean);
    }

    /**
     * 创建新的分卷，保存分卷信息
     *
     * @param bookId  书籍id
     * @param time    时间
     * @param newName 分卷名
     */
    final void saveVolumeUpload(String bookId, String time, String newName, int orderNum) {
        //  保存修改的数据
        UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
        // Change type 25 tags this upload record; chapter records from saveChapterUpload use 4.
        uploadAllDataBean.setChange_type(25);
        // The book id is parsed to int by CommonUtils.toInt with 0 as the fallback argument. The
        // volume id is the same timestamp used as the local volume's id, which links the two rows.
        uploadAllDataBean.setBook_id(CommonUtils.toInt(bookId, 0));
        uploadAllDataBean.setVolume_id(time);
        uploadAllDataBean.setVolume_name(newName);
        uploadAllDataBean.setOrder_num(orderNum);
        // The record's time is read fresh here instead of reusing the time argument, so it can
        // differ by a second from the volume id.
        uploadAllDataBean.setTime(System.currentTimeMillis() / 1000 + "");
        BookDbManager.getInstance().insertUploadData(uploadAllDataBean);
    }

    /**
     * 创建新的章节，保存章节信息离线保存
     *
     * @param bookId    书籍id
     * @param volumeId  分卷id
     * @param id        章节id
     * @param name      章节名
     * @param orderNum  排序
     * @param localTime 时间
     */
    final void saveChapterUpload(String bookId, String volumeId, String id, String name, int orderNum, String localTime) {
        //  保存修改的数据
        UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
        // Change type 4 tags chapter upload records, in contrast to 25 for volumes.
        uploadAllDataBean.setChange_type(4);
        uploadAllDataBean.setBook_id(CommonUtils.toInt(bookId, 0));
        uploadAllDataBean.setVolume_id(volumeId);
        // The timestamp chapter id is converted to int by CommonUtils.toInt with fallback 0, while
        // the local rows keep it as a string.
        uploadAllDataBean.setChapter_id(CommonUtils.toInt(id, 0));
        uploadAllDataBean.setChapter_name(name);
        uploadAllDataBean.setOrder_num(orderNum);
        uploadAllDataBean.setTime(System.currentTimeMillis() / 1000 + "");
        BookDbManager.getInstance().insertUploadData(uploadAllDataBean);
    }

    /**
     * 保存章节信息到本地
     *
     * @param bookId    书籍id
     * @param volumeId  分卷id
     * @param id        章节id
     * @param name      章节名
     * @param orderNum  排序
     * @param localTime 时间
     */
    final void saveChapterLocally(String bookId, String volumeId, String id,
                                  String name, int orderNum, String localTime) {
        // Two rows are written here: a directory entry and a chapter record with empty content.
        // Both share the book id, chapter id, name and order number, so they describe the same
        // chapter.
        BookMuLuBean muLuBean = new BookMuLuBean();
        muLuBean.setBook_id(bookId);
        muLuBean.setVolume_id(volumeId);
        muLuBean.setChapter_id(id);
        muLuBean.setChapter_name(name);
        // The creation time is whole seconds cast to int.
        muLuBean.setCreate_time((int) (System.currentTimeMillis() / 1000));
        muLuBean.setOrder_num(orderNum);
        muLuBean.setStatus(1);
        BookDbManager.getInstance().saveOrReplaceBookMulu(muLuBean);
        BookChapterBean chapterBean = new BookChapterBean();
        chapterBean.setBook_id(bookId);
        chapterBean.setChapter_id(id);
        chapterBean.setChapter_name(name);
        // localTime is the timestamp on the offline path and an empty string when the server
        // assigned the id.
        chapterBean.setLocalChapter_id(localTime);
        chapterBean.setContent("");
        chapterBean.setUpdate_time((int) (System.currentTimeMillis() / 1000));
        chapterBean.setOrder_num(orderNum);
        BookDbManager.getInstance().insertOrReplaceBookChapterData(chapterBean);
    }

    /**
     * 获取新的目录列表，刷新目录列表
     *
     * @param bookId       书籍id
     * @param chapterBeans 章节列表
     */
    final void refreshChapterList(String bookId, List<BookChapterBean> chapterBeans) {
        // Fetches the book's directory and hands it to ChapterConflictAction together with the
        // chapter copies from the edit reply. Errors go to ForceLogoutErrorAction.
        addDisposable(RemoteRepository.getInstance().getBookMulu(bookId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterConflictAction(this, chapterBeans, bookId), new ForceLogoutErrorAction(this)));
    }
}
