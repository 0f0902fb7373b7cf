/*
 * Replays a local queue of pending edits against the remote API. BookDbManager supplies the rows,
 * grouped by numeric change type, and each row is removed when its response is accepted.
 * startUpload runs a strict chain: books, then volumes, then chapters, then outlines are created
 * one request at a time. Each stage starts only when the previous list is empty, and each new
 * server id is written back into local tables and queued rows before the next stage reads them.
 * uploadAll then fires the remaining edit, move and delete requests without waiting between them,
 * and each response reports to the shared UploadListener. A separate group of fetch methods pulls
 * a book's catalogue, volumes and chapter pages into the local database.
 */
package com.aldalix.editor.database;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.aldalix.editor.listener.UploadListener;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.greendao.bean.UserCreateCountBean;
import com.aldalix.editor.utils.DateUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.main.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One shared instance serves the upload chain, its response handlers and the fetch methods.
 * Neither field is synchronized. Every request subscribes on the io scheduler, delivers its
 * response on the main thread, and registers its Disposable with the stored activity cast to
 * MainActivity.
 */
public class UploadManager {
    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully constructed
     * object to threads that skip the lock.
     */
    private static volatile UploadManager instance = null;

    /**
     * Every request method casts this to MainActivity to register its Disposable, so it must hold
     * a MainActivity whenever one of them runs; startUpload checks that before sending anything.
     */
    Activity activity;
    /**
     * Assigned by startUpload and read inside each response handler when it fires, not when the
     * request was sent. A later startUpload call therefore redirects reports from requests still
     * in flight.
     */
    UploadListener callback;

    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private UploadManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * A new instance is built only while none exists, or when a null activity is passed under the
     * lock. Otherwise a non-null activity replaces the stored one.
     */
    public static UploadManager getInstance(Activity activity) {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null ||
                        activity == null) {
                    instance = new UploadManager(activity);
                }
            }
        }
        // Requests started after this call register their Disposable with the newest activity;
        // requests already sent stay registered with the activity that was current when they were
        // sent.
        if (activity != null) {
            instance.activity = activity;
        }
        return instance;
    }
    /**
     * Sends one memo edit. When getChangNoteColor is true the content key is left out, so only
     * color, memo id and time go up; otherwise the note content is sent as well.
     */
    private void uploadMemoEdit(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();

        if (!bean.getChangNoteColor()) {
            map.put("content", bean.getNoteContent());
        }
        map.put("color", bean.getColor());
        map.put("memo_id", bean.getMemo_id());
        map.put("update_time", bean.getTime());
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        // Subscribing starts the request at once and the method returns before any response. This
        // is why uploadAll can call many of these senders back to back and have their requests
        // overlap.
        Disposable subscribe = RemoteRepository.getInstance().editMemo(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    // noError is checked before the queue row is touched, so a server-side
                    // rejection leaves the row in place for the next upload pass.
                    if (baseBean.noError()) {
                        // Only a return value of 0 from delUploadData leads to onUploadFinish; any
                        // other value ends the handler without a report. The same rule appears in
                        // every single-row sender below.
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    // A network or parsing exception is treated like a server rejection: the
                    // listener hears onUploadError and the row is not deleted.
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * Deletes one memo by the id stored on the row. uploadAll reaches this only through
     * processMemoDeletes, which runs after createMemos has worked through its whole list and
     * called updateUploadMemoId for each created memo.
     */
    private void deleteMemo(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("memo_id", bean.getMemo_id());
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", bean.getTime());

        Disposable subscribe = RemoteRepository.getInstance().delMemo(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * Hard-deletes a book through the haldDelBook endpoint with status fixed to "0".
     * softDeleteBook2 uses a different endpoint and sends "1".
     */
    private void deleteBook(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();
        // getBook_id is an int and is turned into a string key for syncId. createBooks stores its
        // entries with saveSyncId under the same string form of the local id.
        map.put("book_id", BookDbManager.getInstance().syncId(bean.getBook_id() + ""));
        map.put("status", "0");
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", bean.getTime());
        Disposable subscribe = RemoteRepository.getInstance().haldDelBook(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * Removes one outline. Unlike most senders, book_id is sent exactly as stored on the row,
     * without passing through syncId.
     */
    void deleteOutline(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("book_id", bean.getBook_id() + "");
        map.put("outline_id", bean.getOutline_id());
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        // Appending "" forces a string value for the form map whatever getTime returns.
        map.put("update_time", bean.getTime() + "");

        Disposable subscribe = RemoteRepository.getInstance().delOutLine(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * Sends a set of outline ids in one request, taken unchanged from the row's content string;
     * success deletes just this one queue row.
     */
    void deleteOutlines(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(bean.getBook_id() + ""));
        map.put("outline_ids", bean.getContent());
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", bean.getTime());
        Disposable subscribe = RemoteRepository.getInstance().delManyOutlineDataToNet(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * Both book and chapter ids go through syncId. A chapter created earlier in this pass by
     * createChapters is therefore looked up under the same local key it saved with saveSyncId.
     */
    private void deleteChapter(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(bean.getBook_id() + ""));
        map.put("chapter_id", BookDbManager.getInstance().syncId(bean.getChapter_id() + ""));
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", bean.getTime());

        Disposable subscribe = RemoteRepository.getInstance().haldDelChapter(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }

    /**
     * The chapter id list is copied from the row's content as one string. Unlike book_id, the ids
     * inside it are not passed through syncId.
     */
    private void deleteRecoveryChapters(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(bean.getBook_id() + ""));
        map.put("chapter_ids", bean.getContent());
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", bean.getTime());

        Disposable subscribe = RemoteRepository.getInstance().delAllRecoveryChapter(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * Sends a reordering of a book's outlines. book_id is taken raw from the row, and update_time
     * comes from the device clock rather than from the row.
     */
    private void moveOutline(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("book_id", bean.getBook_id() + "");
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        // Example: a clock reading of 5,000,000 ms gives update_time "5000". Integer division
        // drops the fraction before the string concatenation.
        map.put("update_time", System.currentTimeMillis() / 1000 + "");
        map.put("move_order", bean.getContent());
        Disposable subscribe = RemoteRepository.getInstance().moveBookOutline(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * The move order is passed through verbatim from the row's content; only book_id is translated
     * with syncId.
     */
    private void moveChapter(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("book_id", BookDbManager.getInstance().syncId(bean.getBook_id() + ""));
        map.put("update_time", bean.getTime());
        map.put("move_order", bean.getContent());
        Disposable subscribe = RemoteRepository.getInstance().newChapterMove(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * Same form as moveChapter, but sent to the volumeMove endpoint.
     */
    private void moveVolume(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("book_id", BookDbManager.getInstance().syncId(bean.getBook_id() + ""));
        map.put("update_time", bean.getTime());
        map.put("move_order", bean.getContent());
        Disposable subscribe = RemoteRepository.getInstance().volumeMove(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * uploadAll passes this only the single row returned by getUploadSingleDataForChangeType(13),
     * so at most one author update is sent per pass.
     */
    private void updateAuthor2(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("author_name", bean.getUserName());
        map.put("sex", bean.getGender());
        map.put("update_time", bean.getTime());
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        Disposable subscribe = RemoteRepository.getInstance().updateAuthor(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * Uploads a chapter's full name and text in one request; both ids go through syncId.
     */
    private void uploadEditChapter(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(bean.getBook_id() + ""));
        map.put("chapter_id", BookDbManager.getInstance().syncId(bean.getChapter_id() + ""));
        map.put("chapter_name", bean.getChapter_name());
        map.put("content", bean.getContent());
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", bean.getTime());

        Disposable subscribe = RemoteRepository.getInstance().uploadEditChapterData(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * Renames a volume. The volume id travels under the key "id", and book_id is used as stored on
     * the row.
     */
    private void uploadEditVolumeName(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("book_id", bean.getBook_id() + "");
        map.put("volume_name", bean.getVolume_name());
        map.put("id", bean.getVolume_id());
        map.put("update_time", bean.getTime());
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        Disposable subscribe = RemoteRepository.getInstance().editVolumeName(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * The status value comes from the row. The request is the same softDelChapter call that
     * uploadChapterStatus builds.
     */
    private void softDeleteChapter(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(bean.getBook_id() + ""));
        map.put("chapter_id", BookDbManager.getInstance().syncId(bean.getChapter_id() + ""));
        map.put("status", bean.getStatus() + "");
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", bean.getTime());
        Disposable subscribe = RemoteRepository.getInstance().softDelChapter(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * Marks a book with status "1" through softDeleteBook. confirmSoftDeleteBook calls the same
     * endpoint without a status key.
     */
    private void softDeleteBook2(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(bean.getBook_id() + ""));
        map.put("status", "1");
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", bean.getTime());
        Disposable subscribe = RemoteRepository.getInstance().softDeleteBook(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * Sends the row's time as both create_time and update_time, with chapter text and name from
     * the row.
     */
    private void uploadTimeline(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(bean.getBook_id() + ""));
        map.put("chapter_id", BookDbManager.getInstance().syncId(bean.getChapter_id() + ""));
        map.put("chapter_name", bean.getChapter_name());
        map.put("content", bean.getContent());
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("create_time", bean.getTime());
        map.put("update_time", bean.getTime());
        Disposable subscribe = RemoteRepository.getInstance().saveContentShiGuangJi(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * The input field is copied from the row unchanged; book_id is translated with syncId.
     */
    private void uploadQuickPhrase(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(bean.getBook_id() + ""));
        map.put("input", bean.getInput());
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", bean.getTime());
        Disposable subscribe = RemoteRepository.getInstance().editKuaiJieYu(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * plan_word_num is the row's content as a string.
     */
    private void uploadPlan(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("plan_word_num", bean.getContent() + "");
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", bean.getTime());
        Disposable subscribe = RemoteRepository.getInstance().commitPlan(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * The request carries only unique_code, and the response body is not read beyond noError. On
     * success every row of the list is removed in one delUploadDataList call, and the finish
     * report depends on that call returning 0.
     */
    void syncSystemData(List<UploadAllDataBean> datas) {
        Map<String, String> map = new HashMap<>();
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        Disposable subscribe = RemoteRepository.getInstance().getAllSysData(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadDataList(datas) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }

    /**
     * Called once createBooks knows the server id. It rewrites the book id in each local table
     * named by the ten calls, so rows still waiting in later stages and later screens find the
     * book under its new id.
     */
    private void updateBookIds(int oldId, int newId) {
        BookDbManager.getInstance().updateBookShelfBookId(oldId, newId);
        BookDbManager.getInstance().updateBookInfoBookId(oldId, newId);
        BookDbManager.getInstance().updateVolumeBookId(oldId, newId);
        BookDbManager.getInstance().updateMuluBookId(oldId, newId);
        BookDbManager.getInstance().updateChapterBookId(oldId, newId);
        BookDbManager.getInstance().updateKuaiJieYuBookId(oldId, newId);
        BookDbManager.getInstance().updateCreateRecordBookId(oldId, newId);
        BookDbManager.getInstance().updateReadRecordBookId(oldId, newId);
        BookDbManager.getInstance().updateShiGuangJiBookId(oldId, newId);
        BookDbManager.getInstance().updateOutlineDataBookId(oldId, newId);
    }

    /**
     * Volume ids are strings here. Three local tables are rewritten: volume rows, catalogue rows
     * and create-record rows.
     */
    final void updateVolumeIds(String oldId, String newId) {
        BookDbManager.getInstance().updateVolumeBeanVolumeId(oldId, newId);
        BookDbManager.getInstance().updateMuluVolumeId(oldId, newId);
        BookDbManager.getInstance().updateCreateRecordVolumeId(oldId, newId);
    }
    /**
     * Only the outline data table is rewritten; no saveSyncId mapping is kept for outlines.
     */
    void updateOutlineIds(String oldId, String newId) {
        BookDbManager.getInstance().updateOutlineBookDataOutlineId(oldId, newId);
    }

    /**
     * bookId is only needed for the ShiGuangJi update; the catalogue and chapter tables are
     * updated by chapter id alone.
     */
    final void updateChapterIds(int bookId, int oldId, int newId) {
        BookDbManager.getInstance().updateMuluChapterId(oldId, newId);
        BookDbManager.getInstance().updateChapterChapterId(oldId, newId);
        BookDbManager.getInstance().updateShiGuangJiChapterId(bookId, oldId, newId);
    }

    /**
     * Second stage of the chain. Rows of change type 25 go to createVolumes; with none, control
     * falls straight through to the chapter stage.
     */
    private void processVolumeStage() {
        List<UploadAllDataBean> datas = BookDbManager.getInstance().getUploadDataForChangeType(25);
        if (datas.size() > 0) {
            createVolumes(datas);
        } else {
            processChapterStage();
        }
    }

    /**
     * Third stage. Rows of change type 4 go to createChapters, which runs after every volume has
     * its server id; with none, the outline stage follows.
     */
    private void processChapterStage() {
        List<UploadAllDataBean> datas = BookDbManager.getInstance().getUploadDataForChangeType(4);
        if (datas.size() > 0) {
            createChapters(datas);
        } else {
            processOutlineStage();
        }
    }

    /**
     * If the queue is already empty this reports completion. Otherwise it fires memo edits (type
     * 16) and memo deletes (type 17) in parallel. When neither type has rows, nothing is reported
     * from here.
     */
    private void processMemoDeletes() {
        if (BookDbManager.getInstance().getUploadAllDataSize() == 0) {
            callback.onUploadFinish();
        } else {
            List<UploadAllDataBean> datas = BookDbManager.getInstance().getUploadDataForChangeType(16);
            for (UploadAllDataBean data : datas) {
                uploadMemoEdit(data);
            }
            datas = BookDbManager.getInstance().getUploadDataForChangeType(17);
            for (UploadAllDataBean data : datas) {
                deleteMemo(data);
            }
        }
    }
    /**
     * The score is sent in its own request, alongside the upload chain rather than as part of it.
     */
    private void submitScore(int wordCount) {
        Map<String, Integer> map = new HashMap<>();
        map.put("score", wordCount);
        Disposable subscribe = RemoteRepository.getInstance().score(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    // The stored score is reset on any response, without checking noError. Only an
                    // exception keeps the old value, so it is resent on the next startUpload.
                    AppSettings.getInstance().setSharedWordScore(0);
                }, Throwable::printStackTrace);
        ((MainActivity) activity).addDisposable(subscribe);
    }

    /**
     * Entry point of an upload pass. A null listener ends the call before anything is read or
     * sent. A stored activity that is not a MainActivity reports onUploadError without touching
     * the queue.
     */
    public void startUpload(UploadListener callback) {
        this.callback = callback;
        if (this.callback == null) return;
        // Runs before the size check, so rows removed here neither count as pending work nor reach
        // any stage.
        BookDbManager.getInstance().removeUpload1024Data();
        if (activity instanceof MainActivity) {
            if (BookDbManager.getInstance().getUploadAllDataSize() > 0) {
                // The score is only submitted when the queue holds at least one row, because this
                // lookup sits inside the size check.
                int wordCount = AppSettings.getInstance().getSharedWordScore();
                if (wordCount > 0) {
                    submitScore(wordCount);
                }
                // First stage: rows of change type 1 are created one at a time; with none, the
                // chain starts at the volume stage.
                List<UploadAllDataBean> datas = BookDbManager.getInstance().getUploadDataForChangeType(1);
                if (datas.size() > 0) {
                    createBooks(datas);
                } else {
                    processVolumeStage();
                }
            } else {
                callback.onUploadFinish();
            }
        } else {
            callback.onUploadError();
        }
    }

    /**
     * Sends the first row, waits for its response, removes that row from the list and recurses, so
     * only one book request is in flight at a time. The list is changed in place, so it must allow
     * removal. A null or empty list moves on to processVolumeStage.
     */
    private void createBooks(List<UploadAllDataBean> datas) {
        if (datas != null && datas.size() > 0) {
            //先上传书本
            UploadAllDataBean allDataBean = datas.get(0);
            // A non-empty other1 marks the row as an imported book and adds import=1 to the
            // request. The same test later picks how much local data is rewritten.
            String import_status = allDataBean.getOther1();
            Map<String, String> map = new HashMap<>();
            map.put("book_name", allDataBean.getBookName());
            map.put("unique_code", AppSettings.getInstance().getUnique_code());
            map.put("update_time", allDataBean.getTime());
            if (!StringUtils.isEmpty(import_status)) {
                map.put("import", "1");
            }
            Disposable subscribe = RemoteRepository.getInstance().addBook(map)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        if (res != null && res.noError()) {
                            int book_id = res.getContent().getBook_id();
                            int volume_id = res.getContent().getVolume_id();
                            // The server must return both ids. A zero in either ends the whole
                            // chain with onUploadError, leaving this row and all later rows
                            // queued.
                            if (book_id == 0 || volume_id == 0) {
                                callback.onUploadError();
                                return;
                            }
                            if (StringUtils.isEmpty(import_status)) {
                                //如果不是导入上传的  要更新本地数据
                                BookDbManager.getInstance().saveSyncId(allDataBean.getBook_id() + "", book_id + "");
                                // Only the non-import path records and rewrites the volume id. On
                                // the import path, volume rows and queued volume references keep
                                // whatever ids they already had.
                                BookDbManager.getInstance().saveSyncId(allDataBean.getVolume_id() + "", volume_id + "");
                                // The finished row is removed before the remaining queued rows are
                                // rewritten to the new ids. The rewrite therefore touches only
                                // work that is still pending.
                                BookDbManager.getInstance().delUploadData(allDataBean);
                                BookDbManager.getInstance().updateUploadBookId(allDataBean.getBook_id(), book_id);
                                BookDbManager.getInstance().updateUploadVolumeId(allDataBean.getVolume_id(), volume_id + "");
                                updateBookIds(allDataBean.getBook_id(), book_id);
                                updateVolumeIds(allDataBean.getVolume_id(), volume_id + "");
                            } else {
                                //更新本地数据的bookId
                                BookDbManager.getInstance().saveSyncId(allDataBean.getBook_id() + "", book_id + "");
                                BookDbManager.getInstance().delUploadData(allDataBean);
                                BookDbManager.getInstance().updateUploadBookId(allDataBean.getBook_id(), book_id);
                                updateBookIds(allDataBean.getBook_id(), book_id);
                            }
                            //更新书架数据
                            BookDbManager.getInstance().updateBookShelfChangeBookIdForNetBookId(allDataBean.getBook_id() + "", book_id + "");
                            // Recursion happens only after all local ids are rewritten, so the
                            // next book and the later stages read rows that already use server
                            // ids.
                            datas.remove(0);
                            createBooks(datas);
                        } else {
                            callback.onUploadError();
                        }
                    }, throwable -> {
                        callback.onUploadError();
                        throwable.printStackTrace();
                    });
            ((MainActivity) activity).addDisposable(subscribe);
        } else {
            processVolumeStage();
        }
    }

    /**
     * Works through the list the same way as createBooks, one request at a time. The response is
     * not checked with noError; any response that arrives is taken as a created volume.
     */
    void createVolumes(List<UploadAllDataBean> datas) {
        if (datas != null && datas.size() > 0) {
            UploadAllDataBean allDataBean = datas.get(0);
            // Rows whose book id is 0 are deleted without a request and the next row is tried. For
            // example, a list of three rows where only the first has book id 0 sends two requests.
            if (allDataBean.getBook_id() == 0) {
                BookDbManager.getInstance().delUploadData(allDataBean);
                datas.remove(0);
                createVolumes(datas);
                return;
            }
            String volume_name = allDataBean.getVolume_name();
            Map<String, String> map = new HashMap<>();
            map.put("book_id", allDataBean.getBook_id() + "");
            map.put("volume_name", volume_name);
            map.put("update_time", allDataBean.getTime());
            map.put("unique_code", AppSettings.getInstance().getUnique_code());
            Disposable subscribe = RemoteRepository.getInstance().createVolume(map)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        int volume_id = res.getContent().getVolume_id();
                        // The local volume id string becomes the saveSyncId key. Queued rows and
                        // local tables are then rewritten so chapter rows in the next stage carry
                        // the server volume id.
                        BookDbManager.getInstance().saveSyncId(allDataBean.getVolume_id(), volume_id + "");
                        BookDbManager.getInstance().updateUploadVolumeId(allDataBean.getVolume_id(), volume_id + "");
                        updateVolumeIds(allDataBean.getVolume_id(), volume_id + "");
                        BookDbManager.getInstance().delUploadData(allDataBean);
                        datas.remove(0);
                        createVolumes(datas);
                    }, throwable -> {
                        callback.onUploadError();
                        throwable.printStackTrace();
                    });
            ((MainActivity) activity).addDisposable(subscribe);
        } else {
            processChapterStage();
        }
    }

    /**
     * Creates chapters one at a time after the volume stage, sending volume_id and order_num as
     * they stand on the row. Rows with book id 0 are dropped without a request, just as in
     * createVolumes.
     */
    void createChapters(List<UploadAllDataBean> datas) {
        if (datas != null && datas.size() > 0) {
            UploadAllDataBean allDataBean = datas.get(0);
            if (allDataBean.getBook_id() == 0) {
                BookDbManager.getInstance().delUploadData(allDataBean);
                datas.remove(0);
                createChapters(datas);
                return;
            }
            String chapter_name = allDataBean.getChapter_name();
            Map<String, String> map = new HashMap<>();
            map.put("book_id", allDataBean.getBook_id() + "");
            map.put("chapter_name", chapter_name);
            map.put("volume_id", allDataBean.getVolume_id());
            map.put("update_time", allDataBean.getTime());
            map.put("order_num", allDataBean.getOrder_num() + "");
            map.put("unique_code", AppSettings.getInstance().getUnique_code());
            Disposable subscribe = RemoteRepository.getInstance().createNewChapter(map)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        String chapter_id = res.getContent().getChapter_id() + "";
                        BookDbManager.getInstance().saveSyncId(allDataBean.getChapter_id() + "", chapter_id);
                        // The server chapter id is built as a string from an int and parsed back,
                        // so updateChapterIds gets the same number that saveSyncId stored as text.
                        updateChapterIds(allDataBean.getBook_id(), allDataBean.getChapter_id(), Integer.parseInt(chapter_id));
                        BookDbManager.getInstance().delUploadData(allDataBean);
                        datas.remove(0);
                        createChapters(datas);
                    }, throwable -> {
                        callback.onUploadError();
                        throwable.printStackTrace();
                    });
            ((MainActivity) activity).addDisposable(subscribe);
        } else {
            processOutlineStage();
        }
    }

    /**
     * Last creation stage. Rows of change type 21 are created in order, and uploadAll runs only
     * after the list is used up.
     */
    private void processOutlineStage() {
        List<UploadAllDataBean> datas = BookDbManager.getInstance().getUploadDataForChangeType(21);
        if (datas.size() > 0) {
            createOutlines(datas);
        } else {
            uploadAll();
        }
    }

    /**
     * Unlike the volume and chapter stages, there is no book-id-0 check. The server outline id is
     * read from the nested outline object and applied only through updateOutlineIds.
     */
    void createOutlines(List<UploadAllDataBean> datas) {
        if (datas != null && datas.size() > 0) {
            UploadAllDataBean allDataBean = datas.get(0);
            Map<String, String> map = new HashMap<>();
            map.put("book_id", allDataBean.getBook_id() + "");
            map.put("type", allDataBean.getType() + "");
            map.put("content", allDataBean.getContent());
            map.put("unique_code", AppSettings.getInstance().getUnique_code());
            map.put("update_time", allDataBean.getTime() + "");
            map.put("title", allDataBean.getOutlineTitle());
            Disposable subscribe = RemoteRepository.getInstance().newCreateOutline(map)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        String outline_id = data.getContent().getOutLine().getOutline_id();
                        updateOutlineIds(allDataBean.getOutline_id(), outline_id);
                        BookDbManager.getInstance().delUploadData(allDataBean);

                        datas.remove(0);
                        createOutlines(datas);
                    }, throwable -> {
                        callback.onUploadError();
                        throwable.printStackTrace();
                    });
            ((MainActivity) activity).addDisposable(subscribe);
        } else {
            uploadAll();
        }
    }

    /**
     * Sends each imported book's chapter list as one JSON string, one book at a time. Rows with
     * book id 0 are dropped without a request. A response without noError stops the remaining
     * imports and reports onUploadError.
     */
    void importChapters(List<UploadAllDataBean> datas) {
        if (datas != null && datas.size() > 0) {
            UploadAllDataBean allDataBean = datas.get(0);
            if (allDataBean.getBook_id() == 0) {
                BookDbManager.getInstance().delUploadData(allDataBean);
                datas.remove(0);
                importChapters(datas);
                return;
            }
            int book_id = allDataBean.getBook_id();
            String content = allDataBean.getImportBookChapterJson();
            Map<String, String> map = new HashMap<>();
            map.put("unique_code", AppSettings.getInstance().getUnique_code());
            map.put("book_id", book_id + "");
            map.put("list", content);
            Disposable subscribe = RemoteRepository.getInstance().batchCreateChapter(map)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        if (res.noError()) {
                            BookDbManager.getInstance().delUploadData(allDataBean);
                            datas.remove(0);
                            importChapters(datas);
                        } else {
                            callback.onUploadError();
                        }
                    }, throwable -> {
                        callback.onUploadError();
                        throwable.printStackTrace();
                    });
            ((MainActivity) activity).addDisposable(subscribe);
        } else {
            //全部导入完成
            if (BookDbManager.getInstance().getUploadAllDataSize() == 0) {
                callback.onUploadFinish();
            }
        }
    }

    /**
     * Runs after the creation stages. From here on, most senders are fired one after another
     * without waiting, and each reports to the listener when its own response arrives.
     */
    private void uploadAll() {
        if (BookDbManager.getInstance().getUploadAllDataSize() == 0) {
            callback.onUploadFinish();
            return;
        }
        // All type 38 rows are handled by a single request rather than one per row.
        List<UploadAllDataBean> datas = BookDbManager.getInstance().getUploadDataForChangeType(38);
        if (datas.size() > 0) {
            syncSystemData(datas);
        }
        datas = BookDbManager.getInstance().getUploadDataForChangeType(26);
        for (UploadAllDataBean data : datas) {
            uploadEditVolumeName(data);
        }
        datas = BookDbManager.getInstance().getUploadDataForChangeType(27);
        for (UploadAllDataBean data : datas) {
            moveVolume(data);
        }
        // The types are visited in this order, but the requests can complete in any order, since
        // none of these loops waits for a response.
        datas = BookDbManager.getInstance().getUploadDataForChangeType(28);   //软删除分卷
        for (UploadAllDataBean data : datas) {
            softDeleteVolume(data);
        }
        // Unlike the loops around it, importChapters chains its rows itself, so only one import
        // request from this list is in flight at a time.
        datas = BookDbManager.getInstance().getUploadDataForChangeType(19);   //导入章节
        if (datas != null && datas.size() > 0) {
            importChapters(datas);
        }
        datas = BookDbManager.getInstance().getUploadDataForChangeType(22);
        for (UploadAllDataBean data : datas) {
            uploadEditOutline(data);
        }
        // When outline moves (type 24) are queued, the type 23 and type 1002 lists are not read in
        // this pass. They are handed to background threads only when no moves are pending.
        List<UploadAllDataBean> outlineDatas = BookDbManager.getInstance().getUploadDataForChangeType(24);
        if (outlineDatas.size() > 0) {
            for (UploadAllDataBean data : outlineDatas) {
                moveOutline(data);
            }
        } else {
            //没有了大纲的需要移动，上传所有大纲需要更新的操作
            List<UploadAllDataBean> delOutlines = BookDbManager.getInstance().getUploadDataForChangeType(23);
            // Both lists are read on the calling thread before the threads start. Each runnable
            // receives this manager together with its list.
            new Thread(new UploadAllRunnable(this, delOutlines)).start();
            List<UploadAllDataBean> delManyOutlines = BookDbManager.getInstance().getUploadDataForChangeType(1002);
            new Thread(new UploadQueueRunnable(this, delManyOutlines)).start();
        }
        datas = BookDbManager.getInstance().getUploadDataForChangeType(5);
        for (UploadAllDataBean data : datas) {
            moveChapter(data);
        }
        datas = BookDbManager.getInstance().getUploadDataForChangeType(6);
        for (UploadAllDataBean data : datas) {
            uploadChapterStatus(data);
        }
        datas = BookDbManager.getInstance().getUploadDataForChangeType(7);
        for (UploadAllDataBean data : datas) {
            deleteChapter(data);
        }
        datas = BookDbManager.getInstance().getUploadDataForChangeType(8);
        for (UploadAllDataBean data : datas) {
            softDeleteChapter(data);
        }
        datas = BookDbManager.getInstance().getUploadDataForChangeType(1001);
        for (UploadAllDataBean data : datas) {
            deleteRecoveryChapters(data);
        }
        datas = BookDbManager.getInstance().getUploadDataForChangeType(9);
        for (UploadAllDataBean data : datas) {
            uploadEditChapter(data);
        }
        datas = BookDbManager.getInstance().getUploadDataForChangeType(11);
        for (UploadAllDataBean data : datas) {
            uploadTimeline(data);
        }
        datas = BookDbManager.getInstance().getUploadDataForChangeType(14);
        for (UploadAllDataBean data : datas) {
            uploadQuickPhrase(data);
        }
        datas = BookDbManager.getInstance().getUploadDataForChangeType(1000);
        for (UploadAllDataBean data : datas) {
            uploadPlan(data);
        }
        // Memo creation (type 15) runs first and chains into processMemoDeletes when its list is
        // empty. Without any creations, the memo edits and deletes are sent directly.
        datas = BookDbManager.getInstance().getUploadDataForChangeType(15);
        if (datas.size() > 0) {
            dispatchMemoCreate(datas);
        } else {
            processMemoDeletes();
        }
        datas = BookDbManager.getInstance().getUploadDataForChangeType(2);
        for (UploadAllDataBean data : datas) {
            editBook2(data);
        }
        // Only one row of type 13 is fetched, so only one author update is sent even if more are
        // queued.
        UploadAllDataBean item = BookDbManager.getInstance().getUploadSingleDataForChangeType(13);
        if (item != null) {
            updateAuthor2(item);
        }
        datas = BookDbManager.getInstance().getUploadDataForChangeType(3);
        for (UploadAllDataBean data : datas) {
            confirmSoftDeleteBook(data);
        }
        datas = BookDbManager.getInstance().getUploadDataForChangeType(31);
        for (UploadAllDataBean data : datas) {
            //上传软删除书本
            softDeleteBook2(data);
        }
        datas = BookDbManager.getInstance().getUploadDataForChangeType(30);   //删除书本
        for (UploadAllDataBean data : datas) {
            deleteBook(data);
        }
        // Type 20 rows are passed on for the last step of the pass, which also decides whether the
        // daily writing counts are uploaded.
        datas = BookDbManager.getInstance().getUploadDataForChangeType(20);
        finishUserData(datas);
    }

    /**
     * Passes straight through to createMemos.
     */
    private void dispatchMemoCreate(List<UploadAllDataBean> datas) {
        createMemos(datas);
    }
    /**
     * Creates memos one at a time. An empty note is sent as the content "0". On each response the
     * queued memo id is rewritten to the server id before the row is deleted, and the next memo is
     * sent.
     */
    void createMemos(List<UploadAllDataBean> datas) {
        if (datas != null && datas.size() > 0) {
            UploadAllDataBean allDataBean = datas.get(0);
            String noteContent = allDataBean.getNoteContent();
            if (StringUtils.isEmpty(noteContent)) {
                noteContent = "0";
            }
            Map<String, String> map = new HashMap<>();
            map.put("content", noteContent);
            map.put("color", allDataBean.getColor());
            map.put("memo_id", allDataBean.getMemo_id());
            map.put("update_time", allDataBean.getTime());
            map.put("unique_code", AppSettings.getInstance().getUnique_code());
            Disposable subscribe = RemoteRepository.getInstance().addMemo(map)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        String memo_id = res.getContent().getMemo_id() + "";
                        BookDbManager.getInstance().updateUploadMemoId(allDataBean.getMemo_id(), memo_id);
                        BookDbManager.getInstance().delUploadData(allDataBean);
                        datas.remove(0);
                        createMemos(datas);
                    }, throwable -> {
                        callback.onUploadError();
                        throwable.printStackTrace();
                    });
            ((MainActivity) activity).addDisposable(subscribe);
        } else {
            processMemoDeletes();
        }
    }
    /**
     * With no pending daily counts, the type 20 rows are removed and completion is reported if
     * delUploadDataList returns 0. With pending counts, the type 20 rows stay queued and the
     * counts are uploaded from a new thread instead, with no finish report here.
     */
    private void finishUserData(List<UploadAllDataBean> datas) {
        List<UserCreateCountBean> userCreateCountBeans = BookDbManager.getInstance().getUserCreateDataNoUploadData();
        if (userCreateCountBeans.size() == 0) {
            if (BookDbManager.getInstance().delUploadDataList(datas) == 0) {
                callback.onUploadFinish();
            }
        } else {
            //需要上传同步数据
            new Thread(() -> uploadDailyCounts(userCreateCountBeans)).start();
        }
    }
    /**
     * Uploads one day's counts per request, removing each from the local store on noError before
     * sending the next. A rejected response or an exception stops the remaining days silently:
     * there is no listener call, and they stay stored for a later pass.
     */
    private void uploadDailyCounts(List<UserCreateCountBean> datas) {
        if (datas != null && datas.size() > 0) {
            UserCreateCountBean allDataBean = datas.get(0);
            // If the day string cannot be formatted, update_time falls back to the current epoch
            // second; for example, 5,000,000 ms gives "5000".
            String update_time = DateUtils.getTimeYMDStr(allDataBean.getTimeData());
            if (TextUtils.isEmpty(update_time)) {
                update_time = System.currentTimeMillis() / 1000 + "";
            }
            Map<String, String> map = new HashMap<>();
            map.put("unique_code", AppSettings.getInstance().getUnique_code());
            map.put("update_time", update_time + "");
            map.put("channel", "2");
            //PC端数据统计
            map.put("date", allDataBean.getTimeData());
            // Negative totals are sent as 0. For example, a word count of -12 becomes "0" while
            // 300 stays "300"; the same clamp is applied to the no-punctuation counts below.
            int increase = allDataBean.getWordCount() < 0 ? 0 : allDataBean.getWordCount();
            int all_count = allDataBean.getAll_word() < 0 ? 0 : allDataBean.getAll_word();
            map.put("pc_word", increase + "");
            map.put("all_word", all_count + "");
            // The net increase is sent unclamped, so it may be negative, unlike pc_word and
            // all_word.
            map.put("netIncrease", allDataBean.getIncreaseWordCount() + "");
            //PC端无标点数据统计
            increase = allDataBean.getNoPuncWordCount() < 0 ? 0 : allDataBean.getNoPuncWordCount();
            all_count = allDataBean.getNoPuncAll_word() < 0 ? 0 : allDataBean.getNoPuncAll_word();
            map.put("no_punctuation_word", increase + "");
            map.put("all_nopunctuation", all_count + "");
            map.put("nopunctuation_increase_word_num", allDataBean.getNoPuncIncreaseWordCount() + "");
            map.put("write_time", allDataBean.getTimeCount() + "");
            map.put("speed", allDataBean.getSpeedCount() + "");
            Disposable subscribe = RemoteRepository.getInstance().saveData(map)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseBean -> {
                        if (baseBean.noError()) {
                            BookDbManager.getInstance().delDaiUpUserCreateData(allDataBean);
                            datas.remove(0);
                            if (datas.size() > 0) {
                                uploadDailyCounts(datas);
                            }
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                    });
            ((MainActivity) activity).addDisposable(subscribe);
        }
    }
    /**
     * Sends a memo as-is through addMemo, with no "0" substitution and no memo id rewrite. Success
     * follows the single-row rule: delete the row, and finish only on a 0 return.
     */
    private void addMemo2(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("content", bean.getNoteContent());
        map.put("color", bean.getColor());
        map.put("memo_id", bean.getMemo_id());
        map.put("update_time", bean.getTime());
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        Disposable subscribe = RemoteRepository.getInstance().addMemo(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * Sends the row's type value and volume id (under the key "id") to softDelVolume.
     */
    private void softDeleteVolume(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("type", bean.getType() + "");
        map.put("id", bean.getVolume_id());
        map.put("update_time", bean.getTime());
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        Disposable subscribe = RemoteRepository.getInstance().softDelVolume(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * Uses the same softDeleteBook endpoint as softDeleteBook2 but omits the status key; book_id
     * is translated with syncId.
     */
    private void confirmSoftDeleteBook(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(String.valueOf(bean.getBook_id())));
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", bean.getTime());
        Disposable subscribe = RemoteRepository.getInstance().softDeleteBook(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * The outline type is sent under the key outline_type here, while createOutlines sends it as
     * type.
     */
    private void uploadEditOutline(UploadAllDataBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("book_id", bean.getBook_id() + "");
        map.put("outline_id", bean.getOutline_id());
        map.put("title", bean.getOutlineTitle());
        map.put("outline_type", bean.getType() + "");
        map.put("content", bean.getContent());
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", bean.getTime() + "");
        Disposable subscribe = RemoteRepository.getInstance().editorOutLine(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(bean) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * Pages through a book's chapters: index is the start, page the page size and offsett the
     * total (as BookChapterConsumer passes it). Example: total 250, page 100 gives requests at 0,
     * 100 and 200, and then stops. A failure resets the book status to 0.
     */
    final void fetchChapterInfo(int bookId, int index, int page, int offsett) {
        // Each call requests one page starting at index, and the handler schedules the next page
        // itself, so pages are fetched one after another.
        Disposable subscribe = RemoteRepository.getInstance().getAllBookChapterInfo(bookId + "", index, page)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newChapterInfoBean -> {
                    // The total carries forward unchanged through every recursive call.
                    int totalCount = offsett;
                    // A page is saved only when it has content. An empty page or an error response
                    // is skipped, but paging still continues to the next offset.
                    if (newChapterInfoBean.noError() && newChapterInfoBean.getContent() != null && newChapterInfoBean.getContent().size() > 0) {
                        //保存所有章节
                        BookDbManager.getInstance().saveAllChapterInfo(newChapterInfoBean.getContent(), bookId);
                    }
                    if (index + page < totalCount) { //有要请求的章节存在
                        int nextOffset = index + page;
                        fetchChapterInfo(bookId, nextOffset, page, totalCount);
                    }
                }, throwable -> {
                    // Only an exception stops the paging. The book's status is set to 0, and later
                    // pages are not requested.
                    BookDbManager.getInstance().updateBookStatus(0, bookId);
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    void fetchBookMulu(int bookId) {
        // Fetches a book's catalogue. A non-empty list leads to fetchMulu; an empty list or a
        // failure sets the book's status to 0.
        Disposable subscribe = RemoteRepository.getInstance().getBookMulu(bookId + "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(muluBean -> {
                    if (muluBean.size() > 0) {
                        //保存卷信息 和 目录信息
                        fetchMulu(bookId + "", muluBean);
                    } else {
                        BookDbManager.getInstance().updateBookStatus(0, bookId);
                    }
                }, throwable -> {
                    BookDbManager.getInstance().updateBookStatus(0, bookId);
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * 获取目录成功 保存目录信息， 获取章卷信息
     */
    void fetchMulu(String bookId, List<BookMuLuBean> list) {
        // Issues its own getBookMulu request for the same book and stores that response with
        // updateCatalogData. Once it is stored, the volume list is fetched.
        Disposable subscribe = RemoteRepository.getInstance().getBookMulu(bookId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(muluBean -> {
                    //保存卷信息 和 目录信息
                    int bookId2 = Integer.parseInt(bookId);
                    // bookId arrives as a string and is parsed to an int here and again for
                    // fetchVolumes; a non-numeric value throws inside this handler.
                    BookDbManager.getInstance().updateCatalogData(bookId2, muluBean);
                    fetchVolumes(Integer.parseInt(bookId));
                }, throwable -> {
                    // Unlike the neighbouring fetch methods, a failure here is reported through
                    // the upload listener instead of resetting the book status.
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
    /**
     * 获取所有卷信息
     */
    void fetchVolumes(int bookId) {
        // Final step of the catalogue fetch. On failure, the book status is set to 0, as in
        // fetchBookMulu and fetchChapterInfo.
        Disposable subscribe = RemoteRepository.getInstance().getVolumeList(bookId + "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(volumeBean -> {
                    //保存网络数据
                    BookDbManager.getInstance().addVolumes(bookId, volumeBean.getContent());
                }, throwable -> {
                    BookDbManager.getInstance().updateBookStatus(0, bookId);
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }

    /**
     * Builds the same softDelChapter request as softDeleteChapter, with the status taken from the
     * row; both ids go through syncId.
     */
    private void uploadChapterStatus(UploadAllDataBean allData) {
        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(allData.getBook_id() + ""));
        map.put("chapter_id", BookDbManager.getInstance().syncId(allData.getChapter_id() + ""));
        map.put("status", allData.getStatus() + "");
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", allData.getTime());
        Disposable subscribe = RemoteRepository.getInstance().softDelChapter(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(allData) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }

    /**
     * Sends a book's name, category, channel type and time; book_id is translated with syncId.
     */
    private void editBook2(UploadAllDataBean allData) {
        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(String.valueOf(allData.getBook_id())));
        map.put("book_name", allData.getBookName());
        // The intro key is added only when the row has a non-empty intro.
        if (!StringUtils.isEmpty(allData.getBookIntro())) {
            map.put("intro", allData.getBookIntro());
        }
        map.put("cate_id", allData.getBookCateId());
        map.put("channel_type", allData.getChannel_type());
        map.put("update_time", allData.getTime());
        map.put("unique_code", AppSettings.getInstance().getUnique_code());

        Disposable subscribe = RemoteRepository.getInstance().editBook(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.noError()) {
                        if (BookDbManager.getInstance().delUploadData(allData) == 0) {
                            callback.onUploadFinish();
                        }
                    } else {
                        callback.onUploadError();
                    }
                }, throwable -> {
                    callback.onUploadError();
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }

    void setBookshelf(List<UploadAllDataBean> datas) {
        // Reads only the first row. The shelf list string comes from its other1 field, yet a
        // successful response removes every row in the list.
        UploadAllDataBean allDataBean = datas.get(0);
        Map<String, String> map = new HashMap<>();
        map.put("shelf_list", allDataBean.getOther1());
        // The long addition happens before the string concatenation, so a clock of 5,000,000 ms
        // gives version "5010000". The update_time on the next line becomes "5001", one second
        // ahead of the current epoch second.
        map.put("version", System.currentTimeMillis() + 10000L + "");
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", (System.currentTimeMillis() / 1000 + 1) + "");
        Disposable subscribe = RemoteRepository.getInstance().setBookshelfList(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    // No listener call is made on either path; an exception is only logged and the
                    // rows stay queued.
                    if (baseBean != null && baseBean.noError()) {
                        BookDbManager.getInstance().delUploadDataList(datas);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
        ((MainActivity) activity).addDisposable(subscribe);
    }
}
