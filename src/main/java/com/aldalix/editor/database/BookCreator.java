/*
 * Runs book creation and next-chapter creation against the server, and falls back to local ids
 * when the request fails or returns an error. addBookBegin stores the outline flag and the
 * listener, then posts a DialogRefreshTask after 500 ms. showAddBookDialog builds the name dialog,
 * whose click listeners hold this creator. addBook2 sends the name and, unless the server returns
 * a zero id, notifies the listener, saves a first volume and calls createChapter. createChapter
 * hands its reply to CreateChapterConsumer or CreateChapterErrorConsumer, which call back into
 * saveChapterLocally and saveUploadChapter; in each fallback the current Unix second becomes the
 * id and an upload record is queued in BookDbManager.
 */
package com.aldalix.editor.database;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.listener.CreateBookListener;
import com.aldalix.editor.custom.RoundOldImageView;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.utils.ChapterNameUtils;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.main.activity.MainActivity;
import com.aldalix.editor.view.outline.OutlineNewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 创建书籍 -> Creating a book
 */

public class BookCreator {
    /**
     * Process-wide single instance; it keeps the Activity most recently passed to getInstance.
     */
    private static volatile BookCreator instance = null;
    /**
     * Used for inflating views, starting activities and system services; createChapter and
     * addBook2 cast it to MainActivity to register their disposables, so it must be a MainActivity
     * when they run or a ClassCastException is thrown.
     */
    Activity mActivity;
    /**
     * Set by addBookBegin and read in each branch of addBook2 after creation to decide whether
     * OutlineNewActivity is opened.
     */
    boolean openOutlineAfterCreate;
    /**
     * 新增书籍回调
     */
    CreateBookListener mCreateBookListener;

    /**
     * Private, so getInstance is the only way to build one.
     */
    private BookCreator(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Each check guards a possible null: the keyboard is hidden only when the input method is
     * active and a focused view with a window token exists.
     */
    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && mActivity.getCurrentFocus() != null) {
            if (mActivity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * The instance is built only while it is still null; after that a non-null passed Activity
     * replaces the held one and the existing instance is returned.
     */
    public static BookCreator getInstance(Activity mActivity) {
        if (instance == null) {
            synchronized (BookCreator.class) {
                if (instance == null || mActivity == null) {
                    instance = new BookCreator(mActivity);
                }
            }
        }
        // Every non-null call swaps in the caller's Activity, so later dialogs, intents and
        // MainActivity casts use the most recent caller.
        if (mActivity != null) {
            instance.mActivity = mActivity;
        }
        return instance;
    }

    /**
     * 调用创建书籍
     */
    public void addBookBegin(boolean openOutline, CreateBookListener listener) {
        this.openOutlineAfterCreate = openOutline;
        mCreateBookListener = listener;
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the main thread.
        new Handler().postDelayed(new DialogRefreshTask(this), 500);
    }

    /**
     * 创建下一章
     *
     * @param bookid
     * @param muluId
     */
    public void createChapter(String bookid, String muluId, boolean isNewCreate, RoundOldImageView imageView) {
        // The next chapter name is derived from the last chapter name in this volume by
        // ChapterNameUtils.createChapterNameAddOne.
        String tempName = BookDbManager.getInstance().getLastMuluChapterName(bookid, muluId);
        String chapterName = ChapterNameUtils.createChapterNameAddOne(tempName);
        // New chapters go to the end of the volume: if the last order number is 3, this one gets
        // 4.
        int orderNum = BookDbManager.getInstance().getVolumeMuLuLastDataOrderNum(bookid, muluId) + 1;


        Map<String, String> addChapterMap = new HashMap<>();
        // The book id goes through syncId before it is sent, while the same raw bookid is kept for
        // the local fallback records.
        addChapterMap.put("book_id", BookDbManager.getInstance().syncId(bookid));
        addChapterMap.put("chapter_name", chapterName);
        //获取当前的时间戳
        String create_time = "" + (System.currentTimeMillis() / 1000);
        addChapterMap.put("volume_id", muluId);
        addChapterMap.put("update_time", create_time);
        addChapterMap.put("order_num", orderNum + "");
        addChapterMap.put("unique_code", AppSettings.getInstance().getUnique_code());

        String finalChapterName = chapterName;
        // The reply is handled on the main thread: a normal response goes to
        // CreateChapterConsumer, which saves server ids or falls back to a timestamp id, and a
        // thrown error goes to CreateChapterErrorConsumer, which always uses the timestamp id.
        Disposable disposable =
                RemoteRepository.getInstance().createNewChapter(addChapterMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CreateChapterConsumer(this, orderNum, bookid, muluId, finalChapterName)
                                , new CreateChapterErrorConsumer(this, bookid, muluId, finalChapterName, orderNum)
                        );
        ((MainActivity) mActivity).addDisposable(disposable);
    }


    /**
     * 创建书籍的弹框
     */

    final void showAddBookDialog() {
        View bookNameView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_addbook, null);
        TextView wordNumView = bookNameView.findViewById(R.id.tv_input);
        TextView cancelView = bookNameView.findViewById(R.id.tv_cancel);
        // The cancel button gets a ConfirmClickListener that holds this creator.
        cancelView.setOnClickListener(new ConfirmClickListener(this));
        TextView okView = bookNameView.findViewById(R.id.tv_ok);
        EditText nameEditText = bookNameView.findViewById(R.id.et_input);
        ImageView clearView = bookNameView.findViewById(R.id.iv_clear);
        clearView.setOnClickListener(new ClearTextClickListener(this, nameEditText));
        // Confirm hands the EditText to CreateBookClickListener, which is given this creator to
        // act on the typed name.
        okView.setOnClickListener(new CreateBookClickListener(this, nameEditText));
        // The watcher receives the confirm button and the count view together with the input, so
        // it can react to every text change.
        nameEditText.addTextChangedListener(new InputTextWatcher(this, okView, wordNumView, nameEditText));
        //使用默认书籍名字
        String defaultName = "我的作品" + BookDbManager.getInstance().getCreateBookNum();
        nameEditText.setText(defaultName);
        // Puts the cursor after the default name so the user can type on or delete from the end.
        nameEditText.setSelection(defaultName.length());

        // Size and cancel options are passed as keys that DialogHelper.showCDialog reads;
        // touchOutside and setCancelable are both false.
        HashMap<String, Object> param = new HashMap<>();
        param.put("width", 270);
        param.put("height", 168);
        param.put("touchOutside", false);
        param.put("setCancelable", false);
        DialogHelper.getInstance().showCDialog(bookNameView, mActivity, param);
        // The dismiss listener is given the EditText and this creator.
        DialogHelper.getInstance().setOnCDDialogDismissListener(new SoftInputDismissListener(this, nameEditText));
        AlertDialog dialog = DialogHelper.getInstance().getCDDialog();
        if (dialog != null) {
            try {
                // Android dialogs whose content has no text editor are created with
                // FLAG_ALT_FOCUSABLE_IM, which keeps the soft keyboard away; clearing it lets the
                // keyboard open for the EditText. Any exception, such as a null window, is only
                // printed.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs after the dialog has been shown, so KeyboardUtils can open the keyboard on an
        // attached EditText.
        new Handler().postDelayed(new ShowInputRunnable(this, nameEditText), 100);

    }

    /**
     * Creates the book on the server with the given name. Any outcome except zero ids ends with a
     * listener notification, a local first volume and a first chapter.
     */
    final void addBook2(String bookName) {
        Map<String, String> addBookMap = new HashMap<>();
        addBookMap.put("book_name", bookName);
        addBookMap.put("unique_code", AppSettings.getInstance().getUnique_code());
        //获取当前的时间戳
        String create_time = "" + (System.currentTimeMillis() / 1000);
        addBookMap.put("update_time", create_time);
        Disposable disposable =
                RemoteRepository.getInstance().addBook(addBookMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                                    // A normal response: server ids are used and no book upload
                                    // record is queued, because the server already has the book.
                                    if (bean.noError()) {
                                        int book_id = bean.getContent().getBook_id();
                                        int volume_id = bean.getContent().getVolume_id();

                                        // A zero book or volume id counts as failure: the dialog
                                        // is dismissed, the listener hears createBookCancel, a
                                        // toast is shown, and nothing is saved locally.
                                        if (book_id == 0 || volume_id == 0) {
                                            cancelAddBook();
                                            ToastUtils.showShort("书籍创建失败");
                                            return;
                                        }
                                        //创建成功
                                        createBook(book_id, bookName);
                                        // The first volume is stored locally under the server
                                        // volume id, with the fixed name "第一卷" and order 1.
                                        saveVolumeLocally("" + book_id, "" + volume_id, "第一卷", 1);
                                        //创建成功的书籍,自动创建一个第一章
                                        createChapter("" + book_id, "" + volume_id, false, null);
                                        if (openOutlineAfterCreate) {
                                            openOutline(String.valueOf(book_id));
                                        }
                                    } else {
                                        //返回错误,使用本地id创建
                                        int newSyncId = (int) (System.currentTimeMillis() / 1000);
                                        createBook(newSyncId, bookName);
                                        // Queues a change-type-1 record so the locally created
                                        // book can be uploaded later.
                                        saveUploadBook(newSyncId, newSyncId, bookName);
                                        saveVolumeLocally("" + newSyncId, "" + newSyncId, "第一卷", 1);
                                        //创建成功的书籍,自动创建一个第一章
                                        createChapter("" + newSyncId, "" + newSyncId, false, null);
                                        if (openOutlineAfterCreate) {
                                            openOutline(String.valueOf(newSyncId));
                                        }
                                    }
                                }
                                , throwable -> {
                                    // A thrown error takes the same local-id path as an error
                                    // response, and the stack trace is printed last.
                                    int newSyncId = (int) (System.currentTimeMillis() / 1000);
                                    createBook(newSyncId, bookName);
                                    saveUploadBook(newSyncId, newSyncId, bookName);
                                    saveVolumeLocally("" + newSyncId, "" + newSyncId, "第一卷", 1);
                                    //创建成功的书籍,自动创建一个第一章
                                    createChapter("" + newSyncId, "" + newSyncId, false, null);
                                    if (openOutlineAfterCreate) {
                                        openOutline(String.valueOf(newSyncId));
                                    }
                                    throwable.printStackTrace();
                                }
                        );
        ((MainActivity) mActivity).addDisposable(disposable);
    }

    /**
     * 打开大纲界面
     */
    private void openOutline(String book_id) {
        // An empty id returns without opening anything.
        if (TextUtils.isEmpty(book_id)) {
            return;
        }
        Intent intent = new Intent(mActivity, OutlineNewActivity.class);
        intent.putExtra("bookId", book_id);
        // createFirstOutline true is passed along with the book id to OutlineNewActivity.
        intent.putExtra("createFirstOutline", true);
        mActivity.startActivity(intent);
    }

    /**
     * 保存创建章节的信息，准备提交到服务器
     *
     * @param bookId
     * @param volumeId
     * @param chapterId
     * @param muluName
     * @param orderNum
     */

    final void saveUploadChapter(String bookId, String volumeId, String chapterId, String muluName, int orderNum) {
        // Builds a change-type-4 upload record for a chapter created with a local id.
        UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
        uploadAllDataBean.setChange_type(4);
        // Book id and chapter id are strings here and are converted with CommonUtils.toInt, which
        // is given 0 as the fallback.
        uploadAllDataBean.setBook_id(CommonUtils.toInt(bookId, 0));
        uploadAllDataBean.setVolume_id(volumeId);
        uploadAllDataBean.setChapter_id(CommonUtils.toInt(chapterId, 0));
        uploadAllDataBean.setChapter_name(muluName);
        uploadAllDataBean.setOrder_num(orderNum);
        uploadAllDataBean.setTime((System.currentTimeMillis() / 1000) + "");
        BookDbManager.getInstance().insertUploadData(uploadAllDataBean);
    }

    //增加书籍后,增加一条update 记录
    private void saveUploadBook(int book_id, int volume_id, String book_name) {
        // Builds a change-type-1 upload record for a book created with a local id.
        UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
        uploadAllDataBean.setChange_type(1);
        uploadAllDataBean.setBook_id(book_id);
        uploadAllDataBean.setVolume_id(volume_id + "");
        uploadAllDataBean.setBookName(book_name);
        // Stamped one second before now, so it is earlier than the chapter record that the same
        // flow stamps with the current second.
        uploadAllDataBean.setTime("" + ((System.currentTimeMillis() / 1000) - 1));
        BookDbManager.getInstance().insertUploadData(uploadAllDataBean);
    }

    /**
     * 在本地保存章节和内容的数据
     *
     * @param book_id
     * @param volume_id
     * @param chapter_id
     * @param muluName
     * @param orderNum
     */
    final void saveChapterLocally(String book_id, String volume_id, String chapter_id, String muluName, int orderNum) {
        // Writes two rows: a directory entry with status 1 and a chapter body with empty content.
        // Both are save-or-replace, so reusing a chapter id overwrites the earlier rows.
        BookMuLuBean bean = new BookMuLuBean();
        bean.setBook_id(book_id);
        bean.setVolume_id(volume_id);
        bean.setChapter_id(chapter_id);
        bean.setChapter_name(muluName);
        bean.setCreate_time((int) (System.currentTimeMillis() / 1000));
        bean.setOrder_num(orderNum);
        bean.setStatus(1);
        BookDbManager.getInstance().saveOrReplaceBookMulu(bean);
        BookChapterBean data = new BookChapterBean();
        data.setBook_id(book_id);
        data.setChapter_id(chapter_id);
        data.setChapter_name(muluName);
        data.setContent("");
        data.setUpdate_time((int) (System.currentTimeMillis() / 1000));
        BookDbManager.getInstance().insertOrReplaceBookChapterData(data);
    }

    //创建书籍开始
    private void createBook(int book_id, String book_name) {
        // mCreateBookListener is set only by addBookBegin, so this needs addBookBegin to have run
        // first or a NullPointerException is thrown.
        mCreateBookListener.createBook(book_id, book_name);
    }

    /**
     * 在本地保存卷的数据
     *
     * @param book_id
     * @param volume_id
     * @param muluName
     * @param orderNum
     */
    private void saveVolumeLocally(String book_id, String volume_id, String muluName, int orderNum) {
        // Stored with status 1 through saveOrReplaceVolume, so an existing volume with the same id
        // is replaced.
        VolumeBean bean = new VolumeBean();
        bean.setBook_id(book_id);
        bean.setId(volume_id);
        bean.setVolume_name(muluName);
        bean.setOrder_num(orderNum);
        bean.setStatus(1);
        BookDbManager.getInstance().saveOrReplaceVolume(bean);
    }

    /**
     * 停止创建书籍
     */
    final void cancelAddBook() {
        // Dismisses the dialog before telling the listener, and needs mCreateBookListener to have
        // been set by addBookBegin.
        DialogHelper.getInstance().dismissCDialog();
        mCreateBookListener.createBookCancel();
    }


}
