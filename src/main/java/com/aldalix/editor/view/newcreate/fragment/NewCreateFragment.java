package com.aldalix.editor.view.newcreate.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.anarchy.classify.ClassifyView;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.bean.BookshelfSortEvent;
import com.aldalix.editor.bean.LoginEvent;
import com.aldalix.editor.bean.NewBookListBean;
import com.aldalix.editor.bean.RefreshListEvent;
import com.aldalix.editor.bean.SubDialogDismissEvent;
import com.aldalix.editor.custom.SyncProgressView;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookCreator;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.BookImporter;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.ui.bookshelf.BookshelfAdapter;
import com.aldalix.editor.bookshelf.tree.BookshelfCategory;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.utils.ChapterNameUtils;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.FieldSkipStrategy;
import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.newcreate.dialog.SelGroupDialog;
import com.aldalix.editor.view.newcreate.ireader.widget.IReaderClassifyView;
import com.google.gson.GsonBuilder;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main bookshelf fragment — displays the user's book collection in a draggable classify view.
 *
 * <p>This fragment serves as the primary bookshelf screen with the following capabilities:</p>
 * <ul>
 *   <li><b>Book list display</b> — loads local data from GreenDAO, or pulls the shelf from the server
 *   when nothing is stored locally and the user is logged in</li>
 *   <li><b>Group management</b> — creates groups and moves books into groups</li>
 *   <li><b>Edit mode</b> — multi-select books for deletion or export via a bottom toolbar</li>
 *   <li><b>Sync</b> — pushes local bookshelf changes to the remote server</li>
 *   <li><b>Export</b> — exports selected books to external storage as TXT files</li>
 * </ul>
 *
 * @see ClassifyView the custom drag-sort grid view this fragment hosts
 * @see BookshelfAdapter the adapter managing book/group data in the view
 */
public class NewCreateFragment extends BaseFragment {

    /** The custom sortable book grid (with group support). */
    @BindView(R.id.classify_view)
    IReaderClassifyView classifyView;
    @BindView(R.id.iv_addBook)
    ImageView ivAddBook;
    @BindView(R.id.iv_bookrecycle)
    ImageView ivBookrecycle;
    @BindView(R.id.iv_sync)
    ImageView ivSync;
    View bottomBarView;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.llheadstatubar)
    LinearLayout llheadstatubar;
    @BindView(R.id.rl_addBook)
    RelativeLayout rlAddBook;
    @BindView(R.id.rl_bookrecycle)
    RelativeLayout rlBookrecycle;
    @BindView(R.id.rl_sync)
    RelativeLayout rlSync;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.sel_bookcount)
    TextView selBookcount;
    @BindView(R.id.text_complete)
    TextView textComplete;
    @BindView(R.id.text_select_all)
    TextView textSelectAll;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    Unbinder unbinder21;
    BookshelfAdapter bookshelfAdapter;
    @BindView(R.id.view_sync)
    SyncProgressView viewSync;
    private com.google.gson.Gson gson = null;
    SelGroupDialog selGroupDialog;
    WindowManager.LayoutParams layoutParams;
    WindowManager windowManager;
    private Random random;
    /** Rotation played on the sync icon. */
    Animation syncAnimation;
    /** Drives the sync progress state. */
    Handler syncHandler = new SyncHandler(this);

    /**
     * Reloads the bookshelf when a sort event arrives, once the first load has started.
     *
     * @param bookshelfSortEvent the sort event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BookshelfSort(BookshelfSortEvent bookshelfSortEvent) {
        // Events that arrive before initListener has run are ignored, because the adapter and view
        // are not ready for a reload yet.
        if (loaded) {
            reloadBookShelf();
        }
    }

    /**
     * Clears all bookshelf data from both the database and the adapter UI.
     */
    public void clearData() {
        if (bookshelfAdapter != null) {
            // Database rows are only deleted once the adapter exists, so calling this before
            // afterBind leaves both the database and the view untouched.
            BookDbManager.getInstance().deleteAllBooks();
            bookshelfAdapter.setMockSource(new ArrayList<>());
        }
    }

    /**
     * Removes a single book or group from the adapter (local removal only, no server call).
     *
     * @param bean the BookshelfBean to remove
     */
    public void delOneBookShelf(BookshelfBean bean) {
        bookshelfAdapter.remove(bean);
    }

    /**
     * Collects the current book list state from the adapter and assembles it into a JSON string
     * that describes the bookshelf configuration (groups, ordering, update times).
     *
     * <p>Also pulls the latest update_time from the local DB for each book, keeping the newer one.</p>
     *
     * <p>The resulting JSON is passed to {@link #uploadChangeBookShelfDataCheckSysnData(String)},
     * which first fetches the server's sync data.</p>
     */
    public void getBookListFromAdapter() {

        List<BookshelfBean> bookshelfBeanList = bookshelfAdapter.getMockSource();
        List<BookshelfBean> uploadBookShelf = new ArrayList<>();
        for (BookshelfBean bookshelfBean : bookshelfBeanList) {
            // The parent link is cleared on the adapter's own beans before serializing, so the
            // JSON carries no back-reference from a book to its group. This also changes the live
            // beans in the adapter.
            bookshelfBean.setParent(null);
            if (bookshelfBean instanceof BookshelfCategory) {
                BookshelfCategory bookshelfCategory = (BookshelfCategory) bookshelfBean;
                List<BookshelfBean> bookList = bookshelfCategory.getmChild();
                // Groups are sent as a fresh plain bean of type 1 rather than the category itself.
                // Only the id, name, order and the child list below are carried over.
                BookshelfBean copy = new BookshelfBean();
                copy.setGroup_id(bookshelfBean.getGroup_id());
                copy.setGroup_name(bookshelfBean.getGroup_name());
                copy.setOrder_num(bookshelfBean.getOrder_num());
                copy.setType(1);
                List<BookshelfBean> book_list = copy.getBook_list();
                if (book_list == null) {
                    book_list = new ArrayList<>();
                }
                for (BookshelfBean bookShelfListBean : bookList) {
                    // Uses whichever update time is newer, the bean's or the local database's,
                    // so local edits are never reported older than they are. For example, a
                    // bean with 1000 and a database value of 1200 gives 1200.
                    int updateTime = BookDbManager.getInstance().getBookUpdateTime("" + bookShelfListBean.getBook_id());
                    if (updateTime > bookShelfListBean.getUpdate_time()) {
                        bookShelfListBean.setUpdate_time(updateTime);
                    }
                }
                // The group's children are appended after any list the copy already held.
                book_list.addAll(bookList);
                copy.setBook_list(book_list);
                uploadBookShelf.add(copy);
            } else {
                // A plain book is sent with an empty book_list instead of null, so every entry has
                // the same shape.
                bookshelfBean.setBook_list(new ArrayList<>());
                int updateTime = BookDbManager.getInstance().getBookUpdateTime("" + bookshelfBean.getBook_id());
                if (updateTime > bookshelfBean.getUpdate_time()) {
                    bookshelfBean.setUpdate_time(updateTime);
                }
                uploadBookShelf.add(bookshelfBean);
            }

        }
        // If serialization throws, json stays null and the isEmpty check below skips the upload
        // entirely.
        String json = null;
        try {
            json = new GsonBuilder().setExclusionStrategies(new FieldSkipStrategy()).create().toJson(uploadBookShelf);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.e("TAG=json="+json);
        // An empty shelf still serializes to "[]", so it is uploaded; only a failed serialization
        // stops it here.
        if (!TextUtils.isEmpty(json)) {
            //上传书架数据
            uploadChangeBookShelfDataCheckSysnData(json);
        }
    }

    /**
     * Checks whether a book currently has a pending synchronization operation in the database.
     * If so, shows a dialog and returns true (caller should abort the current action).
     *
     * @param book_id the book ID to check
     * @return true if the book is currently syncing and operations should be blocked
     */
    public boolean getIsSync(String book_id) {
        // The dialog is shown here as a side effect, so callers must not show their own message
        // when this returns true.
        boolean isHaveSysnDataForBookId = BookDbManager.getInstance().getIsHaveSysnDataForBookId(book_id);
        if (isHaveSysnDataForBookId) {
            MessageDialog messageDialog = new MessageDialog(activity).builder();
            messageDialog.setGone()
                    .setCancelable(false)
                    .setMsg("正在同步")
                    .setPositiveButton("确定", new MessageDialogDismissClickListener(this, messageDialog)).show();
        }
        return isHaveSysnDataForBookId;
    }

    /** Flag tracking whether the book creation process is currently active to block reloads. */
    boolean isAddingBook = false;

    /**
     * Returns whether the book creation process is currently running.
     *
     * @return true if a book is being added
     */

    public boolean isAddBooking(){
        return isAddingBook;
    }


    /** Whether the bottom toolbar overlay view is currently attached to the window. */
    boolean isBottomBarShown = false;

    /**
     * Exits edit mode if the adapter is currently in edit mode.
     *
     * @return true if edit mode was exited
     */
    public boolean isEditMode() {
        // Despite the name, this leaves edit mode when it is on. The return value tells the caller
        // whether the action was used up, for example by a back press.
        if (bookshelfAdapter!=null){
            if (bookshelfAdapter.isEditMode()){
                bookshelfAdapter.setEditMode(false);
                return true;
            }

        }
        return false;
    }

    /**
     * Dismisses the group-selection dialog if it is showing.
     *
     * @return true if the SelGroupDialog was open and has been dismissed
     */
    public boolean isShowSelGroupDialog() {
        // Returns true only when a visible dialog was actually dismissed, so a back press can be
        // handled by closing it.
        if (selGroupDialog != null) {
            if (selGroupDialog.isShowing()) {
                selGroupDialog.dismiss();
                return true;
            }

        }
        return false;
    }

    /**
     * Handles a login event from {@link com.aldalix.editor.bean.LoginEvent}.
     * Triggers a reload of the bookshelf once the first load has started.
     *
     * @param loginEvent the login state change event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent loginEvent) {
        if (loaded) {
            reloadBookShelf();
        }
    }

    /**
     * Handles results from child activities launched with {@code startActivityForResult}.
     *
     * <ul>
     *   <li>Code 1005 — reloads the bookshelf</li>
     *   <li>Code 1021 — file picker returned an import URI</li>
     * </ul>
     *
     * @param requestCode  the request code identifying which launcher returned
     * @param resultCode   the result code (RESULT_OK etc.)
     * @param data         the result intent (may be null)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1005 only triggers a reload. 1021 carries the picked file's Uri, and both the intent and
        // its data may be null when the picker is cancelled.
        if (requestCode == 1005) {
            reloadBookShelf();
        } else if (requestCode == 1021) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    BookImporter.getInstance(activity).importBookReturn(uri,  new AddBookCallback(this));
                }

            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        unbinder21 = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Cleans up EventBus registrations to prevent memory leaks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked first, because unregistering an object that was never registered makes EventBus
        // throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Removes the bottom toolbar overlay if shown and unbinds ButterKnife views.
     */
    @Override
    public void onDestroyView() {
        try {
            // The bottom bar is a separate window added through the WindowManager. It must be
            // removed here or it outlives the fragment's views; a removal failure is only logged
            // so the view teardown still runs.
            if (isBottomBarShown) {
                windowManager.removeViewImmediate(bottomBarView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
        // Unbinding comes after super.onDestroyView, and the bound views must not be used after
        // this point.
        unbinder21.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_create;
    }

    /**
     * Called when this fragment becomes hidden.
     * Records the Umeng page view end event.
     */
    public void onFragmentPause(){
        MobclickAgent.onPageEnd(NewCreateFragment.class.getName());
    }

    /**
     * Called when this fragment becomes visible.
     * Records the Umeng page view start event.
     */
    public void onFragmentResume() {
        MobclickAgent.onPageStart(NewCreateFragment.class.getName());
    }

    /**
     * Public API for fragments/activities to request a full bookshelf reload.
     * Delegates to {@link #reloadBookShelf()} if the fragment has started its first load.
     */
    public void refreshBookList() {
        if (loaded) {
            reloadBookShelf();
        }
    }

    /**
     * Receives {@link RefreshListEvent} and triggers a refresh if the list is already loaded.
     *
     * @param refreshListEvent the refresh trigger event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListEvent(RefreshListEvent refreshListEvent) {
        if (loaded) {
            reloadBookShelf();
        }
    }

    /**
     * Sends a request to the server to move books into a named group.
     *
     * @param type1    value handed on to the success consumer
     * @param typeList the book list sent as {@code book_list}
     * @param groupName the target group name
     */
    public void setBooksToGroup(int type1, String typeList, String groupName) {
        Map _map = new HashMap();
        String _uniquecode = AppSettings.getInstance().getUnique_code();
        // update_time is in seconds, for example 1700000000123 ms becomes "1700000000".
        long currTime = System.currentTimeMillis() / 1000L;
        String _update_time = currTime + "";
        _map.put("book_list", typeList);
        _map.put("update_time", _update_time);
        _map.put("unique_code", _uniquecode);
        _map.put("group_name", groupName);
        addDisposable(RemoteRepository.getInstance()
                .setBooksToGroup(_map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new GroupIdUpdateConsumer(this,type1),
                        new ErrorPrintConsumer(this)
                )
        );
    }

    /**
     * Starts the sync progress display if the view is bound.
     */
    public void startSyn() {
        // The message is only sent while the views are bound. It also clears the pending flag that
        // the first load set.
        if (ivSync != null) {
            syncHandler.sendEmptyMessage(1);
            isSyncPending = false;
        }
    }

    /**
     * Reports a failed sync to the UI after a one-second delay.
     */
    public void synError() {
        if (ivSync != null && syncAnimation != null) {
            // The one-second delay keeps the spinning icon visible briefly even when the sync ends
            // at once. Nothing runs if the animation was never created.
            new Handler().postDelayed(new SyncWarningRunnable(this), 1000L);
        }
    }

    /**
     * Reports a finished sync to the UI after a one-second delay.
     */
    public void synFinish() {
        if (ivSync != null && syncAnimation != null) {
            new Handler().postDelayed(new SyncSuccessRunnable(this), 1000L);
        }
    }

    /**
     * Fetches the server's sync data before the given bookshelf JSON is handled.
     *
     * @param shelf the JSON representation of the bookshelf structure
     */
    public void uploadChangeBookShelfDataCheckSysnData(String shelf) {
        Map<String, String> map = new HashMap<>();
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        addDisposable(RemoteRepository.getInstance()
                .getAllSysData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new SyncDataConsumer(this, shelf),
                        new SyncErrorConsumer(this, shelf)
                )
        );
    }

    /**
     * Sets up the status bar spacer, the sync animation, the bottom edit bar and the adapter,
     * and moves the toolbar off-screen.
     */
    @Override
    protected void afterBind(Bundle bundle) {
        super.afterBind(bundle);
        //设置机型适配全面屏顶部占位
        int statusHeight = getStatusBarHeight();
        // The spacer takes the status bar's height so the header starts below it on full-screen
        // and notched devices.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusHeight);
        llheadstatubar.setLayoutParams(params);
        createSyncAnimation();
        // The notch check is posted 100 ms later, once the view has been laid out.
        classifyView.postDelayed(new NotchCheckRunnable(this), 100);
        // The bar is inflated without a parent because it is later added as its own window rather
        // than into this layout.
        bottomBarView = getLayoutInflater().inflate(R.layout.extra_ireader_bottom_bar, null);
        FrameLayout container_move = (FrameLayout) bottomBarView.findViewById(R.id.container_move);
        FrameLayout container_export = (FrameLayout) bottomBarView.findViewById(R.id.container_export);
        FrameLayout container_delete = (FrameLayout) bottomBarView.findViewById(R.id.container_delete);
        container_move.setOnClickListener(new GroupSelectClickListener(this));
        container_export.setOnClickListener(new CreateClickListener(this));
        container_delete.setOnClickListener(new DeleteBooksClickListener(this));
        random = new Random(System.currentTimeMillis());
        bookshelfAdapter = new BookshelfAdapter(activity, classifyView);
        bookshelfAdapter.registerObserver(new BookListEventListener(this));
        classifyView.setAdapter(bookshelfAdapter);
        classifyView.setDebugAble(true);
        float density = getResources().getDisplayMetrics().density;
        // The toolbar starts 60dp above its place so it is hidden until edit mode. At density 3.0
        // that is -180 px.
        toolBar.setTranslationY(-60 * density);
    }

    /**
     * Marks the fragment as loaded and triggers the first data load.
     */
    @Override
    protected void initListener() {
        super.initListener();
        loaded = true;
        // Marks the first load, so the upload path can tell a fresh start from later reloads until
        // startSyn clears it.
        isSyncPending = true;
        reloadBookShelf();
    }

    /**
     * Initializes the WindowManager and layout params used to add the bottom toolbar
     * as a panel window at the bottom of the screen. Also registers with EventBus.
     */
    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        this.layoutParams = new WindowManager.LayoutParams();
        layoutParams.format = PixelFormat.TRANSPARENT;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        // A sub-panel window needs the token of the activity window it is attached to. Here it is
        // taken from the decor view.
        layoutParams.token = getActivity().getWindow().getDecorView().getWindowToken();
        layoutParams.gravity = Gravity.BOTTOM;
        // The bar must not take focus, so keys and the keyboard stay with the activity. Split
        // touch lets touches reach both the bar and the shelf underneath.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_SPLIT_TOUCH;
        layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Registered here and unregistered in onDestroy, which keeps the pair matched across the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    /**
     * Exports a single book's text content to an external TXT file.
     * Removes the first book from the current selection list, then starts a background thread
     * that performs the export.
     *
     * @param bookId   the book to export
     * @param bookName the book title (used as the filename)
     */
    void exportBook(String bookId, String bookName) {
        try {
            // selectedBooks works as a queue: the head is removed before each export starts. An
            // empty list throws here, and the exception is only logged.
            selectedBooks.remove(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 构建目标文件路径：外部存储/灯果写作/书籍/书名.txt
        String filePath = Environment.getExternalStorageDirectory().getPath() + "/灯果写作/书籍/" + bookName + ".txt";
        // 启动后台线程执行耗时的导出操作（不阻塞主线程）
        new Thread(new ExportBookTask(this, bookId, filePath)).start();
    }

    /** Attaches the click listeners of the toolbar, the shelf view and the adapter. */
    @Override
    protected void initView() {
        super.initView();
        textComplete.setOnClickListener(new ExitEditModeClickListener(this));
        textSelectAll.setOnClickListener(new SelectAllClickListener(this));
        rlSync.setOnClickListener(new SyncClickListener(this));
        classifyView.setOnSubGroupListener(new MainDialogCallback(this));
        // bookshelfAdapter is created in afterBind, which must therefore run before initView.
        bookshelfAdapter.setOnItemClickBookListener(new BookItemClickListener(this));
        rlAddBook.setOnClickListener(new AddBookClickListener(this));
        rlBookrecycle.setOnClickListener(new DelBookClickListener(this));
        bookshelfAdapter.setOnMergedCreateGroup(new MergeCallback(this));
        bookshelfAdapter.setOnBookMoveEndListener(new BookMoveCallback(this));
        bookshelfAdapter.setOnDisbandGroupListener(new DisbandGroupCallback(this));
    }

    /**
     * Subscribes to {@link SubDialogDismissEvent} so that when the group subdialog is
     * dismissed, the classify view is notified.
     *
     * @param subDialogDismissEvent the dismiss event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subDialogDismiss(SubDialogDismissEvent subDialogDismissEvent) {
        if (classifyView != null) {
            classifyView.setSubDialogDismiss();
        }
    }

    /**
     * Shows the result dialog of an export.
     *
     * @param exportResult whether the export succeeded
     * @param path         the text shown on success
     */
    void showExportResult(boolean exportResult, String path) {
        View customView = LayoutInflater.from(activity).inflate(R.layout.dialog_outline_export, null);
        ImageView iv = (ImageView) customView.findViewById(R.id.iv_export_result);
        TextView tv = (TextView) customView.findViewById(R.id.tv_export_result);
        TextView desc = (TextView) customView.findViewById(R.id.tv_export_path);
        TextView btn = (TextView) customView.findViewById(R.id.tv_ok);
        // Long paths are cut to three lines so the fixed 320x300 dialog keeps its size.
        desc.setMaxLines(3);
        btn.setOnClickListener(new DismissDialogClickListener(this));
        if (exportResult) {
            desc.setVisibility(View.VISIBLE);
            iv.setImageResource(R.drawable.dc_cg);
            tv.setText("导出成功");
            desc.setText(path);
        } else {
            iv.setImageResource(R.drawable.dc_sb);
            // INVISIBLE rather than GONE keeps the dialog's layout the same height on failure.
            desc.setVisibility(View.INVISIBLE);
            tv.setText("导出失败");
        }
        HashMap<String, Object> options = new HashMap<>();
        options.put("width", 320);
        options.put("height", 300);
        options.put("touchOutside", false);
        options.put("setCancelable", true);
        DialogHelper.getInstance().showCDialog(customView, activity, options);
    }

    /**
     * Enables or disables all bottom toolbar controls (buttons + icon containers).
     *
     * @param flag true to enable, false to disable
     */
    void setBottomBarEnabled(boolean flag) {
        bottomBarView.findViewById(R.id.container_move).setEnabled(flag);
        bottomBarView.findViewById(R.id.container_export).setEnabled(flag);
        bottomBarView.findViewById(R.id.container_delete).setEnabled(flag);
        bottomBarView.findViewById(R.id.tv_container_delete).setEnabled(flag);
        bottomBarView.findViewById(R.id.tv_container_export).setEnabled(flag);
        bottomBarView.findViewById(R.id.tv_container_move).setEnabled(flag);
    }

    /**
     * After the group dialog closes, the bottom bar actions are enabled again while books are
     * still selected.
     *
     * @param enable false keeps the actions disabled
     */
    void refreshIsBookShelf(boolean enable) {
        setBottomBarEnabled(enable && bookshelfAdapter != null && bookshelfAdapter.getAllCheckedData().size() > 0);
    }

    /** Set on the first load and cleared when a sync is started. */
    boolean isSyncPending = false;

    /** Books selected for export that are still waiting to be exported. */
    List<BookshelfBean> selectedBooks = new ArrayList<>();

    /** Display text showing the full path where exported files will be saved. */
    String storageLocationText = "";
    /**
     * Sends the complete bookshelf JSON to the server for persistence.
     * Also stores a local copy in {@link UploadAllDataBean} with change type 38.
     *
     * <p>The current timestamp in milliseconds is used as the {@code version} field.</p>
     *
     * @param shelf the JSON representation of the full bookshelf structure
     */
    void uploadBookShelf(String shelf) {
        // time and update_time are in seconds, while version below uses milliseconds. The two
        // values come from separate clock reads.
        long currTime = System.currentTimeMillis() / 1000L;
        String _update_time = currTime + "";
        UploadAllDataBean boo = new UploadAllDataBean();
        boo.setOther1(shelf);
        boo.setTime(_update_time);
        // Change type 38 marks a pending local shelf change. While any such record exists,
        // reloadBookShelf never replaces the local shelf with the server's copy.
        boo.setChange_type(38);
        BookDbManager.getInstance().insertOrReplaceUploadBookShelfChangeData(boo);
        Map map = new HashMap();
        map.put("shelf_list", shelf);
        map.put("version", System.currentTimeMillis() + "");
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", _update_time);
        addDisposable(RemoteRepository.getInstance()
                .setBookshelfList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new UploadSuccessConsumer(this),
                        new ErrorLogConsumer(this)
                )
        );
    }

    /** Comma-separated string of book IDs currently selected for delete. */
    String bookIds = "";

    /**
     * Batches the given books into a comma-separated ID string, removes them from
     * the adapter UI immediately, and then sends the IDs to the server for soft-delete.
     *
     * @param checkedBooks list of BookshelfBean entries currently selected
     */
    void deleteBooks(List<BookshelfBean> checkedBooks) {
        List<Integer> ids = new ArrayList<>();
        // 将选中的书籍ID拼成逗号分隔的字符串（如 "123,456,789"）
        if (checkedBooks.size() > 1) {
            StringBuilder selectedIds = new StringBuilder();
            for (int i = 0; i < checkedBooks.size(); i++) {
                if (i == checkedBooks.size() - 1) {
                    selectedIds.append(checkedBooks.get(i).getBook_id());
                } else {
                    // 用逗号分隔不同书籍的ID
                    selectedIds.append(checkedBooks.get(i).getBook_id()).append(",");
                }
                ids.add(checkedBooks.get(i).getBook_id());
                BookshelfBean bean = checkedBooks.get(i);
                if (bean != null && !TextUtils.isEmpty(bean.getBook_name())) {
                    if (bean.getBook_name().startsWith("我的作品")) {
                        String num = bean.getBook_name();
                        // The prefix is four characters long, so "我的作品12" leaves "12". Only a
                        // positive number frees its creation number, while names such as "我的作品" or
                        // "我的作品abc" are skipped.
                        String number = num.substring(4, num.length());
                        if (!TextUtils.isEmpty(number)) {
                            if (ChapterNameUtils.isNum(number)) {
                                int n = CommonUtils.toInt(number, 0);
                                if (n > 0) {
                                    //删除我的作品n
                                    BookDbManager.getInstance().delCreateBookNum(n);
                                }

                            }
                        }

                    }
                }
                if (bean != null)
                    BookDbManager.getInstance().updateShuJiaBookStatus(bean.getBook_id() + "", 4);
            }
            // The result is stored in a field. An empty selection leaves the value from the
            // previous call in place.
            bookIds = selectedIds.toString();
        } else if (checkedBooks.size() == 1) {
            bookIds = checkedBooks.get(0).getBook_id() + "";
            ids.add(checkedBooks.get(0).getBook_id());
            BookshelfBean bean = checkedBooks.get(0);
            if (bean != null && !TextUtils.isEmpty(bean.getBook_name())) {
                if (bean.getBook_name().startsWith("我的作品")) {
                    String num = bean.getBook_name();
                    String number = num.substring(4, num.length());
                    if (!TextUtils.isEmpty(number)) {
                        if (ChapterNameUtils.isNum(number)) {
                            int n = CommonUtils.toInt(number, 0);
                            if (n > 0) {
                                //删除我的作品n
                                BookDbManager.getInstance().delCreateBookNum(n);
                            }

                        }
                    }

                }
            }
            if (bean != null)
                BookDbManager.getInstance().updateShuJiaBookStatus(bean.getBook_id() + "", 4);
        }
        // The checked books leave the UI before the request is sent, so the view does not wait for
        // the network.
        bookshelfAdapter.removeAllCheckedBook();
        softDeleteBooks(bookIds, ids);
    }

    /**
     * Sends a soft-delete request for the given book IDs to the server.
     * When the response reports an error, the book IDs are stored as upload records for later retry.
     *
     * @param bookIds   comma-separated string of book IDs to delete
     * @param local_ids local list of IDs to persist on failure (reusing caller's list)
     */
    private void softDeleteBooks(String bookIds,  List<Integer> local_ids) {
        Map _map = new HashMap();
        _map.put("book_id", bookIds);
        _map.put("unique_code", AppSettings.getInstance().getUnique_code());
        long currTime = System.currentTimeMillis() / 1000L;
        String _update_time = currTime + "";
        _map.put("update_time", _update_time);
        addDisposable(RemoteRepository.getInstance()
                .softDeleteBook(_map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<BaseBean>() {
                            @Override
                            public void accept(BaseBean s) throws Exception {
                                // When the server reports an error, one change-type-3 record is
                                // stored for each id with the same update time, so the delete can
                                // be retried later.
                                if (!s.noError()) {
                                    for (Integer i : local_ids) {
                                        int book = i;
                                        UploadAllDataBean boo = new UploadAllDataBean();
                                        boo.setChange_type(3);
                                        boo.setTime(_update_time);
                                        boo.setBook_id(book);
                                        BookDbManager.getInstance().insertUploadData(boo);
                                    }
                                    // The list is shared with the failure consumer; clearing it
                                    // stops the same ids from being recorded twice.
                                    local_ids.clear();
                                }
                            }
                        },
                        new UploadFailureConsumer(this, local_ids, _update_time)
                )
        );
    }

    /**
     * Checks whether any checked item in the adapter has type 3.
     *
     * @return true if at least one selected book has type 3
     */
    final boolean hasCheckedType3() {
        if (bookshelfAdapter!=null&&bookshelfAdapter.getAllCheckedData().size()>0){
            if (bookshelfAdapter.getAllCheckedData().size() > 0) {
                for (BookshelfBean bookShelfListBean : bookshelfAdapter.getAllCheckedData()) {
                    if (bookShelfListBean.getType() == 3) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Prepares the export flow: copies selected books to {@link #selectedBooks},
     * builds the display text showing the target path, and initiates the first export.
     */
    final void prepareExport() {

        if (bookshelfAdapter!=null&&bookshelfAdapter.getAllCheckedData().size()>0){
            List<BookshelfBean> checkedBooks = bookshelfAdapter.getAllCheckedData();
            selectedBooks.clear();
            selectedBooks.addAll(checkedBooks);
            if (selectedBooks.size() > 0) {
                // One book shows its exact file. For several books the first name is shown with
                // the total count, for example "...a.txt 等3本书".
                if (selectedBooks.size() == 1) {
                    storageLocationText = "存储位置：手机存储/灯果写作/书籍/" + selectedBooks.get(0).getBook_name() + ".txt";
                } else {
                    storageLocationText = "存储位置：手机存储/灯果写作/书籍/" + selectedBooks.get(0).getBook_name() + ".txt 等" + selectedBooks.size() + "本书";
                }
                // Only the head of the queue is exported here; the remaining books stay in
                // selectedBooks.
                exportBook(selectedBooks.get(0).getBook_id() + "", selectedBooks.get(0).getBook_name());
            }
        }


    }

    /**
     * Reloads the bookshelf from the local GreenDAO database and applies it to the adapter.
     *
     * <p>The data flow:</p>
     * <ol>
     *   <li>Query all type-1 and type-2 bookshelf items from the database</li>
     *   <li>For type-1 (groups), build a tree structure with the group's children; empty groups are skipped</li>
     *   <li>Set the resulting mock source on the adapter to refresh the ClassifyView</li>
     * </ol>
     */
    final  void loadLocalShelf() {
        // 从数据库读取书籍数据
        List<BookshelfBean> bookshelfBeanList = BookDbManager.getInstance().getBookshelfListByType12();
        // 创建用于构建分组树结构的扁平列表
        List<BookshelfBean> uploadBookShelf = new ArrayList<BookshelfBean>();
        // 遍历数据库中的每一本书/分组，构建分组树结构
        for (BookshelfBean bookshelfBean : bookshelfBeanList) {
            if (bookshelfBean.getType() == 1) {
                // 分组项：查询该分组下的所有子书籍并挂载到分组树上
                BookshelfCategory copy = new BookshelfCategory();
                copy.setType(1);
                copy.setGroup_id(bookshelfBean.getGroup_id());
                copy.setGroup_name(bookshelfBean.getGroup_name());
                copy.setOrder_num(bookshelfBean.getOrder_num());
                // 从数据库查询该分组下属的所有书籍（type=3 表示分组内书籍）
                List<BookshelfBean> bookListByGroup = BookDbManager.getInstance().getBookshelfListByGroupAndType3(bookshelfBean.getGroup_id());
                // A group with no type-3 children is left off the shelf entirely, so empty groups
                // disappear on reload.
                if (bookListByGroup != null && bookListByGroup.size() > 0) {
                    for (BookshelfBean b : bookListByGroup) {
                        copy.addChild(b);
                    }
                    uploadBookShelf.add(copy);
                }
            } else {
                // 普通书籍项：直接加入列表
                uploadBookShelf.add(bookshelfBean);
            }
        }
        // 将构建好的树结构数据设置到适配器中
        bookshelfAdapter.setMockSource(uploadBookShelf);
    }

    /**
     * Fetches the bookshelf from the remote server via {@link RemoteRepository#getBookShelf()},
     * stores it locally and shows it. Falls back to local data if the response reports an error.
     */
    private void loadShelfFromServer() {
        // 从远程服务器拉取书架数据
        addDisposable(RemoteRepository.getInstance().getBookShelf().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NewBookListBean>() {
                    @Override
                    public void accept(NewBookListBean booklistResultBean) throws Exception {
                        // 如果返回成功且有内容
                        if (booklistResultBean.noError() && booklistResultBean.getContent() != null) {
                            // 将分组（type=1）内的书籍也加入列表，一并保存
                            List<BookshelfBean> shelf_list = booklistResultBean.getContent().getShelf_list();
                            List<BookshelfBean> local_books = new ArrayList<BookshelfBean>();
                            for (BookshelfBean item : shelf_list) {
                                // Books inside groups are added to the flat list as well so
                                // saveBookShelf stores them too. getBook_list must not be null for
                                // type-1 items.
                                if (item.getType() == 1 && item.getBook_list().size() > 0) {
                                    local_books.addAll(item.getBook_list());
                                }
                            }
                            shelf_list.addAll(local_books);
                            // Both branches save and then reload from the database, so the view
                            // always reflects what is stored. An empty reply saves an empty shelf.
                            if (shelf_list != null && shelf_list.size() > 0) {
                                BookDbManager.getInstance().saveBookShelf(shelf_list);
                                loadLocalShelf();
                            } else {
                                List<BookshelfBean> bookshellList = new ArrayList<BookshelfBean>();
                                // 保存到本地数据库
                                BookDbManager.getInstance().saveBookShelf(bookshellList);
                                loadLocalShelf();
                            }

                        } else {
                            // An error reply falls back to the local data instead of clearing the
                            // shelf.
                            loadLocalShelf();
                        }
                    }
                }, new SyncFailureHandler(this))
        );
    }

    private void reloadBookShelf() {
        // 如果正在添加书籍，跳过重新加载，避免冲突
        if (isAddingBook) return;
        // 查询类型12的书籍数量
        int size = BookDbManager.getInstance().getBookshelfListByType12().size();
        // 判断是否需要从服务器重新同步数据：
        // 1. 本地类型12书籍为0
        // 2. 类型38的上传数据也为0（无变更记录）
        // 3. 用户已登录
        boolean shouldSync = false;
        // The server is consulted only when the shelf is empty, no type-38 change is waiting and
        // the user is logged in. Otherwise the local database wins.
        if (size == 0 && BookDbManager.getInstance().getUploadDataForChangeType(38).size() == 0) {
            shouldSync = UserInfoManager.getInstance().isLogin();
        }
        if (shouldSync) {
            // 从服务器加载书架
            loadShelfFromServer();
        } else {
            // 从本地数据库加载
            loadLocalShelf();
        }
    }

    /**
     * Hides the bottom toolbar overlay and animates the main toolbar off-screen.
     * This is the reverse operation of {@link #showToolBar()}.
     */
    final void hideBottomBar() {
        // The toolbar moves up by its own height, and the bar slides down by its height before its
        // window is removed.
        toolBar.animate().translationY((float) (-toolBar.getHeight())).start();
        bottomBarView.animate().translationY((float) bottomBarView.getHeight()).start();
        try {
            windowManager.removeViewImmediate(bottomBarView);
            // The flag is only cleared when removal succeeds, so onDestroyView still tries to
            // remove a bar that failed to come off here.
            isBottomBarShown = false;
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Initializes the rotating sync animation used during synchronization.
     * Rotates 360 degrees every 600ms with linear interpolation, repeating indefinitely.
     */
    private void createSyncAnimation() {
        // The pivot types are RELATIVE_TO_SELF at 0.5, so the icon spins around its centre.
        syncAnimation = new RotateAnimation(0, 360, 1, 0.5f, 1, 0.5f);
        syncAnimation.setDuration(600);
        syncAnimation.setInterpolator(new LinearInterpolator());
        // -1 is INFINITE and mode 1 is RESTART: one full turn every 600 ms until the animation is
        // cancelled.
        syncAnimation.setRepeatCount(-1);
        syncAnimation.setFillAfter(true);
        syncAnimation.setRepeatMode(1);
    }

    /**
     * Displays a dialog for creating a new group by name,
     * with an auto-generated default name and a delayed soft-keyboard request.
     */
    final void showEditGroupDialog() {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_group, null);
        TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_input);
        TextView left = (TextView) inflate.findViewById(R.id.tv_cancel);
        left.setOnClickListener(new CancelDialogClickListener(this));
        TextView right = (TextView) inflate.findViewById(R.id.tv_ok);
        EditText inputText = (EditText) inflate.findViewById(R.id.et_input);
        ImageView iv_clear = (ImageView) inflate.findViewById(R.id.iv_clear);
        iv_clear.setOnClickListener(new ClearTextClickListener(this, inputText));
        right.setOnClickListener(new ConfirmCreateGroupClickListener(this, inputText));
        inputText.addTextChangedListener(new TextCountWatcher(this, right, tvTitle, inputText));
        //自动生成分组名称
        String defaultName = bookshelfAdapter.generateNewCategoryTag();
        inputText.setText(defaultName);
        inputText.setSelection(defaultName.length());
        HashMap<String, Object> options = new HashMap<>();
        options.put("width", 270);
        options.put("height", 144);
        options.put("touchOutside", false);
        options.put("setCancelable", false);
        DialogHelper.getInstance().showCDialog(inflate, activity, options);
        DialogHelper.getInstance().setOnCDDialogDismissListener(new SoftInputDismissListener(this));
        AlertDialog cdDialog = DialogHelper.getInstance().getCDDialog();
        if (cdDialog != null) {
            // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the EditText inside
            // this dialog window.
            cdDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // The keyboard is requested after 100 ms, once the dialog window can take focus.
        new Handler().postDelayed(new ShowSoftInputRunnable(this, inputText), 100);

    }

    /** Set once the fragment has started its first book list load. */
    boolean loaded = false;

    final void showToolBar() {
        float density = getResources().getDisplayMetrics().density;
        rootView.post(new TranslateInRunnable(this, density));
        // The top padding equals the status bar height so the toolbar's content sits below the
        // status bar while the toolbar is shown.
        toolBar.setPadding(0, getStatusBarHeight(), 0, 0);
        toolBar.animate().translationY(0.0f).start();
        bottomBarView.animate().translationY(0.0f).start();
    }

    /**
     * Shows a warning dialog when the book count reaches the user's limit,
     * offering to open a membership.
     */
    final void showBookLimitDialog() {
        MessageDialog messageDialog = new MessageDialog(activity).builder();
        messageDialog.setGone()
                .setCancelable(false)
                .setMsg("书籍数量上限，开启会员增加")
                .setNegativeButton("取消", null)
                .setPositiveButton("去开启", new VipDetailClickListener(this)).show();
    }

    /**
     * Builds a plain group bean (type 1) from a category.
     *
     * @param category the category to copy
     * @return the group bean
     */
    private BookshelfBean toGroupBean(BookshelfCategory category) {
        BookshelfBean bean = new BookshelfBean();
        bean.setGroup_id(category.getGroup_id());
        bean.setGroup_name(category.getGroup_name());
        bean.setOrder_num(category.getOrder_num());
        bean.setType(1);
        return bean;
    }

    /**
     * Sends a move request for items within the bookshelf to the server.
     *
     * @param moveList the move list sent as {@code move_list}
     */
    private void moveInBookshelf(String moveList) {
        Map<String, String> _map = new HashMap<>();
        String _uniquecode = AppSettings.getInstance().getUnique_code();
        String _update_time = System.currentTimeMillis() / 1000L + "";
        _map.put("move_list", moveList);
        _map.put("unique_code", _uniquecode);
        _map.put("update_time", _update_time);
        addDisposable(RemoteRepository.getInstance()
                .moveInBookshelf(_map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BeanConsumer(this),
                        new ErrorConsumer(this)
                )
        );
    }

    /**
     * Adds a new book at the top of the shelf and starts its creation,
     * unless the book count limit for the user's membership status is reached.
     *
     * @param flag value handed on to the book creator
     */
    void showEditBookDialog(boolean flag) {
        List<BookshelfBean> ownBooks = BookDbManager.getInstance().getBookshelfListType23();
        int vipStatus = UserInfoManager.getInstance().getUserInfo().getVipStatus();
        // 按会员状态限制书籍数量
        if (vipStatus == 1) {
            // Limits depend on membership: status 1 allows 20 books, status 2 has no limit, and
            // any other status allows 5. Counts cover types 2 and 3 from the database.
            if (ownBooks.size() >= 20) {
                showBookLimitDialog();
                return;
            }
        } else if (vipStatus != 2 && ownBooks.size() >= 5) {
            showBookLimitDialog();
            return;
        }
        // Set before the book is added so reloads triggered meanwhile are skipped. It must be
        // cleared again when creation finishes.
        isAddingBook = true;
        BookshelfBean newBook = new BookshelfBean();
        // The name gets the next creation number. deleteBooks frees that number again by parsing
        // it back out of the name.
        newBook.setBook_name("我的作品" + BookDbManager.getInstance().getCreateBookNum());
        newBook.setUpdate_time((int) (System.currentTimeMillis() / 1000L));
        List<BookshelfBean> mockSource = bookshelfAdapter.getMockSource();
        // With an empty shelf the new book becomes the whole list instead of being passed to
        // addBook.
        if (mockSource != null && mockSource.size() > 0) {
            bookshelfAdapter.addBook(newBook);
        } else {
            List<BookshelfBean> list = new ArrayList<>();
            list.add(0, newBook);
            bookshelfAdapter.setMockSource(list);
        }
        // Scrolls to the top so the new book, which is placed at the top of the shelf, is visible.
        classifyView.getMainRecyclerView().scrollToPosition(0);
        BookCreator.getInstance(activity).addBookBegin(flag, new CreateBookCallback(this));
    }

}
