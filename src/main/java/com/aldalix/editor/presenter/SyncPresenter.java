/*
 * Drives data sync between the server and the local book database for the sync view. Requests go
 * through RemoteRepository on the io scheduler, and their results reach small consumer classes on
 * the Android main thread. Many of those consumers write through BookDbManager, delete the sync
 * entries they handled, and call synFinish when a deletion returns 0, or synError when a failure
 * happens offline. Some steps chain: getVolumeList leads to getMuLuData, which may lead to
 * fetchBookChapters. Writing statistics are the one place with shared state: two parallel requests
 * fill the list fields, and timeData and briefPending decide when each set is saved.
 */
package com.aldalix.editor.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.aldalix.editor.base.BasePresenter;
import com.aldalix.editor.bean.UserDataPackage;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.SynAllDataBean;
import com.aldalix.editor.greendao.bean.UserCreateCountBean;
import com.aldalix.editor.greendao.bean.UserCreateHistoryTopBean;
import com.aldalix.editor.mvp.contract.SyncContract;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SyncPresenter extends BasePresenter<SyncContract.SyncView> implements SyncContract.SyncPresenter {
    /**
     * The full-statistics series, from request "2", are read index by index in step with timeData.
     */
    private List<String> speedDataFull;//写作速度数据
    private List<String> writeTimeDataFull;//写作时间
    private List<String> wordDataFull;//字数数据
    private List<String> increaseDataFull;//每日新增
    private List<String> noPunctuationWordsFull;//无标点字数
    private List<String> noPunctuationIncreaseFull;//无标点每日新增
    /**
     * The brief-statistics series come from request "1" and are likewise read index by index
     * against timeData.
     */
    private List<String> speedDataBrief;//写作速度数据
    private List<String> writeTimeDataBrief;//写作时间
    private List<String> wordDataBrief;//字数数据
    private List<String> noPunctuationWordsBrief;//无标点字数
    /**
     * Filled only by the full response; null means it has not arrived in the current run, which
     * holds back saveCreateCountsBrief.
     */
    private List<String> timeData;//用于创作统计的时间顺序
    /**
     * True when brief data arrived before timeData, so the full handler must save it afterwards.
     */
    private boolean briefPending;//简单创作数据待保存


    @Override
    public void detachView() {
        super.detachView();
    }


    @Override
    public void getKuaiJieYu(int formId) {
        // formId is sent as a string and also given to both consumers.
        addDisposable(RemoteRepository.getInstance().getKuaiJieYu("" + formId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new KuaiJieYuSyncConsumer(this, formId), new KuaiJieYuSyncErrorConsumer(this, formId)));
    }

    /*
     * 获取某书籍详情,并更新进数据库,通过此方法全部有关这本书的内容会关联进数据库
     * */
    @Override
    public void getMuLuData(int bookId, List<SynAllDataBean> addList, List<SynAllDataBean> addListAfter, String versionTag) {
        // The success consumer deletes addListAfter after replacing the MuLu data. It deletes
        // addList at once only when versionTag is empty; otherwise addList waits for the chapter
        // fetch that uses versionTag as its ids.
        addDisposable(RemoteRepository.getInstance().getBookMulu("" + bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MuLuSuccessAction(this, bookId, versionTag, addList, addListAfter),
                        new MuLuErrorAction(this, addList, addListAfter)));

    }

    @Override
    public void getNoteData(List<SynAllDataBean> noteList) {
        // Entries are handled one by one. Types 15 and 16 fetch the note detail, and 17 deletes
        // the note locally. Any other type is skipped, and its sync entry is kept.
        for (SynAllDataBean s : noteList) {
            int type = s.getChange_type();
            if (type == 15 || type == 16) {
                // The entry's book_id is passed as the note id, both here and for the local delete
                // below.
                fetchNoteDetail(s.getBook_id(), type, s);
            } else if (type == 17) {//删除笔记
                BookDbManager.getInstance().deleteNote(s.getBook_id());
                // Only this one entry is removed, and synFinish fires when that deletion returns
                // 0.
                if (BookDbManager.getInstance().delSynData(s) == 0) {
                    view.synFinish();
                }
            }
        }
    }

    @Override
    public void getOutlineAllData(int bookId, List<SynAllDataBean> addOutlineList) {
        // On success, OutlineSuccessAction replaces all of this book's outlines and then deletes
        // addOutlineList.
        addDisposable(RemoteRepository.getInstance().getOutlineAllData(bookId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OutlineSuccessAction(this, bookId, addOutlineList),
                        new OutlineErrorAction(this, addOutlineList)));
    }

    @Override
    public void getUserInfo() {
        addDisposable(RemoteRepository.getInstance()
                .userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoSyncConsumer(this),
                        new UserInfoSyncErrorConsumer(this)));
    }

    @Override
    public void getVolumeList(int bookId, List<SynAllDataBean> addList, List<SynAllDataBean> addListAfter) {
        // addList reaches the consumers as the MuLu entries, which get their own getMuLuData call
        // with an empty after list and a null versionTag; addListAfter is the list they delete
        // directly.
        addDisposable(RemoteRepository.getInstance().getVolumeList("" + bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VolumeListSuccessAction(this, bookId, addList, addListAfter),
                        new VolumeListErrorAction(this, addList, bookId, addListAfter)));
    }

    /**
     * 同步一本书
     *
     * @param bookId
     */
    public void loadOneBookInfo(String bookId) {
        // Standalone refresh of one book: success updates its row, and errors are only printed, so
        // no sync entry is removed and the view is not notified.
        addDisposable(RemoteRepository.getInstance().bookInfo(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BookInfoSuccessAction(this),
                        new PrintErrorAction(this)));
    }

    /**
     * 同步添加书籍
     *
     * @param list
     */
    @Override
    public void synAddBookData(List<SynAllDataBean> list) {
        // Starts the add-book chain with the volume list for the first entry's book, so list must
        // be non-empty.
        fetchVolumeList(list);
    }

    /**
     * 同步修改书籍信息
     * 多个修改书籍信息
     *
     * @param list
     * @param bookIds
     */
    @Override
    public void synChangeBookInfo(List<SynAllDataBean> list, String bookIds) {
        // bookIds is sent unchanged as one string in a single request; when that request fails
        // online, BookInfoListErrorAction deletes list.
        fetchBookInfoList(list, bookIds);
    }

    @Override
    public void synDelBook(SynAllDataBean s) {
        // Local book data is removed before any sync rows, and only this entry's own deletion
        // decides whether synFinish fires.
        BookDbManager.getInstance().delBookData("" + s.getBook_id());
        // 删除 与这本书相关的同步数据
        BookDbManager.getInstance().delAboutBookIdSysnData(s.getBook_id());
        if (BookDbManager.getInstance().delSynData(s) == 0) {
            view.synFinish();
        }
    }


    @Override
    public void synUserCreateCountData() {
        // Reset so a previous run's timeData or pending flag cannot carry over. The full ("2") and
        // brief ("1") requests below run in parallel and may finish in either order. Both finish
        // on the main thread, so these fields are only touched there.
        timeData = null;
        briefPending = false;
        //获取完整写作统计数据
        addDisposable(RemoteRepository.getInstance().userData("2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(udp -> {
                    // Full response: fills timeData and the full series, stores the history-top
                    // row tagged "2", and saves the full statistics.
                    if (udp != null && udp.noError()) {
                        UserDataPackage.ContentBean content = udp.getContent();
                        timeData = content.getTimeData();
                        speedDataFull = content.getSpeedData();
                        writeTimeDataFull = content.getWriteTimeData();
                        wordDataFull = content.getWordData();
                        increaseDataFull = content.getIncreaseData();
                        noPunctuationWordsFull = content.getNo_punctuation_wordArr();
                        noPunctuationIncreaseFull = content.getNo_punctuation_increaseData();
                        UserCreateHistoryTopBean historyTop = content.getHistoryData();
                        historyTop.setType("2");
                        BookDbManager.getInstance().saveUserCreateHistoryTopData(historyTop);
                        saveCreateCountsFull();
                        // Covers the brief response arriving first. Example: brief sets
                        // briefPending, calls saveCreateCountsBrief and returns early because
                        // timeData is null. Full then sets timeData, saves the type 0 rows, and
                        // here saves the type 1 rows.
                        if (briefPending) {
                            saveCreateCountsBrief();
                        }
                    }
                    // Runs whether or not the response was valid. Each response, unless it failed
                    // offline, calls delAreadySynData(20), and each 0 result calls synFinish.
                    if (BookDbManager.getInstance().delAreadySynData(20) == 0) {
                        view.synFinish();
                    }
                }, throwable -> {
                    // Online failures still clear the pending entries so that sync can finish;
                    // offline failures call synError and leave them.
                    if (NetworkUtils.isConnected()) {
                        if (BookDbManager.getInstance().delAreadySynData(20) == 0) {
                            view.synFinish();
                        }
                    } else {
                        view.synError();
                    }
                    throwable.printStackTrace();
                }));
        //获取简单写作统计数据
        addDisposable(RemoteRepository.getInstance().userData("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(udp -> {
                    if (udp.noError()) {
                        UserDataPackage.ContentBean content = udp.getContent();
                        speedDataBrief = content.getSpeedData();
                        writeTimeDataBrief = content.getWriteTimeData();
                        wordDataBrief = content.getWordData();
                        noPunctuationWordsBrief = content.getNo_punctuation_wordArr();
                        // Set before the save, so if timeData is still null the flag stays true
                        // for the full handler to act on.
                        briefPending = true;
                        UserCreateHistoryTopBean historyTop = content.getHistoryData();
                        historyTop.setType("1");
                        BookDbManager.getInstance().saveUserCreateHistoryTopData(historyTop);
                        saveCreateCountsBrief();
                    }
                    if (BookDbManager.getInstance().delAreadySynData(20) == 0) {
                        view.synFinish();
                    }
                }, throwable -> {
                    if (NetworkUtils.isConnected()) {
                        if (BookDbManager.getInstance().delAreadySynData(20) == 0) {
                            view.synFinish();
                        }
                    } else {
                        view.synError();
                    }
                    throwable.printStackTrace();
                }));
    }

    /*
     * 获取目录数据,得到目录后,会将目录一系列信息更新进数据库
     * */
    final void fetchMuLuList(List<SynAllDataBean> list) {
        // Only the first entry's book id is used, and List.get(0) throws on an empty list.
        int bookId = list.get(0).getBook_id();
        addDisposable(RemoteRepository.getInstance()
                .getBookMulu("" + bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookMuluSyncConsumer(this, bookId),
                        new AddBookSyncErrorConsumer(this, bookId)));
    }

    /**
     * 处理简单创作数据
     */
    private void saveCreateCountsBrief() {
        // timeData comes from the full request, so brief statistics wait until that one has
        // arrived.
        if (timeData == null) {
            return;
        }
        // Cleared once timeData exists, so the full handler does not save the brief rows a second
        // time.
        briefPending = false;
        // Writes one row per timeData entry. A series that is null or too short throws inside its
        // try, which leaves that value null, and it becomes "0" below. Example: with 3 timeData
        // entries and 2 in wordDataBrief, row index 2 gets word "0".
        for (int i = 0; i < timeData.size(); i++) {
            String word = null;
            try {
                word = wordDataBrief.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String noPunctuationWord = null;
            try {
                noPunctuationWord = noPunctuationWordsBrief.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String speedData = null;
            try {
                speedData = speedDataBrief.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String writeTime = null;
            try {
                writeTime = writeTimeDataBrief.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(word)) {
                word = "0";
            }
            if (TextUtils.isEmpty(noPunctuationWord)) {
                noPunctuationWord = "0";
            }
            if (TextUtils.isEmpty(speedData)) {
                speedData = "0";
            }
            if (TextUtils.isEmpty(writeTime)) {
                writeTime = "0";
            }
            UserCreateCountBean bean = new UserCreateCountBean();
            bean.setTimeData(timeData.get(i));
            // Each string goes through CommonUtils.toInt with 0 as its fallback argument.
            bean.setWordCount(CommonUtils.toInt(word, 0));
            bean.setNoPuncWordCount(CommonUtils.toInt(noPunctuationWord, 0));
            bean.setSpeedCount(CommonUtils.toInt(speedData, 0));
            bean.setTimeCount(CommonUtils.toInt(writeTime, 0));
            // Type 1 marks brief rows, and saveCreateCountsFull writes type 0.
            bean.setType(1);
            BookDbManager.getInstance().insertUserCreateCount(bean);
        }
    }

    /**
     * 获取某本书的章节信息,得到所有章节后,会将所有章节一系列信息更新进数据库
     */
    final void fetchAllBookChapters(int bookId, int startOrder, int endOrder, int lastOrder) {
        // startOrder and endOrder bound the request, while lastOrder is only handed to the
        // consumer along with them.
        addDisposable(RemoteRepository.getInstance().getAllBookChapterInfo("" + bookId, startOrder, endOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookChapterSyncConsumer(this, startOrder, endOrder, lastOrder, bookId),
                        new BookSyncErrorConsumer(this, bookId)));
    }

    /**
     * 获取某本书的章节信息
     */
    void fetchBookChapters(int bookId, String ids, List<SynAllDataBean> list) {
        // ids is sent as given; getMuLuData's success path passes its versionTag here.
        // ChapterSuccessAction saves the chapters and deletes list.
        addDisposable(RemoteRepository.getInstance().getBookChapterInfo("" + bookId, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterSuccessAction(this, list),
                        new SysDataErrorConsumer(this, list)));
    }

    private void fetchBookInfoList(List<SynAllDataBean> list, String bookIdList) {
        // Failures go to BookInfoListErrorAction, which deletes list only when the device is
        // online.
        addDisposable(RemoteRepository.getInstance().bookInfoList(bookIdList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookInfoSyncConsumer(this, list), new BookInfoListErrorAction(this, list)));
    }

    private void fetchVolumeList(List<SynAllDataBean> list) {
        // The whole list goes to both consumers, though only the first entry's book id is
        // requested.
        int bookId = list.get(0).getBook_id();
        addDisposable(RemoteRepository.getInstance().getVolumeList("" + bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VolumeSyncConsumer(this, list), new VolumeSyncErrorConsumer(this, list)));
    }

    /**
     * 处理完整创作
     */
    private void saveCreateCountsFull() {
        // Every row is keyed by a timeData entry, so without timeData nothing can be written.
        if (timeData == null) {
            return;
        }
        // Uses the same per-index scheme as the brief save, with the two increase series added;
        // any missing value defaults to "0".
        for (int i = 0; i < timeData.size(); i++) {
            String word = null;
            try {
                word = wordDataFull.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String increase = null;
            try {
                increase = increaseDataFull.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String noPunctuationWord = null;
            try {
                noPunctuationWord = noPunctuationWordsFull.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String noPunctuationIncrease = null;
            try {
                noPunctuationIncrease = noPunctuationIncreaseFull.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String speedData = null;
            try {
                speedData = speedDataFull.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String writeTime = null;
            try {
                writeTime = writeTimeDataFull.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(word)) {
                word = "0";
            }
            if (TextUtils.isEmpty(increase)) {
                increase = "0";
            }
            if (TextUtils.isEmpty(noPunctuationWord)) {
                noPunctuationWord = "0";
            }
            if (TextUtils.isEmpty(noPunctuationIncrease)) {
                noPunctuationIncrease = "0";
            }
            if (TextUtils.isEmpty(speedData)) {
                speedData = "0";
            }
            if (TextUtils.isEmpty(writeTime)) {
                writeTime = "0";
            }
            UserCreateCountBean bean = new UserCreateCountBean();
            bean.setTimeData(timeData.get(i));
            bean.setWordCount(CommonUtils.toInt(word, 0));
            bean.setIncreaseWordCount(CommonUtils.toInt(increase, 0));
            bean.setNoPuncWordCount(CommonUtils.toInt(noPunctuationWord, 0));
            bean.setNoPuncIncreaseWordCount(CommonUtils.toInt(noPunctuationIncrease, 0));
            bean.setSpeedCount(CommonUtils.toInt(speedData, 0));
            bean.setTimeCount(CommonUtils.toInt(writeTime, 0));
            // Type 0 marks full rows.
            bean.setType(0);
            BookDbManager.getInstance().insertUserCreateCount(bean);
        }
    }

    /**
     * 获取笔记详情,然后将详情更新进数据库
     */
    private void fetchNoteDetail(int noteId, int type, SynAllDataBean s) {
        // type and the entry are forwarded to NoteSyncConsumer, and errors go to
        // SynDataErrorConsumer with the same entry.
        addDisposable(RemoteRepository.getInstance().noteDetail(noteId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoteSyncConsumer(this, type, s),
                        new SynDataErrorConsumer(this, s)));
    }
}
