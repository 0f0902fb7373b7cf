/*
 * Runs a writing app's bookshelf screen. Books are read from the local database in reloadBooks and
 * shown in two views: a horizontal snapping list and a three-column grid, only one visible at a
 * time. The blurred cover of the focused book fades in behind them. Creating and importing a book
 * first ask the server through ApiRepository; when the server answers with an error or the call
 * fails, the book is saved locally under a timestamp id and an UploadAllDataBean is queued for a
 * later sync. The many listener, runnable and consumer classes that receive this fragment read and
 * change shared state such as books, currentPosition, lastPosition and the edit maps, and EventBus
 * registration in initData is paired with unregistration in onDestroyView.
 */
package com.aldalix.editor.view.main.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.RequestOptions;
import com.aldalix.editor.GlideApp;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.BookShelfGridAdapter;
import com.aldalix.editor.adapter.BookShelfListAdapter;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.bean.BookshelfSortEvent;
import com.aldalix.editor.bean.CreateChapterBean;
import com.aldalix.editor.bean.LoginEvent;
import com.aldalix.editor.custom.BookShelfItemDecoration;
import com.aldalix.editor.custom.EmptyShelfItemDecoration;
import com.aldalix.editor.custom.RoundImageView;
import com.aldalix.editor.custom.SyncProgressView;
import com.aldalix.editor.custom.dialog.BookShelfMenuDialog;
import com.aldalix.editor.custom.dialog.TipAlertDialog;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookCommentSeeBean;
import com.aldalix.editor.greendao.bean.BookInfoBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.ShuJiaBookBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.manager.BookDbManager;
import com.aldalix.editor.manager.FirstBookManager;
import com.aldalix.editor.manager.SpManager;
import com.aldalix.editor.manager.UserManager;
import com.aldalix.editor.utils.ChapterNameUtils;
import com.aldalix.editor.utils.DialogUtils;
import com.aldalix.editor.utils.FileHelper;
import com.aldalix.editor.utils.LogUtil;
import com.aldalix.editor.utils.NumberUtils;
import com.aldalix.editor.utils.api.ApiRepository;
import com.aldalix.editor.view.main.activity.MainActivity;
import com.aldalix.editor.view.outline.OutlineNewActivity;
import com.eightbitlab.supportrenderscriptblur.SupportRenderScriptBlur;
import com.google.gson.Gson;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import eightbitlab.com.blurview.BlurView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 书架界面
 */
public class CreateFragment extends BaseFragment {

    /**
     * Horizontal list shelf; switchShelfView makes it visible only while the list layout is
     * chosen.
     */
    @BindView(R.id.rv_bookshelf)
    RecyclerView rvBookshelf;
    /**
     * Upper background layer; showBookCover loads the blurred cover of the focused book into it
     * and runs a one-second alpha fade from 0 to 1 over ivPageBg.
     */
    @BindView(R.id.iv_pageBg_fade)
    ImageView ivPageBgFade; // 淡入的那张
    @BindView(R.id.iv_sync)
    ImageView ivSync;
    @BindView(R.id.rl_sync)
    RelativeLayout rlSync;
    @BindView(R.id.iv_addBook)
    ImageView ivAddBook;
    @BindView(R.id.rl_addBook)
    RelativeLayout rlAddBook;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.rl_changeView)
    RelativeLayout rlChangeView;
    @BindView(R.id.iv_changeView)
    ImageView ivChangeView;
    /**
     * Lower background layer; reloadBooks loads the blurred cover at currentPosition into it, and
     * deleteBooks gives it the default drawable when the shelf becomes empty.
     */
    @BindView(R.id.iv_pageBg)
    ImageView ivPageBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Three-column grid shelf, the alternative to rvBookshelf.
     */
    @BindView(R.id.rv_bookshelf_grid)
    RecyclerView rvBookshelfGrid;
    /**
     * Spacer whose height initWidget sets to the status bar height, so the header content starts
     * below the system bar.
     */
    @BindView(R.id.llheadstatubar)
    LinearLayout llheadstatubar;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; after unbind the
     * bound view fields are null again, which is why many methods here null-check views before
     * use.
     */
    Unbinder unbinder;

    BookShelfMenuDialog menuDialog;
    BookShelfListAdapter bookAdapter;
    BookShelfGridAdapter gridAdapter;
    /**
     * Current shelf contents; reloadBooks, updateBookshelfItem and saveLocalBook replace this
     * reference with a fresh database list, so an older reference held elsewhere can go stale.
     */
    List<ShuJiaBookBean> books = new ArrayList<>();
    /**
     * Positions copied from editPositions for one deleteBooks run, sorted there and cleared at its
     * end.
     */
    private List<Integer> selectedPositions;
    /**
     * Its values are the shelf positions of books marked in edit mode; deleteBooks reads only the
     * values, never the keys.
     */
    Map<String, Integer> editPositions;
    /**
     * Index of the focused book; reloadBooks uses it to choose the background cover, and
     * removePlaceholderBook restores it from savedPosition.
     */
    int currentPosition = 0;

    private TextView createBookText;
    private TextView gridCreateText;
    SyncProgressView syncProgress;
    BookShelfItemDecoration shelfDecoration;
    EmptyShelfItemDecoration emptyShelfDecoration;
    Animation syncAnimation;
    Animation fadeAnimation;
    private Button deleteButton;
    CheckBox checkBox;
    int pageIndex;
    /**
     * Attached to rvBookshelf in initListView so horizontal scrolling settles on one book.
     */
    private android.support.v7.widget.ya snapHelper;

    /**
     * Set true in processLogic and cleared in startSyn once the sync icon is bound.
     */
    boolean syncing = false;
    boolean isListView = true; // 书架布局样式，初始为列表
    /**
     * When false, deleteBooks skips one closeEditBookShelf call and sets the flag back to true, so
     * the skip lasts for a single delete.
     */
    boolean closeEditOnFinish = true; // 是否执行退出编辑，默认为执行
    /**
     * Position that removePlaceholderBook scrolls back to when creating a book is abandoned.
     */
    int savedPosition = 0;
    /**
     * Main tab index read from MainActivity; startNewbieGuide shows the guide only while it is 0.
     */
    int mainTabPos = 0;
    boolean fragmentShowing = false;

    /**
     * Cleared when the guide starts and set again by onHiddenChanged each time the fragment is
     * shown.
     */
    boolean guideNeeded = true; // 是否需要显示新手引导
    /**
     * -1 matches no index, so after a reset the next showBookCover call cannot be skipped as a
     * repeat of the same position.
     */
    int lastPosition = -1; // 上次显示的位置
    /**
     * showBookCover returns at once while this is false.
     */
    boolean animateEnabled = true; // 是否需要执行动画
    /**
     * Server id from the last import; a value of 0 means the server created no book.
     */
    int importBookId = 0;
    /**
     * Batches built by queueImportChapters, each carrying up to 20 chapters as JSON; cleared at
     * the start of every build.
     */
    List<UploadAllDataBean> uploadList = new ArrayList<>();
    /**
     * Comma-joined ids from the latest deleteBooks, in descending position order: if position 4
     * holds id 7 and position 1 holds id 3, it becomes "7,3". deleteBooksRemote sends this field.
     */
    String deletedIds = "";
    /**
     * Set in processLogic; refreshBookList reloads only after that.
     */
    boolean needsRefresh = false;
    Handler uiHandler = new BookShelfHandler(this);

    /**
     * Handles sort events on the main thread and is also called directly by synFinish. It reloads
     * from the database, then moves both shelves to the first book. Resetting lastPosition to -1
     * and enabling animation before showBookCover(0) makes the first cover fade in even if index 0
     * was the last one shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BookshelfSort(BookshelfSortEvent eventPost) {
        // Enters close-to-one mode; gotoCreateActivity clears it when a book is opened, and
        // isCloseToOneMode exposes it.
        closeToOne = true;
        reloadBooks();
        // The checks on books and on each RecyclerView cover events that arrive while the list is
        // empty or after onDestroyView has unbound the views.
        if (books != null && books.size() > 0) {
            if (rvBookshelf != null) {
                rvBookshelf.scrollToPosition(0);
                lastPosition = -1;
                currentPosition = 0;
                animateEnabled = true;
                showBookCover(0);
            }
        }
        if (books != null && books.size() > 0) {
            if (rvBookshelfGrid != null) {
                rvBookshelfGrid.scrollToPosition(0);
            }
        }
    }

    /**
     * Deletes every shelf book from the database and empties the list adapter; nothing happens
     * until the list adapter has been created.
     */
    public void clearData() {
        if (bookAdapter != null && books != null) {
            BookDbManager.getInstance().deleteAllBooks();
            try {
                books.clear();
                bookAdapter.setNewData(new ArrayList<>());
                bookAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Undoes both setups: the ButterKnife binding from onCreateView and the EventBus registration
     * from initData. The isRegistered check skips unregistering an object that is not registered.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Each time the fragment is shown again it re-arms the newbie guide and lets showTip try it;
     * hiding only clears isVisibleToUser, which reloadBooks checks before starting the tip.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isVisibleToUser = true;
            guideNeeded = true;
            showTip();
        } else {
            isVisibleToUser = false;
        }
    }

    /**
     * Request 1005 only reloads the shelf from the database. Request 1021 carries a picked file
     * URI whose text is imported as a new book, under a progress dialog that stays open while the
     * import runs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1005) {
            reloadBooks();
        } else if (requestCode == 1021 && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                DialogUtils.getInstance().showProgressDialog(activity, "正在导入");
                String filePath;
                // From API 24 on, FileHelper resolves the URI to a path; earlier releases use
                // FileUtil.getPath.
                if (Build.VERSION.SDK_INT >= 24) {
                    filePath = FileHelper.getFilePathFromURI(activity, uri);
                } else {
                    filePath = FileUtil.getPath(activity, uri);
                }
                LogUtils.e("URI: " + filePath);
                if (!StringUtils.isEmpty(filePath)) {
                    // The charset is detected first so the whole file is decoded with it when read
                    // into one string.
                    String charset = FileHelper.getCharset(new File(filePath));
                    String bookContent = FileIOUtils.readFile2String(filePath, charset);
                    LogUtils.e("URI: charset: " + charset);
                    // Takes the part after the last slash, and the next step drops the last four
                    // characters: /sdcard/story.txt gives the book name story.
                    String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                    // 去掉文件扩展名作为书名
                    String bookName = fileName.substring(0, fileName.length() - 4);
                    LogUtils.e("URI: " + bookName);
                    importBookFromFile(bookName, bookContent);
                } else {
                    DialogUtils.getInstance().dismissProgressDialog();
                    ToastUtils.showShort("获取书籍路径失败");
                }
            }
        }
    }

    /**
     * EventBus registration here must stay paired with the unregister in onDestroyView. The saved
     * view type sets isListView, which decides the shelf that switchShelfView shows first.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        EventBus.getDefault().register(this);
        selectedPositions = new ArrayList<>();
        editPositions = new HashMap<>();
        isListView = SpManager.getInstance().getSharedBookshelfViewtype() ? true : false;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        // The sync rotation is built here; synFinish and synError act only when syncAnimation
        // exists.
        initAnimation();
        int mStatusHeight = getStatusBarHeight();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                mStatusHeight);
        llheadstatubar.setLayoutParams(layoutParams);
        // The sync progress view comes from this fragment's root view, but the delete button is
        // looked up in the host activity's layout, so tv_del must exist there for initClick.
        syncProgress = (SyncProgressView) parentView.findViewById(R.id.view_sync);
        deleteButton = (Button) getActivity().findViewById(R.id.tv_del);
        // Both shelves are built before switchShelfView, which uses both RecyclerViews and both
        // adapters.
        initListView();
        initGridView();
        switchShelfView(isListView);
    }

    /**
     * 初始化列表view
     */
    private void initListView() {
        // Both decorations are kept in fields so reloadBooks and deleteBooks can swap them:
        // shelfDecoration for a filled list, emptyShelfDecoration for an empty one.
        shelfDecoration = new BookShelfItemDecoration();
        emptyShelfDecoration = new EmptyShelfItemDecoration();
        LinearLayoutManager lm = new LinearLayoutManager(activity);
        // Horizontal layout plus the snap helper makes the list settle on a single book at a time.
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        snapHelper =  new BookShelfSnapHelper(this);
        rvBookshelf.setLayoutManager(lm);
        snapHelper.attachToRecyclerView(rvBookshelf);
        bookAdapter = new BookShelfListAdapter(R.layout.item_book_shelf1);
        rvBookshelf.setAdapter(bookAdapter);
        bookAdapter.setNewData(books);
        // The empty view is inflated against the RecyclerView's parent without attaching it, then
        // handed to the adapter for display when there are no books.
        View emptyView = getLayoutInflater().inflate(R.layout.item_book_shelf_empty, (ViewGroup) rvBookshelf.getParent(), false);
        ImageView ivBookCover = emptyView.findViewById(R.id.iv_bookCover);
        createBookText = emptyView.findViewById(R.id.tv_createBook);
        // The empty-shelf label depends on login state; reloadBooks and deleteBooks set it again
        // because the login state can change later.
        if (UserManager.getInstance().isLogin()) {
            createBookText.setText("创建新书");
        } else {
            createBookText.setText("去登录");
        }
        ivBookCover.setOnClickListener(new EmptyCoverClickListener(this));
        createBookText.setOnClickListener(new EmptyCreateBookClickListener(this));
        bookAdapter.setEmptyView(emptyView);
    }

    /**
     * 初始化网格view
     */
    private void initGridView() {
        gridAdapter = new BookShelfGridAdapter(R.layout.item_book_shelf_grid);
        // Three books per row.
        GridLayoutManager lm = new GridLayoutManager(activity, 3);
        rvBookshelfGrid.setLayoutManager(lm);
        rvBookshelfGrid.setAdapter(gridAdapter);
        gridAdapter.setNewData(books);
        View emptyView = getLayoutInflater().inflate(R.layout.item_book_shelf_grid_empty, (ViewGroup) rvBookshelfGrid.getParent(), false);
        RelativeLayout itemView = emptyView.findViewById(R.id.rl_itemView);
        gridCreateText = emptyView.findViewById(R.id.tv_bookName);
        gridAdapter.setEmptyView(emptyView);
        if (gridCreateText != null) {
            if (UserManager.getInstance().isLogin()) {
                gridCreateText.setText("创建新书");
            } else {
                gridCreateText.setText("去登录");
            }
        }
        itemView.setOnClickListener(new GridEmptyItemClickListener(this));
    }

    /**
     * Wires each control to a listener class that holds this fragment. It needs the adapters and
     * deleteButton from initWidget; a null deleteButton would throw here.
     */
    @Override
    protected void initClick() {
        super.initClick();
        rlChangeView.setOnClickListener(new ChangeViewClickListener(this));
        gridAdapter.setOnItemChildClickListener(new GridItemChildClickListener(this));
        gridAdapter.setOnItemChildLongClickListener(new GridItemChildLongClickListener(this));
        bookAdapter.setOnItemClickListener(new ListItemClickListener(this));
        bookAdapter.setOnItemLongClickListener(new ListItemLongClickListener(this));
        bookAdapter.setOnItemChildLongClickListener(new ListItemChildLongClickListener(this));
        bookAdapter.setOnItemChildClickListener(new ListItemChildClickListener(this));
        // One TipAlertDialog is built here and handed to the delete listener, which reuses it for
        // every delete.
        TipAlertDialog m_dailog = new TipAlertDialog(activity).builder();
        rvBookshelf.addOnScrollListener(new BookShelfScrollListener(this));
        deleteButton.setOnClickListener(new DeleteBookClickListener(this, m_dailog));
        tvCancel.setOnClickListener(new CancelEditClickListener(this));
        rlAddBook.setOnClickListener(new AddBookClickListener(this));
        rlSync.setOnClickListener(new SyncClickListener(this));
    }

    /**
     * Marks the shelf for later refreshes and sets syncing before the first load from the
     * database.
     */
    @Override
    protected void processLogic() {
        super.processLogic();
        needsRefresh = true;
        syncing = true;
        reloadBooks();
    }

    /**
     * 登录后重新加载书架
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBookShelf(LoginEvent loginEvent) {
        reloadBooks();
    }

    /**
     * 同步数据
     */
    public void startSyn() {
        // Acts only while the sync icon is bound: it sends message 1 to progressHandler and clears
        // syncing.
        if (ivSync != null) {
            progressHandler.sendEmptyMessage(1);
            syncing = false;
        }
    }

    /**
     * 同步完成，停止同步数据
     */
    public void synFinish() {
        // 合并后要重新刷新显示
        BookshelfSortEvent eventPost = new BookshelfSortEvent();
        // Calls the sort handler directly, which reloads the merged data, resets the position
        // state and fades in the first cover.
        BookshelfSort(eventPost);

        if (ivSync != null && syncAnimation != null) {
            // The finish runnable is posted one second later, and only when both the sync icon and
            // its animation exist.
            new Handler().postDelayed(new SyncFinishRunnable(this), 1000);
        }
    }

    /**
     * 同步失败
     */
    public void synError() {
        if (ivSync != null && syncAnimation != null) {
            // Same one-second delay and the same conditions as synFinish, but with the error
            // runnable.
            new Handler().postDelayed(new SyncErrorRunnable(this), 1000);
        }
    }

    /**
     * Fades the blurred cover of book i into the upper background over one second. It returns
     * early when animation is off, when i equals lastPosition or when i is negative. lastPosition
     * is set before the load, so another call for the same index does nothing until lastPosition
     * is reset to -1.
     */
    final void showBookCover(int i) {
        if (!animateEnabled || lastPosition == i) {
            return;
        }
        if (i < 0) {
            return;
        }
        // These null checks cover calls made after the views have been unbound.
        if (ivPageBgFade != null) {
            ivPageBgFade.setVisibility(View.VISIBLE);
        }
        lastPosition = i; // 当前位置
        fadeAnimation = new AlphaAnimation(0, 1);
        fadeAnimation.setDuration(1000);
        if (ivPageBgFade != null) {
            ivPageBgFade.startAnimation(fadeAnimation);
        }
        // The book's own cover is used only when i lies inside the list and the cover string is
        // not empty; the else branch loads with the same blur and the same error drawable.
        if (books != null && books.size() > 0 && books.size() > i
                && !StringUtils.isEmpty(books.get(i).getCover())) {
            GlideApp.with(activity).load(books.get(i).getCover()).apply(RequestOptions.bitmapTransform(
                    new BlurTransformation(25))).error(R.drawable.cz_fm_mr).into(ivPageBgFade);
        } else {
            GlideApp.with(activity).load("").apply(RequestOptions.bitmapTransform(
                    new BlurTransformation(25))).error(R.drawable.cz_fm_mr).into(ivPageBgFade);
        }

        // The listener is attached after the animation has started and receives i, so it knows
        // which position this fade belongs to.
        fadeAnimation.setAnimationListener(new CoverFadeAnimationListener(this, i));
    }

    /**
     * 悬浮窗权限提示
     */
    final void showFloatPermissionDialog(int position) {
        // Shows a dialog 320 wide that can be closed neither by back nor by an outside touch, so
        // the user must press one of its two buttons. Both listeners carry the book position the
        // dialog was opened for.
        View dialog = LayoutInflater.from(activity).inflate(R.layout.dialog_floatpermission, null);
        Button btnRefuse = dialog.findViewById(R.id.btn_neg);
        Button btnAllow = dialog.findViewById(R.id.btn_pos);
        btnRefuse.setOnClickListener(new FloatPermissionCancelListener(this, position));
        btnAllow.setOnClickListener(new FloatPermissionAllowListener(this, position));
        HashMap<String, Object> map = new HashMap<>();
        map.put("width", 320);
        map.put("touchOutside", false);
        map.put("setCancelable", false);
        DialogUtils.getInstance().showCDialog(dialog, activity, map);
    }

    /**
     * 删除
     */
    final void deleteBooks() {
        // Removes the books marked in edit mode from the in-memory list and writes status 1 for
        // them in the database. It then leaves edit mode in both adapters, resets the cover and
        // decorations, and finally sends the soft delete to the server.
        List<Integer> localId = new ArrayList<>();
        // With nothing marked, the whole local block is skipped; only the remote call at the end
        // runs, with the current deletedIds and an empty localId list.
        if (editPositions != null && editPositions.size() > 0) {
            LogUtils.e(editPositions);
            for (Integer position : editPositions.values()) {
                LogUtil.e("position: " + position);
                selectedPositions.add(position);
            }
            // Sorting ascending and then reversing gives descending positions, so removing a
            // higher index never shifts the lower ones still waiting: positions [1, 4] are removed
            // as 4, then 1.
            Collections.sort(selectedPositions);
            Collections.reverse(selectedPositions);
            if (selectedPositions.size() > 1) {
                StringBuilder sb = new StringBuilder();
                for (int index = 0; index < selectedPositions.size(); index++) {
                    int sel = selectedPositions.get(index);
                    LogUtils.e("delete bookId " + books.get(sel).getBook_id());
                    if (index == selectedPositions.size() - 1) { // 取最后一个
                        sb.append(books.get(sel).getBook_id());
                    } else {
                        sb.append(books.get(sel).getBook_id());
                        sb.append(",");
                    }
                    localId.add(books.get(sel).getBook_id());
                    ShuJiaBookBean book = books.get(sel);
                    if (book != null) {
                        BookDbManager.getInstance().updateShuJiaBookStatus(book.getBook_id() + "", 1);
                    }
                    try {
                        // sel is an int, so List.remove(int) drops the entry at that index instead
                        // of searching for an equal object.
                        books.remove(sel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                deletedIds = sb.toString();
            } else if (selectedPositions.size() == 1) {
                LogUtils.e("delete bookId " + books.get(selectedPositions.get(0)).getBook_id());
                int sel = selectedPositions.get(0);
                deletedIds = books.get(sel).getBook_id() + "";
                localId.add(books.get(sel).getBook_id());
                ShuJiaBookBean book = books.get(sel);
                if (book != null) {
                    BookDbManager.getInstance().updateShuJiaBookStatus(book.getBook_id() + "", 1);
                }
                try {
                    books.remove(sel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            LogUtils.e("listSize: " + books.size() + " ; delbookId: " + deletedIds);
            // Both adapters leave edit mode and get the shortened list, whichever layout is
            // visible.
            bookAdapter.setEditMode(false);
            bookAdapter.setNewData(books);
            gridAdapter.setEditMode(false);
            gridAdapter.setNewData(books);

            if (books.size() == 0) {
                if (ivPageBgFade != null) {
                    ivPageBgFade.clearAnimation();
                }
            }
            // Resets position state to the first book; with lastPosition at -1, showBookCover(0)
            // runs the fade even if index 0 was shown before.
            rvBookshelf.scrollToPosition(0);
            lastPosition = -1;
            currentPosition = 0;
            animateEnabled = true;
            showBookCover(0);
            // Restores the normal toolbar: cancel is hidden; add, sync and view switch are shown.
            tvCancel.setVisibility(View.GONE);
            rlAddBook.setVisibility(View.VISIBLE);
            rlSync.setVisibility(View.VISIBLE);
            rlChangeView.setVisibility(View.VISIBLE);
            // In list mode the filled-shelf decoration replaces the empty one; removing it first
            // keeps a single decoration attached.
            if (isListView) {
                try {
                    rvBookshelf.removeItemDecoration(emptyShelfDecoration);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                rvBookshelf.addItemDecoration(shelfDecoration);
            }

            // Edit mode is closed in MainActivity only when the host is a MainActivity, and the
            // marked positions are cleared together with it.
            if (closeEditOnFinish) {
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).closeEditBookShelf();
                    editPositions.clear();
                }
            } else {
                closeEditOnFinish = true;
            }

            // An emptied shelf gets the default background and, in list mode, the empty decoration
            // in place of the filled one.
            if (books.size() == 0) {
                ivPageBg.setBackground(ContextCompat.getDrawable(activity, R.drawable.cz_fm_mr));
                if (isListView) {
                    try {
                        rvBookshelf.removeItemDecoration(shelfDecoration);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    rvBookshelf.addItemDecoration(emptyShelfDecoration);
                }
            }
            // Cleared so the next delete starts only from the positions in editPositions.
            selectedPositions.clear();

            if (createBookText != null) {
                if (UserManager.getInstance().isLogin()) {
                    createBookText.setText("创建新书");
                } else {
                    createBookText.setText("去登录");
                }
            }
            if (gridCreateText != null) {
                if (UserManager.getInstance().isLogin()) {
                    gridCreateText.setText("创建新书");
                } else {
                    gridCreateText.setText("去登录");
                }
            }
        }
        // The remote soft delete runs on every call, whether or not anything was marked.
        deleteBooksRemote(deletedIds, localId);
    }

    private void requestFloatPermission(int position) {
        // The callback gets the book position, so the permission result can act on that book.
        PermissionUtils.requestPermission(activity, new FloatPermissionCallback(this, position));
    }

    /**
     * 在书架头部插入一本待创建的书
     */
    private void addBookPlaceholder(boolean isListView) {
        // Inserts an empty ShuJiaBookBean at index 0 of the adapter chosen by the isListView
        // field. updateBookshelfItem later fills this same index-0 item, and removePlaceholderBook
        // takes it out if creation is abandoned. While a book is being added, the sync button gets
        // AddingBookSyncClickListener in place of its usual listener.
        ShuJiaBookBean shuJiaBookBean = new ShuJiaBookBean();
        if (this.isListView) {
            bookAdapter.addData(0, shuJiaBookBean);
        } else {
            gridAdapter.addData(0, shuJiaBookBean);
        }

        // Both shelves scroll to the front so the new item is in view in either layout.
        rvBookshelf.scrollToPosition(0);
        rvBookshelfGrid.scrollToPosition(0);
        // When books is null or holds a single entry, the background animations are stopped;
        // otherwise the position state is reset and cover 0 fades in.
        if (books == null || books.size() == 1) {
            if (ivPageBg != null) {
                ivPageBg.clearAnimation();
            }
            if (fadeAnimation != null) {
                fadeAnimation.cancel();
            }
        } else {
            lastPosition = -1;
            currentPosition = 0;
            animateEnabled = true;
            showBookCover(0);
        }

        // The name dialog opens half a second later, after the scroll to the front, and the
        // runnable receives the parameter value.
        new Handler().postDelayed(new AddBookDialogRunnable(this, isListView), 500);

        // 点击同步按钮
        rlSync.setOnClickListener(new AddingBookSyncClickListener(this));
    }

    /**
     * 输入书名的对话框
     */
    private void showAddBookDialog(boolean openOutline) {
        // Builds the book-name dialog over a live blur of rootView. The confirm listener reads
        // etInput and carries openOutline; the text watcher gets the OK button, the hint view and
        // the input so it can react to typing.
        View dialog = LayoutInflater.from(activity).inflate(R.layout.dialog_add_book, null);
        BlurView blurView = dialog.findViewById(R.id.blurview);
        TextView tvOk = dialog.findViewById(R.id.tv_ok);
        EditText etInput = dialog.findViewById(R.id.et_input);
        Drawable windowBackground = getActivity().getWindow().getDecorView().getBackground();
        // The blur clears each frame with the window's decor background, uses a radius of 10 and
        // assumes a fixed transformation matrix.
        blurView.setupWith(rootView).setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new SupportRenderScriptBlur(activity)).setBlurRadius(10f)
                .setHasFixedTransformationMatrix(true);
        TextView tvInput = dialog.findViewById(R.id.tv_input);
        ((TextView) dialog.findViewById(R.id.tv_cancel)).setOnClickListener(new AddBookCancelListener(this));
        tvOk.setOnClickListener(new AddBookConfirmListener(this, etInput, openOutline));
        etInput.addTextChangedListener(new BookNameTextWatcher(this, tvOk, tvInput, etInput));
        HashMap<String, Object> map = new HashMap<>();
        map.put("width", 270);
        map.put("height", 144);
        map.put("touchOutside", false);
        map.put("setCancelable", false);
        // The dialog is 270 by 144 and cannot be closed by back or by an outside touch; the
        // dismiss listener is registered with DialogUtils after the dialog is shown.
        DialogUtils.getInstance().showCDialog(dialog, activity, map);
        DialogUtils.getInstance().setOnCDDialogDismissListener(new AddBookDialogDismissListener(this));
        // The flag is cleared on the window of the dialog DialogUtils has just created; nothing is
        // done when it returns null.
        AlertDialog cdDialog = DialogUtils.getInstance().getCDDialog();
        if (cdDialog != null) {
            // 清除 FLAG_ALT_FOCUSABLE_IM，使对话框中可弹出软键盘
            cdDialog.getWindow().clearFlags(131072);
        }
        // The keyboard request waits 100 ms so the dialog window and its EditText are in place
        // first.
        new Handler().postDelayed(new ShowKeyboardRunnable(this, etInput), 100);
    }

    final void hideSoftInput() {
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists; with nothing focused the call does nothing.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && activity.getCurrentFocus() != null
                && activity.getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void saveUploadList(List<UploadAllDataBean> list) {
        BookDbManager.getInstance().insertUploadListData(list);
    }

    /**
     * Sends a soft delete for one book and ignores a successful response. An id of -1024 also
     * removes FirstBookManager's first book. The error consumer receives the same seconds
     * timestamp and book id that were sent.
     */
    private void softDeleteRemoteBook(int bookId) {
        if (bookId == -1024) {
            FirstBookManager.getInstance().delFirstBook();
        }
        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(bookId + ""));
        map.put("unique_code", SpManager.getInstance().getUnique_code());
        // Unix seconds as text, kept in a local so the error path gets the same value as the
        // request.
        String time = (System.currentTimeMillis() / 1000l) + "";
        map.put("update_time", time);
        addDisposable(ApiRepository.getInstance().softDeleteBook(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bean -> {
                        },
                        new SoftDeleteBookErrorConsumer(this, time, bookId)
                )
        );
    }

    public void refreshBookList() {
        // Reloads only after processLogic has set needsRefresh, so calls made before that do
        // nothing.
        if (needsRefresh) {
            reloadBooks();
        }
    }

    /**
     * 从数据库重新加载书架
     */
    private void reloadBooks() {
        // Replaces books with a fresh database list and pushes it into both adapters. When the
        // database has no books, or the list adapter is not built yet, it shows the empty state
        // instead, and clears the lists only if the list view, its decoration and its adapter all
        // exist.
        books = new ArrayList<>();
        List<ShuJiaBookBean> shuJiaBookList = BookDbManager.getInstance().getShuJiaBookList();
        if (shuJiaBookList != null && shuJiaBookList.size() > 0 && bookAdapter != null) {
            // Comment data for published books is reported on every reload that finds books.
            reportCommentClicks(shuJiaBookList);
            books = shuJiaBookList;
            bookAdapter.setNewData(books);
            gridAdapter.setNewData(books);
            try {
                if (books != null && books.size() > 0) {
                    // An exception here, such as currentPosition lying past the end of the new
                    // list, is caught by the outer try, which then skips the decoration steps
                    // below.
                    GlideApp.with(activity).load(books.get(currentPosition).getCover())
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(25)))
                            .error(R.drawable.cz_fm_mr).into(ivPageBg);
                } else if (ivPageBgFade != null) {
                    ivPageBgFade.setVisibility(View.GONE);
                }
                try {
                    // Removing before adding keeps exactly one shelfDecoration attached, however
                    // many reloads run.
                    rvBookshelf.removeItemDecoration(shelfDecoration);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                rvBookshelf.addItemDecoration(shelfDecoration);
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtils.e("show Tipe onHiddenChanged22222");
            // The tip starts only while the fragment is visible to the user.
            if (isVisibleToUser) {
                showTip();
            }
        } else {
            if (createBookText != null) {
                if (UserManager.getInstance().isLogin()) {
                    createBookText.setText("创建新书");
                } else {
                    createBookText.setText("去登录");
                }
            }
            if (gridCreateText != null) {
                if (UserManager.getInstance().isLogin()) {
                    gridCreateText.setText("创建新书");
                } else {
                    gridCreateText.setText("去登录");
                }
            }
            // Clearing happens only when the list view, its decoration and its adapter all exist,
            // since views may be unbound or not built yet.
            if (rvBookshelf != null && shelfDecoration != null && bookAdapter != null) {
                books.clear();
                bookAdapter.setNewData(books);
                gridAdapter.setNewData(books);
                try {
                    rvBookshelf.removeItemDecoration(shelfDecoration);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    ivPageBg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.cz_fm_mr));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The fade layer is made visible and given the same blurred load with the
                    // default error drawable used elsewhere for a missing cover.
                    if (ivPageBgFade != null) {
                        ivPageBgFade.setVisibility(View.VISIBLE);
                        GlideApp.with(activity).load("").apply(RequestOptions.bitmapTransform(new BlurTransformation(25)))
                                .error(R.drawable.cz_fm_mr).into(ivPageBgFade);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void initAnimation() {
        // Rotates the sync icon a full turn every 600 ms around its own centre at constant speed,
        // restarting each turn and keeping the final state when stopped.
        syncAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        syncAnimation.setDuration(600);
        syncAnimation.setInterpolator(new LinearInterpolator());
        syncAnimation.setRepeatCount(-1);  // 无限循环
        syncAnimation.setFillAfter(true);
        syncAnimation.setRepeatMode(Animation.RESTART);
    }

    /**
     * 评论红点：上报已发布书籍的评论查看时间
     */
    private void reportCommentClicks(List<ShuJiaBookBean> list) {
        // Collects every published book (is_pub 1) with its last comment click time from the
        // database, turns the list into JSON with Gson and reports it; nothing is sent when no
        // book is published.
        List<BookCommentSeeBean> beanList = new ArrayList<>();
        beanList.clear();
        for (ShuJiaBookBean bean : list) {
            if (bean.getIs_pub() == 1) { //已发布的书籍
                BookCommentSeeBean seeBean = new BookCommentSeeBean();
                seeBean.setBook_id(bean.getBook_id()+"");
                seeBean.setClick_time(BookDbManager.getInstance().getCommentClickTime(bean.getBook_id()+""));
                beanList.add(seeBean);
            }
        }
        if (beanList.size() > 0) {
            String list_s = new Gson().toJson(beanList);
            if (!TextUtils.isEmpty(list_s)) {
                reportCommentRedPoint(list_s);
            }
        }

    }

    /**
     * Posts the JSON list with the current Unix seconds and the user's unique code;
     * RedPointConsumer and RedPointErrorConsumer handle the response and any failure.
     */
    private void reportCommentRedPoint(String list_s) {
        Map<String, String> map = new HashMap<>();
        map.put("list", list_s);
        map.put("update_time", (System.currentTimeMillis() / 1000l) + "");
        map.put("unique_code", SpManager.getInstance().getUnique_code());
        addDisposable(ApiRepository.getInstance().redPoint(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RedPointConsumer(this), new RedPointErrorConsumer(this))
        );
    }

    /**
     * 创建新书
     */
    private void createBookRemote(String bookName, boolean openOutline) {
        // Asks the server to create the named book and fills the index-0 placeholder with the
        // result. A non-zero server id is stored with localId 0, and a server id of 0 removes the
        // placeholder. On a server error or a failed call, the current Unix seconds serve as both
        // book id and localId, and a type-1 upload is queued. Every path that keeps the book also
        // creates its first chapter and, when asked, opens the outline screen.
        Map<String, String> map = new HashMap<>();
        map.put("book_name", bookName);
        map.put("unique_code", SpManager.getInstance().getUnique_code());
        map.put("update_time", (System.currentTimeMillis() / 1000l) + "");
        addDisposable(ApiRepository.getInstance().addBook(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        book -> {
                            if (book.noError()) {
                                int bookId = book.getContent().getBook_id();
                                // The server returned id 0, so the placeholder is removed and
                                // creation stops here.
                                if (bookId == 0) {
                                    removePlaceholderBook();
                                    ToastUtils.showShort("书籍创建失败");
                                    return;
                                } else {
                                    updateBookshelfItem(bookId, bookName, 0);
                                    // 创建默认章节
                                    createFirstChapter(bookId + "");
                                    if (openOutline) {
                                        openOutline(bookId+"",1);
                                    }
                                }
                            } else {
                                // Seconds cast to int serve as both ids: a clock reading of N
                                // seconds gives book id N and localId N.
                                int localId = (int) (System.currentTimeMillis() / 1000l);
                                updateBookshelfItem(localId, bookName, localId);
                                // 创建默认章节
                                createFirstChapter(localId + "");
                                // 保存到同步数据库，以便之后上传
                                queueBookUpload(localId, bookName);
                                if (openOutline) {
                                    openOutline(localId+"",1);
                                }
                            }
                        },
                        throwable -> {
                            // 保存本地
                            int localId = (int) (System.currentTimeMillis() / 1000l);
                            updateBookshelfItem(localId, bookName, localId);
                            // 创建默认章节
                            createFirstChapter(localId + "");
                            // 保存到同步数据库，以便之后上传
                            queueBookUpload(localId, bookName);
                            if (openOutline) {
                                openOutline(localId+"",1);
                            }
                            throwable.printStackTrace();
                        }
                )
        );
    }

    /**
     * Undoes addBookPlaceholder: it closes the name dialog, restores the title, removes index 0
     * from the visible adapter and scrolls back to savedPosition. lastPosition is reset to -1 so
     * the cover there fades in again, provided books is not empty and animation is enabled.
     */
    final void removePlaceholderBook() {
        DialogUtils.getInstance().dismissCDialog();
        tvTitle.setText("创作");
        if (isListView) {
            try {
                bookAdapter.remove(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                gridAdapter.remove(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        currentPosition = savedPosition;
        rvBookshelf.scrollToPosition(currentPosition);
        lastPosition = -1;
        if (!(books == null || books.size() == 0)) {
            if (currentPosition > 0) {
                showBookCover(currentPosition);
            } else {
                showBookCover(0);
            }
        }
    }

    /**
     * Does nothing for an empty id; otherwise opens the outline screen for that book with
     * createFirstOutline set to true.
     */
    private void openOutline(String bookId, int fromCreateMode) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        Intent intent = new Intent(activity, OutlineNewActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("createFirstOutline", true);
        startActivity(intent);
    }

    /**
     * On success it shows the saved path in up to three lines. On failure the path view becomes
     * INVISIBLE, which keeps its space so the layout does not shift. Unlike the other dialogs
     * here, this one is cancelable.
     */
    private void showExportResult(boolean b, String filePath) {
        View dialog = LayoutInflater.from(activity).inflate(R.layout.dialog_outline_export, null);
        ImageView ivIcon = dialog.findViewById(R.id.iv_export_result);
        TextView tvResult = dialog.findViewById(R.id.tv_export_result);
        TextView tvPath = dialog.findViewById(R.id.tv_export_path);
        TextView tvOk = dialog.findViewById(R.id.tv_ok);

        tvPath.setMaxLines(3);
        tvOk.setOnClickListener(new ExportResultOkListener(this));

        if (b) {
            tvPath.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(R.drawable.dc_cg);
            tvResult.setText("导出成功");
            tvPath.setText(filePath);
        } else {
            ivIcon.setImageResource(R.drawable.dc_sb);
            tvPath.setVisibility(View.INVISIBLE);
            tvResult.setText("导出失败");
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("width", 320);
        map.put("height", 300);
        map.put("touchOutside", false);
        map.put("setCancelable", true);
        DialogUtils.getInstance().showCDialog(dialog, activity, map);
    }

    /**
     * Fills the placeholder at index 0 of the visible adapter with the new id, name, current order
     * time and localId. It saves that entry and a matching BookInfoBean, reloads books from the
     * database and redraws only item 0. Index 0 must exist, or get(0) throws.
     */
    private void updateBookshelfItem(int bookId, String bookName, int localId) {
        ShuJiaBookBean bean = null;
        if (isListView) {
            bean = (ShuJiaBookBean) bookAdapter.getData().get(0);
        } else {
            bean = (ShuJiaBookBean) gridAdapter.getData().get(0);
        }
        bean.setBook_id(bookId);
        bean.setBook_name(bookName);
        bean.setOrder_time((int) (System.currentTimeMillis() / 1000l));
        bean.setLocalId(localId);
        BookDbManager.getInstance().updateBookshelf(bean);
        // 保存bookInfo
        BookInfoBean bookInfoBean = new BookInfoBean();
        bookInfoBean.setBook_id(bookId);
        bookInfoBean.setBook_name(bookName);
        BookDbManager.getInstance().updateBookInfo(bookInfoBean);

        books = BookDbManager.getInstance().getShuJiaBookList();
        if (isListView) {
            bookAdapter.notifyItemChanged(0);
        } else {
            gridAdapter.notifyItemChanged(0);
        }
    }

    /**
     * Records a pending book creation of change type 1, stamped with the current Unix seconds as
     * text.
     */
    private void queueBookUpload(int bookId, String bookName) {
        UploadAllDataBean uploadBookData = new UploadAllDataBean();
        uploadBookData.setChange_type(1);
        uploadBookData.setBook_id(bookId);
        uploadBookData.setBookName(bookName);
        uploadBookData.setTime((System.currentTimeMillis() / 1000 + ""));
        BookDbManager.getInstance().insertUploadData(uploadBookData);
    }

    /**
     * 创建默认章节
     */
    private void createFirstChapter(String bookId) {
        // The next order number is the last one plus 1, and the name comes from ChapterNameUtils
        // applied to the last chapter name. update_time adds the order number to the current
        // seconds: order 3 at second T sends T+3.
        int lastOrderNum = BookDbManager.getInstance().getLastMuluOrderNum(bookId + "") + 1;
        String lastChapterName = BookDbManager.getInstance().getLastMuluChapterName(bookId);
        String newChapterName = ChapterNameUtils.createChapterNameAddOne(lastChapterName);
        Map<String, String> map = new HashMap<>();
        // The book id goes through BookDbManager.syncId before it is sent.
        map.put("book_id", BookDbManager.getInstance().syncId(bookId + ""));
        map.put("chapter_name", newChapterName);
        map.put("update_time", (System.currentTimeMillis() / 1000 + lastOrderNum) + "");
        map.put("order_num", lastOrderNum + "");
        map.put("unique_code", SpManager.getInstance().getUnique_code());
        // 新建章节
        addDisposable(ApiRepository.getInstance().createChapter(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FirstChapterConsumer(this, bookId, newChapterName),
                        new FirstChapterErrorConsumer(this, bookId, newChapterName)));
    }

    /**
     * Writes a directory row with status 1 and the current creation time, then an empty chapter
     * body with the same book and chapter ids.
     */
    final void saveChapterLocally(String bookId, String chapterId, String newChapterName, int lastOrderNum, String localChapterId) {
        BookMuLuBean bean = new BookMuLuBean();
        bean.setBook_id(bookId);
        bean.setChapter_id(chapterId);
        bean.setChapter_name(newChapterName);
        bean.setCreate_time((int) (System.currentTimeMillis() / 1000l));
        bean.setOrder_num(lastOrderNum);
        bean.setLocalChapter_id(localChapterId);
        bean.setStatus(1);
        BookDbManager.getInstance().saveOrReplaceBookMulu(bean);
        // 保存后，初始化BookChapterBean
        BookChapterBean chapterBean = new BookChapterBean();
        chapterBean.setBook_id(bookId);
        chapterBean.setChapter_id(chapterId);
        chapterBean.setChapter_name(newChapterName);
        chapterBean.setLocalChapter_id(localChapterId);
        chapterBean.setContent("");
        chapterBean.setUpdate_time((int) (System.currentTimeMillis() / 1000l));
        BookDbManager.getInstance().insertOrReplaceBookChapterData(chapterBean);
    }

    /**
     * Same two writes as saveChapterLocally, but it stores the chapter text and sets a word count.
     */
    private void saveChapterWithContent(String bookId, String chapterId, String newChapterName, int lastOrderNum, String localChapterId, String content) {
        BookMuLuBean bean = new BookMuLuBean();
        bean.setBook_id(bookId);
        bean.setChapter_id(chapterId);
        bean.setChapter_name(newChapterName);
        bean.setCreate_time((int) (System.currentTimeMillis() / 1000l));
        bean.setOrder_num(lastOrderNum);
        bean.setLocalChapter_id(localChapterId);
        bean.setStatus(1);
        // The word count is the length after trimming: "  abc " counts 3.
        bean.setWord_count(content.trim().length());
        BookDbManager.getInstance().saveOrReplaceBookMulu(bean);
        // 保存后，初始化BookChapterBean
        BookChapterBean chapterBean = new BookChapterBean();
        chapterBean.setBook_id(bookId);
        chapterBean.setChapter_id(chapterId);
        chapterBean.setChapter_name(newChapterName);
        chapterBean.setLocalChapter_id(localChapterId);
        chapterBean.setContent(content);
        chapterBean.setUpdate_time((int) (System.currentTimeMillis() / 1000l));
        BookDbManager.getInstance().insertOrReplaceBookChapterData(chapterBean);
    }

    /**
     * 记录待上传的新建章节
     */
    final void queueChapterUpload(String bookId, String chapterId, String newChapterName, int lastOrderNum, String localChapterId) {
        // Ids are parsed with NumberUtils.toInt and become 0 when not numeric; the time is the
        // current seconds plus the order number, the same rule createFirstChapter uses.
        UploadAllDataBean uploadChapterData = new UploadAllDataBean();
        uploadChapterData.setChange_type(4);
        uploadChapterData.setBook_id(NumberUtils.toInt(bookId, 0));
        uploadChapterData.setChapter_id(NumberUtils.toInt(chapterId, 0));
        uploadChapterData.setChapter_name(newChapterName);
        uploadChapterData.setLocalChapter_id(localChapterId);
        uploadChapterData.setOrder_num(lastOrderNum);
        uploadChapterData.setTime((System.currentTimeMillis() / 1000 + lastOrderNum) + "");
        BookDbManager.getInstance().insertUploadData(uploadChapterData);
    }

    /**
     * 列表、网格之间切换
     */
    private void switchShelfView(boolean listView) {
        // Saves the chosen layout, shows one RecyclerView and hides the other, then loads books
        // into the shown one's adapter; both branches scroll the grid to the front.
        if (listView) {
            SpManager.getInstance().setSharedBookshelfViewtype(true);
            rvBookshelf.setVisibility(View.VISIBLE);
            rvBookshelfGrid.setVisibility(View.GONE);
            bookAdapter.setNewData(books);
            rvBookshelfGrid.scrollToPosition(0);
        } else {
            SpManager.getInstance().setSharedBookshelfViewtype(false);
            rvBookshelf.setVisibility(View.GONE);
            rvBookshelfGrid.setVisibility(View.VISIBLE);
            gridAdapter.setNewData(books);
            rvBookshelfGrid.scrollToPosition(0);
        }
    }

    public void showTip() {
        // The guide is tried only while the saved layout is the list.
        if (SpManager.getInstance().getSharedBookshelfViewtype()) {
            startNewbieGuide();
        }
    }

    /**
     * Receives the message that startSyn sends.
     */
    Handler progressHandler = new SyncProgressHandler(this);

    private void startNewbieGuide() {
        // Needs the four views bound and at least one book; otherwise it returns and guideNeeded
        // stays set for the next attempt.
        if (ivSync == null || ivAddBook == null || bookAdapter == null || rvBookshelf == null) {
            return;
        }
        if (books == null || books.size() <= 0) {
            return;
        }
        LogUtils.e("TAG=createfragment=startNewbieGuideBookList1");
        if (activity instanceof MainActivity) {
            mainTabPos = ((MainActivity) activity).getMainSelTabPos();
            LogUtils.e("TAG=createfragment=mainSelTabFragmentIsShowing=" + fragmentShowing);
        }
        // Runs only on main tab 0, and guideNeeded is cleared first so later reloads cannot start
        // it again until onHiddenChanged sets it back.
        if (guideNeeded && mainTabPos == 0) {
            guideNeeded = false;

            showGuide();
        }
    }

    private void showGuide() {
        // Five pages in order: sync and add highlighted, then the view switch highlighted, then
        // three pages with layouts only. The label together with setShowCounts(1) tells
        // NewbieGuide to show this sequence once for that label.
        NewbieGuide.with(activity)
                .setLabel("createfragment_view_guide_topandList")
                .setShowCounts(1)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(ivSync, HighLight.Shape.CIRCLE, -10)
                        .addHighLight(ivAddBook, HighLight.Shape.CIRCLE, -10)
                        .setLayoutRes(R.layout.view_guide_create_fragment_sync)
                        .setOnLayoutInflatedListener(new SyncGuideInflatedListener(this)))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(ivChangeView, HighLight.Shape.CIRCLE, -10)
                        .setLayoutRes(R.layout.view_guide_create_fragment_export)
                        .setOnLayoutInflatedListener(new ExportGuideInflatedListener(this)))
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_changebook_createfragment).setOnLayoutInflatedListener(new ChangeBookGuideInflatedListener(this)))
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_changebook_createfragment_edit).setOnLayoutInflatedListener(new EditBookGuideInflatedListener(this)))
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_changebook_createfragment1).setOnLayoutInflatedListener(new LastGuideInflatedListener(this)))
                .show();
    }

    /**
     * Set by BookshelfSort, cleared when gotoCreateActivity opens a book, and read through
     * isCloseToOneMode.
     */
    boolean closeToOne = false;

    public boolean isCloseToOneMode() {
        return closeToOne;
    }

    /**
     * Sends the same request as createFirstChapter: the name is derived from the last chapter name
     * and the order number is the last plus 1. The cover view is passed to both consumers.
     */
    public void createChapter(String book_id, boolean createImportBook, RoundImageView ri) {
        String lastChapterName = BookDbManager.getInstance().getLastMuluChapterName(book_id);
        String newChapterName = ChapterNameUtils.createChapterNameAddOne(lastChapterName);
        int lastOrderNum = BookDbManager.getInstance().getLastMuluOrderNum(book_id) + 1;
        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(book_id));
        map.put("chapter_name", newChapterName);
        map.put("update_time", (System.currentTimeMillis() / 1000 + lastOrderNum) + "");
        map.put("order_num", lastOrderNum + "");
        map.put("unique_code", SpManager.getInstance().getUnique_code());
        addDisposable(ApiRepository.getInstance().createChapter(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CreateChapterConsumer(this, book_id, newChapterName, ri),
                        new CreateChapterErrorConsumer(this, book_id, newChapterName, ri)));
    }

    /**
     * Set and cleared by onHiddenChanged; reloadBooks starts the tip only while it is true.
     */
    boolean isVisibleToUser = false;

    @Override
    public int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension and returns it in pixels.
        Resources resources = this.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    public void gotoCreateActivity(String bookId, RoundImageView iv) {
        // A book with pending sync data is not opened; a tip is shown instead. Otherwise
        // MainActivity plays the open animation, and the actual open is posted 700 ms later on the
        // cover view; the id -1024 uses its own runnable.
        if (getIsSync(bookId)) {
            return;
        }
        if (activity instanceof MainActivity) {
            closeToOne = false;
            ((MainActivity) activity).openBook(iv, true);
        }
        if ("-1024".equals(bookId)) {
            iv.postDelayed(new OpenFirstBookRunnable(this, bookId), 700);
        } else {
            iv.postDelayed(new OpenBookRunnable(this, bookId), 700);
        }
    }

    private void deleteBooksRemote(String delBookIds, List<Integer> localId) {
        // A -1024 among the ids also removes FirstBookManager's first book. The request sends the
        // deletedIds field through syncId, and the error consumer gets the local ids and the same
        // timestamp.
        if (delBookIds.contains("-1024")) {
            FirstBookManager.getInstance().delFirstBook();
        }
        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(deletedIds));
        map.put("unique_code", SpManager.getInstance().getUnique_code());
        String time = (System.currentTimeMillis() / 1000l) + "";
        map.put("update_time", time);
        addDisposable(ApiRepository.getInstance().softDeleteBook(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bean -> {
                        },
                        new SoftDeleteBooksErrorConsumer(this, localId, time)
                ));
    }

    public boolean getIsSync(String bookId) {
        // Shows a non-cancelable "syncing" tip when the book has pending sync data, and returns
        // that flag either way.
        boolean isHaveSysnData = BookDbManager.getInstance().getIsHaveSysnDataForBookId(bookId);
        if (isHaveSysnData) {
            TipAlertDialog dailog = new TipAlertDialog(activity).builder();
            dailog.setGone().
                    setCancelable(false)
                    .setMsg("正在同步")
                    .setPositiveButton("确定", new SyncTipConfirmListener(this, dailog)).show();
        }
        return isHaveSysnData;
    }

    /**
     * Like createBookRemote, but it saves a new shelf entry instead of filling a placeholder, and
     * the file's chapters are created in the background. The progress dialog is closed here only
     * when the server returns id 0 or the call fails.
     */
    private void importBookFromFile(String bookName, String bookContent) {
        Map<String, String> map = new HashMap<>();
        map.put("book_name", bookName);
        map.put("unique_code", SpManager.getInstance().getUnique_code());
        map.put("update_time", (System.currentTimeMillis() / 1000l) + "");
        addDisposable(ApiRepository.getInstance().addBook(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        book -> {
                            if (book.noError()) {
                                importBookId = book.getContent().getBook_id();
                                if (importBookId == 0) {
                                    ToastUtils.showShort("书籍创建失败");
                                    DialogUtils.getInstance().dismissProgressDialog();
                                    return;
                                } else {
                                    saveLocalBook(importBookId, bookName, 0);
                                    createImportChapter(bookContent, importBookId);
                                }
                            } else {
                                int localId = (int) (System.currentTimeMillis() / 1000l);
                                saveLocalBook(localId, bookName, localId);
                                createImportChapter(bookContent, localId);
                                // 保存到同步数据库，以便之后上传
                                queueBookUpload(localId, bookName);
                            }
                        },
                        throwable -> {
                            // 保存本地
                            int localId = (int) (System.currentTimeMillis() / 1000l);
                            saveLocalBook(localId, bookName, localId);
                            // 导入章节
                            createImportChapter(bookContent, localId);
                            // 保存到同步数据库，以便之后上传
                            queueBookUpload(localId, bookName);
                            DialogUtils.getInstance().dismissProgressDialog();
                            throwable.printStackTrace();
                        }
                )
        );
    }

    /**
     * Builds a new shelf entry rather than filling the placeholder, saves it with its
     * BookInfoBean, reloads books from the database and hands them to the visible adapter.
     */
    private void saveLocalBook(int bookId, String bookName, int localId) {
        ShuJiaBookBean bean = new ShuJiaBookBean();
        bean.setBook_id(bookId);
        bean.setBook_name(bookName);
        bean.setOrder_time((int) (System.currentTimeMillis() / 1000l));
        bean.setLocalId(localId);
        BookDbManager.getInstance().updateBookshelf(bean);
        // 保存bookInfo
        BookInfoBean bookInfoBean = new BookInfoBean();
        bookInfoBean.setBook_id(bookId);
        bookInfoBean.setBook_name(bookName);
        BookDbManager.getInstance().updateBookInfo(bookInfoBean);
        books = BookDbManager.getInstance().getShuJiaBookList();
        if (isListView) {
            bookAdapter.setNewData(books);
        } else {
            gridAdapter.setNewData(books);
        }
    }

    public void createImportChapter(String bookContent, int bookId) {
        // Splitting and saving the imported text runs on a new plain thread, off the main thread.
        new Thread(new ImportChapterRunnable(this, bookContent, bookId)).start();
    }

    public void saveImportChapter(String bookId, String chapterName, String content) {
        // The current milliseconds as text minus their first four characters: 1234567890123 gives
        // 567890123, used as both the chapter id and the local chapter id.
        String localChapterId = ("" + System.currentTimeMillis()).substring(4);
        saveChapterWithContent(bookId, localChapterId, chapterName,
                BookDbManager.getInstance().getLastMuluOrderNum(bookId) + 1, localChapterId, content);
    }

    /**
     * Packs the book's saved chapters into batches of at most 20 for type-19 uploads, then starts
     * uploading. With 45 chapters, batches close at j = 19, 39 and 44, holding 20, 20 and 5. With
     * 40, only two full batches form, because the last chapter completes a batch of 20. With none,
     * uploadList stays empty and batchUploadChapters reports success at once.
     */
    final void queueImportChapters(int bookId) {
        // The shared list is cleared first, so batches from an earlier import are dropped.
        uploadList.clear();
        List<BookChapterBean> list = BookDbManager.getInstance().selectBookChapter(bookId + "");
        List<CreateChapterBean> beans = new ArrayList<>();
        Gson gson = new Gson();
        for (int j = 0; j < list.size(); j++) {
            String content = list.get(j).getContent();
            String title = list.get(j).getChapter_name();
            CreateChapterBean bean = new CreateChapterBean();
            bean.setChapter_name(title);
            bean.setContent(content);
            bean.setLocalChapterId(list.get(j).getLocalChapter_id());
            bean.setUpdate_time(String.valueOf(System.currentTimeMillis() / 1000l));
            beans.add(bean);
            // 每20章打包为一次上传
            if (beans.size() == 20) {
                String json = gson.toJson(beans);
                UploadAllDataBean uploadImportScrollData = new UploadAllDataBean();
                uploadImportScrollData.setChange_type(19);
                uploadImportScrollData.setBook_id(bookId);
                uploadImportScrollData.setImportBookChapterJson(json);
                uploadList.add(uploadImportScrollData);
                beans.clear();
            } else if (j == list.size() - 1) {
                String json = gson.toJson(beans);
                UploadAllDataBean uploadImportScrollData = new UploadAllDataBean();
                uploadImportScrollData.setChange_type(19);
                uploadImportScrollData.setBook_id(bookId);
                uploadImportScrollData.setImportBookChapterJson(json);
                uploadList.add(uploadImportScrollData);
                beans.clear();
            }
        }
        batchUploadChapters(uploadList);
    }

    private void batchUploadChapters(List<UploadAllDataBean> uploadImportScrollDataList) {
        // Sends only the first batch, while both consumers receive the whole list. A null or empty
        // list closes the progress dialog and reports a successful import.
        if (uploadImportScrollDataList != null && uploadImportScrollDataList.size() > 0) {
            UploadAllDataBean bean = uploadImportScrollDataList.get(0);
            Map<String, String> map = new HashMap<>();
            map.put("unique_code", SpManager.getInstance().getUnique_code());
            map.put("book_id", bean.getBook_id() + "");
            map.put("list", bean.getImportBookChapterJson());
            addDisposable(ApiRepository.getInstance().batchCreateChapter(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BatchCreateChapterConsumer(this, uploadImportScrollDataList),
                            new BatchCreateChapterErrorConsumer(this, uploadImportScrollDataList)));
        } else {
            DialogUtils.getInstance().dismissProgressDialog();
            ToastUtils.showShort("导入成功");
        }
    }

    /**
     * The target is a .txt file named after the book in a fixed folder under external storage,
     * written on a new thread by ExportBookRunnable. A book with no directory entries only closes
     * the progress dialog, and no result dialog is shown.
     */
    private void exportBookTxt(String bookId) {
        String bookName = BookDbManager.getInstance().selectBookName(NumberUtils.toInt(bookId, 0));
        String p = Environment.getExternalStorageDirectory().getPath();
        String filePath =  p + "/墨迹文库/书籍/" + bookName + ".txt";
        List<BookMuLuBean> beanList = BookDbManager.getInstance().getBookMuLuData(bookId);

        if (beanList != null && beanList.size() > 0) {
            new Thread(new ExportBookRunnable(this, beanList, bookId, filePath, bookName)).start();
        } else {
            DialogUtils.getInstance().dismissProgressDialog();
        }
    }
}
