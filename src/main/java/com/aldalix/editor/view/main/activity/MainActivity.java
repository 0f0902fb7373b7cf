/*
 * Runs the home screen: four tab fragments in one container that are switched by show and hide, a
 * panel for the opened book where its name and cover can be edited, and the startup and sync
 * network work. The current tab lives in selTabPos, and each switch calls onFragmentPause on the
 * old fragment before onFragmentResume on the new one. A sync run is guarded by syncInProgress:
 * startSysn fetches the sync version and then starts the upload, syncAllDataFromServer downloads
 * server changes, and syncAllData hands the stored records to the presenter by change type until
 * synFinish or synError ends the run. Network calls subscribe on the io scheduler, deliver on the
 * main thread and are registered with addDisposable. EventBus events drive tab jumps, book
 * refreshes, the outline float, forced offline and login changes.
 */
package com.aldalix.editor.view.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aldalix.editor.BuildConfig;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.base.BaseMVPActivity;
import com.aldalix.editor.bean.AppVersionBean;
import com.aldalix.editor.bean.BookCatePackage;
import com.aldalix.editor.bean.CloseBookEvent;
import com.aldalix.editor.bean.FloatEvent;
import com.aldalix.editor.bean.FloatTEvent;
import com.aldalix.editor.bean.ForceOfflineEvent;
import com.aldalix.editor.bean.LoginEvent;
import com.aldalix.editor.bean.UpdateBookDataEvent;
import com.aldalix.editor.bean.UpgradeBean;
import com.aldalix.editor.bean.UserRedPoint;
import com.aldalix.editor.custom.dialog.BookCoverDialog;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.GotoType;
import com.aldalix.editor.database.LoginManager;
import com.aldalix.editor.database.UploadManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.BookInfoBean;
import com.aldalix.editor.greendao.bean.BooksCateBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.MemoCountBean;
import com.aldalix.editor.greendao.bean.SynAllDataBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.listener.DialogItemSelectListener;
import com.aldalix.editor.mvp.contract.SyncContract;
import com.aldalix.editor.presenter.SyncPresenter;
import com.aldalix.editor.utils.ChannelUtils;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.ImageEncoder;
import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.utils.UpdateChecker;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.create.activity.DeflateBookCoverActivity;
import com.aldalix.editor.view.main.fragment.MineFragment;
import com.aldalix.editor.view.main.fragment.NoteFragment;
import com.aldalix.editor.view.main.fragment.NoteSortClickListener;
import com.aldalix.editor.view.newcreate.fragment.NewCreateFragment;
import com.aldalix.editor.view.newcreate.ireader.widget.IReaderGridLayout;
import com.aldalix.editor.view.outline.OutlineNewActivity;
import com.aldalix.editor.view.world.fragment.WorldFragment;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.interfaces.OnPermissionResult;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.tencent.imsdk.TIMManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 主页：书架、笔记、世界、我的四个标签，打开的书籍浮层，以及启动后的登录、上传、同步与版本检查。
 */
@BaseActivity.EventBusEnabled
public class MainActivity extends BaseMVPActivity<SyncContract.SyncPresenter> implements SyncContract.SyncView {

    /** 标签位置：书架、笔记、世界、我的 */
    public static final int TAB_SHELF = 0;
    public static final int TAB_NOTE = 1;
    public static final int TAB_WORLD = 2;
    public static final int TAB_MINE = 3;

    /** 选择默认封面、相册选图的请求码 */
    static final int REQUEST_DEFAULT_COVER = 1010;
    /**
     * onActivityResult tells a default-cover pick from an album pick only by these codes, and it
     * acts on either only while selectedBookshelfBean is still set.
     */
    static final int REQUEST_ALBUM_COVER = 1011;

    /**
     * initData2 creates these or recovers them by the tags "tab0" to "tab3". The tab hooks and
     * several handlers dereference them, so they must be set before any tab switch, event or sync
     * callback.
     */
    NewCreateFragment newCreateFragment;
    NoteFragment noteFragment;
    WorldFragment worldFragment;
    MineFragment mineFragment;
    /** 当前显示的标签 */
    int selTabPos = -1;

    /**
     * Indexed by the TAB_ constants. initView fills all four slots, and every loop over the array
     * assumes there are no null entries.
     */
    View[] tabViews = new View[4];
    /**
     * tvWorldRedPoint shows the unread count. worldRedPointSmall is a plain dot that
     * dsGoneRedSmallView shows only while unreadMsgCount is not positive.
     */
    TextView tvWorldRedPoint;
    View worldRedPointSmall;
    View mineRedPoint;

    /** 打开的书籍浮层 */
    View rlOpenBook;
    ImageView ivOpenBookCover;
    View llBookName;
    View rlEditbookname;
    EditText etEditbookname;
    TextView tvBookName;
    /** 浮层下的模糊层 */
    View topBlurView;
    /** 弹窗时的模糊层 */
    View mainDialogBlurView;
    /** 底部标签栏上的模糊层 */
    View bottomBlurView;

    /** 打开的书籍 */
    BookshelfBean selectedBookshelfBean;
    /** 书名正在编辑 */
    boolean bookNameEditCancelled = false;
    /** 关闭浮层时书架要刷新 */
    boolean needsBookNameRefresh = false;
    /**
     * The pending new name that finishBookNameEdit reads. It is reset to empty on openBookImg and
     * when an edit ends with no change; after a real change it keeps the trimmed name.
     */
    String editedBookName = "";
    /**
     * The last cover sent through updateBook: either a default-cover address or the base64 of a
     * compressed album image. It is cleared when a book is opened and when only the name changes.
     */
    String coverUrl = "";

    /** 被挤下线后上传剩余数据时为 true */
    boolean forceOffline = false;
    /** 挤下线时的登录状态 */
    boolean wasLoggedIn = false;
    /**
     * Keeps sync runs from overlapping. startSysn returns early while it is true, synFinish and
     * synError clear it, and synFinish does nothing when it is already false.
     */
    boolean syncInProgress = false;
    /** 上传结束后检查版本 */
    boolean uploadPending = true;
    /** 最后一条下行同步数据的 id */
    int synLastId = 0;

    /** 未读消息数 */
    int unreadMsgCount = 0;

    /**
     * Replaced on each showNoteSortPop call; onDestroy dismisses the latest one if it is still
     * showing.
     */
    PopupWindow noteSortPop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected SyncContract.SyncPresenter createPresenter() {
        return new SyncPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tabViews[TAB_SHELF] = findViewById(R.id.ll_tab_create);
        tabViews[TAB_NOTE] = findViewById(R.id.ll_tab_note);
        tabViews[TAB_WORLD] = findViewById(R.id.ll_tab_world);
        tabViews[TAB_MINE] = findViewById(R.id.ll_tab_mine);
        for (int i = 0; i < tabViews.length; i++) {
            // pos is copied into a final local so the anonymous listener can capture it; each tab
            // view passes its own index to selectTab.
            final int pos = i;
            tabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(pos);
                }
            });
        }
        tvWorldRedPoint = findViewById(R.id.tv_world_red_point);
        worldRedPointSmall = findViewById(R.id.view_world_red_small);
        mineRedPoint = findViewById(R.id.view_mine_red);

        rlOpenBook = findViewById(R.id.rl_openbook);
        ivOpenBookCover = findViewById(R.id.iv_openbook_cover);
        llBookName = findViewById(R.id.ll_bookname);
        rlEditbookname = findViewById(R.id.rl_editbookname);
        etEditbookname = findViewById(R.id.et_editbookname);
        tvBookName = findViewById(R.id.tv_bookname);
        topBlurView = findViewById(R.id.view_top_blur);
        mainDialogBlurView = findViewById(R.id.view_main_dialog_blur);
        bottomBlurView = findViewById(R.id.view_bottom_blur);

        rlOpenBook.setOnClickListener(new EmptyClickListener(this));
        findViewById(R.id.iv_close_book).setOnClickListener(new CloseBookImgClickListener(this));
        findViewById(R.id.tv_change_cover).setOnClickListener(new CoverChangeClickListener(this));
        findViewById(R.id.iv_edit_bookname).setOnClickListener(new EditBookNameClickListener(this));
        findViewById(R.id.iv_clear_bookname).setOnClickListener(new ClearBookNameClickListener(this));
        findViewById(R.id.tv_book_write).setOnClickListener(new EditBookClickListener(this));
        findViewById(R.id.tv_book_outline).setOnClickListener(new OutlineClickListener(this));
        findViewById(R.id.tv_book_catalogue).setOnClickListener(new VolumeMenuClickListener(this));
        etEditbookname.addTextChangedListener(new BookNameWatcher(this));
        KeyboardUtils.registerSoftInputChangedListener(this, new SoftInputKeyboardListener(this));
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        // Fragments are looked up by tag first because the FragmentManager restores them when the
        // activity is recreated; adding new ones every time would stack duplicates in
        // main_container.
        newCreateFragment = (NewCreateFragment) getSupportFragmentManager().findFragmentByTag("tab0");
        noteFragment = (NoteFragment) getSupportFragmentManager().findFragmentByTag("tab1");
        worldFragment = (WorldFragment) getSupportFragmentManager().findFragmentByTag("tab2");
        mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("tab3");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (newCreateFragment == null) {
            newCreateFragment = new NewCreateFragment();
            ft.add(R.id.main_container, newCreateFragment, "tab0");
        }
        if (noteFragment == null) {
            noteFragment = new NoteFragment();
            ft.add(R.id.main_container, noteFragment, "tab1");
        }
        if (worldFragment == null) {
            worldFragment = new WorldFragment();
            ft.add(R.id.main_container, worldFragment, "tab2");
        }
        if (mineFragment == null) {
            mineFragment = new MineFragment();
            ft.add(R.id.main_container, mineFragment, "tab3");
        }
        // Only the shelf tab starts visible. The others are added but hidden, so later switches
        // only show and hide.
        ft.show(newCreateFragment).hide(noteFragment).hide(worldFragment).hide(mineFragment);
        // commitNow applies the transaction synchronously, so all four fragments are attached
        // before selTabPos is set to the shelf.
        ft.commitNow();
        selTabPos = TAB_SHELF;
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        startBackgroundWork();
    }

    /**
     * 启动后的后台工作：自动登录（未登录时）、IM 消息监听、版本同步、上传与同步、红点、备忘录字数。
     */
    void startBackgroundWork() {
        TIMManager.getInstance().addMessageListener(new ImMessageListener(this));
        if (UserInfoManager.getInstance().isLogin()) {
            refreshUserInfoFromNet();
            getRedPointSum();
            uploadMemoCount(new ArrayList<>(BookDbManager.getInstance().getAllMemoCountData()));
            // The sync start is posted to the view's message queue rather than run here, so it
            // runs after the current setup pass has returned.
            topBlurView.post(new StartSyncRunnable(this));
        } else {
            // Without a login, only auto-login and the version check run here. If a LoginEvent of
            // type 0 arrives later, onLoginEvent runs the same refresh, red point and posted sync
            // steps.
            LoginManager.getInstance(this).autoLogin();
            checkUpgrade();
        }
        // The first-use dialog appears while isFirstShowDialog is false;
        // FirstShowDialogClickListener handles its button.
        if (!AppSettings.getInstance().isFirstShowDialog()) {
            showFirstDialog();
        }
    }

    /**
     * 首次使用的提示
     */
    void showFirstDialog() {
        MessageDialog dialog = new MessageDialog(this).builder();
        dialog.setGone()
                .setCancelable(false)
                .setTitle("温馨提示")
                .setMsg("书籍数据保存在本机，登录后会自动同步到云端")
                .setPositiveButton("知道了", new FirstShowDialogClickListener(this))
                .show();
    }

    // ---------------------------------------------------------------- tabs

    /**
     * 切换标签：离开的标签 onFragmentPause，显示的标签 onFragmentResume。
     */
    public void selectTab(int pos) {
        // Positions outside 0 to 3 and a reselect of the current tab are ignored, so a no-op fires
        // no pause and resume pair.
        if (pos < 0 || pos > TAB_MINE) {
            return;
        }
        if (pos == selTabPos) {
            return;
        }
        // An active name edit is ended, and any real change submitted, before the tab changes.
        if (bookNameEditCancelled) {
            finishBookNameEdit();
        }
        // tabFragment returns null for an unknown position such as the initial -1; in that case
        // nothing is hidden.
        Fragment old = tabFragment(selTabPos);
        Fragment show = tabFragment(pos);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (old != null) {
            ft.hide(old);
        }
        ft.show(show);
        // The AllowingStateLoss variant lets the switch run even after the activity's state has
        // been saved, at the cost that this hide and show may not survive a recreation.
        ft.commitNowAllowingStateLoss();
        int oldPos = selTabPos;
        selTabPos = pos;
        // The tab buttons' selected state follows pos. The old tab is paused only after selTabPos
        // has moved, and before the new tab resumes.
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == pos);
        }
        fragmentPause(oldPos);
        fragmentResume(pos);
        // Entering the world tab reloads the unread count from the server.
        if (pos == TAB_WORLD) {
            getRedPointSum();
        }
    }

    /**
     * Maps a tab position to its fragment, or null for anything outside 0 to 3.
     */
    Fragment tabFragment(int pos) {
        switch (pos) {
            case TAB_SHELF:
                return newCreateFragment;
            case TAB_NOTE:
                return noteFragment;
            case TAB_WORLD:
                return worldFragment;
            case TAB_MINE:
                return mineFragment;
            default:
                return null;
        }
    }

    /**
     * Position -1 or any other unknown value falls to the default branch and does nothing;
     * fragmentResume below follows the same rule.
     */
    void fragmentPause(int pos) {
        switch (pos) {
            case TAB_SHELF:
                newCreateFragment.onFragmentPause();
                break;
            case TAB_NOTE:
                noteFragment.onFragmentPause();
                break;
            case TAB_WORLD:
                worldFragment.onFragmentPause();
                break;
            case TAB_MINE:
                mineFragment.onFragmentPause();
                break;
            default:
        }
    }

    void fragmentResume(int pos) {
        switch (pos) {
            case TAB_SHELF:
                newCreateFragment.onFragmentResume();
                break;
            case TAB_NOTE:
                noteFragment.onFragmentResume();
                break;
            case TAB_WORLD:
                worldFragment.onFragmentResume();
                break;
            case TAB_MINE:
                mineFragment.onFragmentResume();
                break;
            default:
        }
    }

    public int getMainSelTabPos() {
        return selTabPos;
    }

    /**
     * Reapplies the tab selection and resumes only the visible fragment, matching onPause, which
     * pauses only that one; hidden fragments get no hook call here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == selTabPos);
        }
        fragmentResume(selTabPos);
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragmentPause(selTabPos);
    }

    /**
     * 100：去世界标签；200：退出登录后回到书架。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoType(GotoType gotoType) {
        // Only codes 100 and 200 are handled; any other value is ignored.
        if (gotoType.getGotoType() == 100) {
            selectTab(TAB_WORLD);
        } else if (gotoType.getGotoType() == 200) {
            // The open-book panel and its blur layers are closed first, so the shelf is not left
            // covered.
            if (rlOpenBook.getVisibility() == View.VISIBLE) {
                closeBookImg();
            }
            selectTab(TAB_SHELF);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed in this order: end the name edit, then close the open book, then
        // swallow it while the shelf shows its group dialog or is in edit mode; only after that is
        // the task sent to the background. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (bookNameEditCancelled) {
                finishBookNameEdit();
                return true;
            }
            if (rlOpenBook.getVisibility() == View.VISIBLE) {
                closeBookImg();
                return true;
            }
            if (newCreateFragment.isShowSelGroupDialog() || newCreateFragment.isEditMode()) {
                return true;
            }
            // 回到桌面，保留主页
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // ---------------------------------------------------------------- blur layers

    public void showMainDialogBlurView(boolean withBottom) {
        // The layer over the tab bar changes only on request, both here and in
        // goneMainDialogBlurView, so callers must pass the same withBottom value to both.
        mainDialogBlurView.setVisibility(View.VISIBLE);
        if (withBottom) {
            bottomBlurView.setVisibility(View.VISIBLE);
        }
    }

    public void goneMainDialogBlurView(boolean withBottom) {
        mainDialogBlurView.setVisibility(View.GONE);
        if (withBottom) {
            bottomBlurView.setVisibility(View.GONE);
        }
    }

    /**
     * 打开书籍时盖住书架和标签栏的模糊层
     */
    public void showBlurView(boolean show) {
        // Hiding uses GONE for the bottom layer but INVISIBLE for the top one, so the top view
        // keeps its layout space; startup and login also post StartSyncRunnable on it.
        bottomBlurView.setVisibility(show ? View.VISIBLE : View.GONE);
        topBlurView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    // ---------------------------------------------------------------- opened book

    /**
     * 打开一本书：封面、书名和 写作 / 大纲 / 目录 按钮的浮层。
     */
    public void openBookImg(ImageView iv, IReaderGridLayout gridLayout, BookshelfBean bean, int parentIndex, boolean inGroup) {
        // A null bean leaves the panel as it is.
        if (bean == null) {
            return;
        }
        // Each open resets the edit flag, pending name, cover and refresh flag, so nothing carries
        // over from the previously opened book.
        selectedBookshelfBean = bean;
        editedBookName = "";
        coverUrl = "";
        bookNameEditCancelled = false;
        needsBookNameRefresh = false;
        tvBookName.setText(bean.getBook_name());
        llBookName.setVisibility(View.VISIBLE);
        rlEditbookname.setVisibility(View.GONE);
        // The cover source is chosen in this order: the drawable already shown on the shelf, so no
        // reload; else the bean's cover loaded with Glide, falling back to the default cover on
        // error; else the default cover.
        if (iv != null && iv.getDrawable() != null) {
            ivOpenBookCover.setImageDrawable(iv.getDrawable());
        } else if (!TextUtils.isEmpty(bean.getCover())) {
            GlideHelper.with(this).load(bean.getCover()).error(R.drawable.cz_fm_mr).into(ivOpenBookCover);
        } else {
            ivOpenBookCover.setImageResource(R.drawable.cz_fm_mr);
        }
        showBlurView(true);
        rlOpenBook.setVisibility(View.VISIBLE);
        // A 200 ms fade-in. closeBookImg clears the animation, so a close during the fade hides
        // the panel at once.
        AlphaAnimation in = new AlphaAnimation(0f, 1f);
        in.setDuration(200);
        rlOpenBook.startAnimation(in);
        // parentIndex and inGroup are only logged here.
        LogUtils.e("TAG=openBookImg=" + bean.getBook_id() + "、parentIndex=" + parentIndex + "、inGroup=" + inGroup);
    }

    /**
     * 关闭打开的书籍；改过书名或封面时刷新书架。
     */
    public void closeBookImg() {
        // A pending name edit is ended first, so any resulting updateBook call still sees
        // selectedBookshelfBean set.
        if (bookNameEditCancelled) {
            finishBookNameEdit();
        }
        rlOpenBook.clearAnimation();
        rlOpenBook.setVisibility(View.GONE);
        showBlurView(false);
        // Once the bean is cleared, later onActivityResult and finishBookNameEdit calls do nothing
        // for this book.
        selectedBookshelfBean = null;
        // The flag is cleared before the refresh, so the shelf reloads at most once per close.
        if (needsBookNameRefresh) {
            needsBookNameRefresh = false;
            newCreateFragment.refreshBookList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseBookEvent(CloseBookEvent event) {
        if (rlOpenBook.getVisibility() == View.VISIBLE) {
            closeBookImg();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateBookData(UpdateBookDataEvent event) {
        if (selectedBookshelfBean != null) {
            // The open book is reloaded from the database by id so the panel title matches. If the
            // book no longer exists, the old bean is kept. The shelf list refreshes in every case.
            BookshelfBean fresh = BookDbManager.getInstance().selectBookshelfById(selectedBookshelfBean.getBook_id());
            if (fresh != null) {
                selectedBookshelfBean = fresh;
                tvBookName.setText(fresh.getBook_name());
            }
        }
        newCreateFragment.refreshBookList();
    }

    /**
     * 结束书名编辑；书名有改动时提交。
     */
    public void finishBookNameEdit() {
        // The edit flag is cleared and the name row restored before the null check, so the UI
        // leaves edit mode even when no book is open.
        bookNameEditCancelled = false;
        KeyboardUtils.hideSoftInput(this);
        llBookName.setVisibility(View.VISIBLE);
        rlEditbookname.setVisibility(View.GONE);
        if (selectedBookshelfBean == null) {
            return;
        }
        // Example: "  Night Road " trims to "Night Road". A trimmed result that is empty, or equal
        // to the stored name, restores the stored title and sends nothing.
        String name = editedBookName == null ? "" : editedBookName.trim();
        if (TextUtils.isEmpty(name) || name.equals(selectedBookshelfBean.getBook_name())) {
            editedBookName = "";
            tvBookName.setText(selectedBookshelfBean.getBook_name());
            return;
        }
        editedBookName = name;
        tvBookName.setText(name);
        // A name change clears coverUrl and passes a null cover, so updateBook sends no cover
        // field.
        coverUrl = "";
        updateBook(selectedBookshelfBean.getBook_id(), name, null);
    }

    /**
     * 修改书名或封面（cover 为默认封面的地址或相册图片的 base64）
     */
    void updateBook(int bookId, String bookName, String cover) {
        BookInfoBean info = BookDbManager.getInstance().selectBookInfo(bookId + "");
        // Milliseconds are divided by 1000 into whole seconds: 1234567 ms becomes "1234". The same
        // value goes into uploadData and update_time.
        String time = System.currentTimeMillis() / 1000L + "";
        String name = bookName;
        // A null or empty bookName, as on a cover change, falls back to the open book's current
        // name, or to empty if no book is open.
        if (TextUtils.isEmpty(name)) {
            name = selectedBookshelfBean != null ? selectedBookshelfBean.getBook_name() : "";
        }
        // uploadData records this edit as change_type 2 and is handed to both the success and the
        // error consumer.
        UploadAllDataBean uploadData = new UploadAllDataBean();
        uploadData.setChange_type(2);
        uploadData.setBook_id(bookId);
        uploadData.setBookName(name);
        uploadData.setTime(time);
        Map<String, String> map = new HashMap<>();
        // The book_id sent is the value syncId returns for the local id, not the local id itself.
        map.put("book_id", BookDbManager.getInstance().syncId(bookId + ""));
        map.put("book_name", name);
        // Intro, category and channel are sent only when local book info exists, and intro is left
        // out when it is empty.
        if (info != null) {
            uploadData.setBookIntro(info.getIntro());
            uploadData.setBookCateId(info.getCate_id() + "");
            uploadData.setChannel_type(info.getChannel_type() + "");
            if (!TextUtils.isEmpty(info.getIntro())) {
                map.put("intro", info.getIntro());
            }
            map.put("cate_id", info.getCate_id() + "");
            map.put("channel_type", info.getChannel_type() + "");
        }
        // cover is added only when one is given, so a rename request carries no cover field.
        if (!TextUtils.isEmpty(cover)) {
            map.put("cover", cover);
        }
        map.put("update_time", time);
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        DialogHelper.getInstance().showProgressDialog(this, "");
        addDisposable(RemoteRepository.getInstance().editBook(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateBookConsumer(this, bookId, uploadData), new UploadErrorConsumer(this, uploadData)));
    }

    /**
     * 修改封面：默认封面或相册
     */
    public void showBookCoverDialog() {
        // A one-element array lets the anonymous listener reach the dialog it is passed to,
        // because the dialog does not exist yet when the listener is built.
        final BookCoverDialog[] holder = new BookCoverDialog[1];
        holder[0] = new BookCoverDialog(this, new DialogItemSelectListener() {
            @Override
            public void onDialogItemClick(int position) {
                holder[0].dismiss();
                // Item 1 opens the default-cover picker and item 2 the system image picker; any
                // other position only dismisses the dialog.
                if (position == 1) {
                    startActivityForResult(new Intent(MainActivity.this, DeflateBookCoverActivity.class), REQUEST_DEFAULT_COVER);
                } else if (position == 2) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_ALBUM_COVER);
                }
            }
        });
        holder[0].show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are dropped when the book panel was closed in the meantime or no intent came
        // back.
        if (selectedBookshelfBean == null || data == null) {
            return;
        }
        if (requestCode == REQUEST_DEFAULT_COVER) {
            // The default-cover picker returns the cover address in the "cover" extra; it is shown
            // and sent unchanged.
            String cover = data.getStringExtra("cover");
            if (!TextUtils.isEmpty(cover)) {
                coverUrl = cover;
                GlideHelper.with(this).load(cover).error(R.drawable.cz_fm_mr).into(ivOpenBookCover);
                updateBook(selectedBookshelfBean.getBook_id(), null, cover);
            }
        } else if (requestCode == REQUEST_ALBUM_COVER) {
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            try {
                Bitmap picked = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                // Quality 20 compression shrinks the image before it is base64 encoded for the
                // request; the panel shows the compressed bitmap.
                Bitmap bitmap = ImageUtils.compressByQuality(picked, 20);
                ivOpenBookCover.setImageBitmap(bitmap);
                coverUrl = ImageEncoder.bitmapToBase64(bitmap);
                updateBook(selectedBookshelfBean.getBook_id(), null, coverUrl);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("图片读取失败");
            }
        }
    }

    /**
     * 大纲浮窗要悬浮窗权限：说明后去申请，之后打开大纲。
     */
    public void showFloatPermissionDialog(final int bookId) {
        // Both buttons end in openOutline: declining opens it at once, and accepting opens it
        // after the permission result, whatever that result is.
        MessageDialog dialog = new MessageDialog(this).builder();
        dialog.setGone()
                .setCancelable(false)
                .setTitle("开启悬浮窗")
                .setMsg("大纲可以悬浮在写作页上，需要开启悬浮窗权限")
                .setNegativeButton("暂不开启", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openOutline(bookId);
                    }
                })
                .setPositiveButton("去开启", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtils.requestPermission(MainActivity.this, new OnPermissionResult() {
                            @Override
                            public void permissionResult(boolean isOpen) {
                                openOutline(bookId);
                            }
                        });
                    }
                })
                .show();
    }

    void openOutline(int bookId) {
        Intent intent = new Intent(this, OutlineNewActivity.class);
        intent.putExtra("bookId", "" + bookId);
        intent.putExtra("fromFloat", false);
        startActivity(intent);
    }

    /**
     * 大纲浮窗：大纲和手势页上收起，其他页面上显示（浮窗已建时）。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatEvent(FloatEvent event) {
        // Nothing happens unless the float tagged "Float" already exists; this handler never
        // creates it.
        if (EasyFloat.getAppFloatView("Float") == null) {
            return;
        }
        if (event.isCloseFloat()) {
            EasyFloat.hideAppFloat("Float");
        } else if (!EasyFloat.appFloatIsShow("Float")) {
            EasyFloat.showAppFloat("Float");
        }
    }

    /**
     * 写作页收起过浮窗，离开时再显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatTEvent(FloatTEvent event) {
        if (EasyFloat.getAppFloatView("Float") != null && !EasyFloat.appFloatIsShow("Float")) {
            EasyFloat.showAppFloat("Float");
        }
    }

    /**
     * 笔记标签的排序弹窗
     */
    public void showNoteSortPop(View anchor) {
        View content = LayoutInflater.from(this).inflate(R.layout.pop_note_sort, null);
        // The last argument makes the popup focusable, and it closes on outside touches. Each call
        // builds a new popup and overwrites noteSortPop.
        noteSortPop = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        noteSortPop.setOutsideTouchable(true);
        final NoteSortClickListener sortClick = new NoteSortClickListener(noteFragment);
        content.findViewById(R.id.tv_note_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the click is handed to NoteSortClickListener,
                // which receives the tapped view.
                noteSortPop.dismiss();
                sortClick.onClick(v);
            }
        });
        noteSortPop.showAsDropDown(anchor);
    }

    // ---------------------------------------------------------------- sync

    /**
     * 同步：先取同步版本（分类、敏感词、重名数据），再上传本地改动，最后下载服务器改动。
     */
    public void startSysn() {
        // Returns silently when not logged in or while a run is active. When offline, it only
        // reports a sync error to the shelf and leaves syncInProgress unset.
        if (!UserInfoManager.getInstance().isLogin() || syncInProgress) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            newCreateFragment.synError();
            return;
        }
        // The flag is set before the request, so a second call made while the request is pending
        // returns early.
        syncInProgress = true;
        newCreateFragment.startSyn();
        addDisposable(RemoteRepository.getInstance().getSynVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(synVersionPackage -> {
                    // The upload starts only after SynVersionConsumer has handled the version
                    // reply on the main thread; if the version call fails, SynErrorConsumer gets
                    // the error and no upload begins.
                    new SynVersionConsumer(this).accept(synVersionPackage);
                    uploadPendingData();
                }, new SynErrorConsumer(this)));
    }

    /**
     * 上传本地未上传的改动
     */
    public void uploadPendingData() {
        // UploadCallbackListener receives the upload outcome. Both startSysn and onForceOffline
        // use this entry point.
        UploadManager.getInstance(this).startUpload(new UploadCallbackListener(this));
    }

    /**
     * 下载服务器上的改动
     */
    public void syncAllDataFromServer() {
        Map<String, String> map = new HashMap<>();
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        addDisposable(RemoteRepository.getInstance().getAllSysData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SynAllDataConsumer2(this), new SynErrorConsumer2(this)));
    }

    /**
     * Kept until synFinish reports it to the server and resets it to 0.
     */
    public void setSynLastId(int id) {
        synLastId = id;
    }

    /**
     * 把存下的同步数据按类型交给 presenter；每一步处理完删掉自己的数据，删空时 synFinish。
     */
    public void syncAllData() {
        // With no stored records, the run ends at once through synFinish.
        List<SynAllDataBean> all = BookDbManager.getInstance().getSynAllData();
        if (all == null || all.isEmpty()) {
            synFinish();
            return;
        }
        // Records are sorted by change_type: 3 deleted books, 2 book info, 13 user info, 14 per
        // book for getKuaiJieYu, 15 to 17 notes, 20 user counts, and 1, 4 to 10, 19, 21 to 29 and
        // 31 per-book content; any other type is unknown. Example: types 1 and 5 for book 7 plus a
        // type 3 for book 7 put book 7 in both books and deleted.
        List<SynAllDataBean> unknown = new ArrayList<>();
        List<SynAllDataBean> changeInfo = new ArrayList<>();
        Set<Integer> deleted = new HashSet<>();
        Set<Integer> books = new HashSet<>();
        boolean notes = false;
        boolean userInfo = false;
        boolean userCount = false;
        Set<Integer> kuaiJieYu = new HashSet<>();
        for (SynAllDataBean s : all) {
            int type = s.getChange_type();
            if (type == 3) {
                deleted.add(s.getBook_id());
            } else if (type == 2) {
                changeInfo.add(s);
            } else if (type == 13) {
                userInfo = true;
            } else if (type == 14) {
                kuaiJieYu.add(s.getBook_id());
            } else if (type >= 15 && type <= 17) {
                notes = true;
            } else if (type == 20) {
                userCount = true;
            } else if (type == 1 || type == 10 || type == 31 || (type >= 4 && type <= 9) || type == 19
                    || (type >= 21 && type <= 29)) {
                books.add(s.getBook_id());
            } else {
                unknown.add(s);
            }
        }
        // Unknown records are deleted from storage. If delSynListData reports that nothing was
        // deleted, the run stops here through synFinish.
        if (!unknown.isEmpty() && BookDbManager.getInstance().delSynListData(unknown) == 0) {
            synFinish();
            return;
        }
        // Deletions are read again from the database by type 3, not taken from the list above, and
        // each one goes to synDelBook.
        for (SynAllDataBean s : BookDbManager.getInstance().getSynDataForChangeType(3)) {
            presenter.synDelBook(s);
        }
        // A book that also has a delete record is skipped, so a deleted book is not fetched again.
        for (Integer bookId : books) {
            if (deleted.contains(bookId)) {
                continue;
            }
            syncBook(bookId);
        }
        // All type 2 records go in one call, with their book ids joined by commas; for example,
        // books 3, 8 and 8 give "3,8,8", because duplicates are kept.
        if (!changeInfo.isEmpty()) {
            StringBuilder ids = new StringBuilder();
            for (SynAllDataBean s : changeInfo) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(s.getBook_id());
            }
            presenter.synChangeBookInfo(changeInfo, ids.toString());
        }
        if (notes) {
            // Notes are fetched once, with every note-related record, however many note records
            // arrived.
            presenter.getNoteData(BookDbManager.getInstance().getSynAboutNoteData());
        }
        for (Integer bookId : kuaiJieYu) {
            presenter.getKuaiJieYu(bookId);
        }
        if (userInfo) {
            presenter.getUserInfo();
        }
        if (userCount) {
            presenter.synUserCreateCountData();
        }
    }

    /**
     * 一本书的同步：新书整本下载；否则卷、目录与章节、大纲分别更新。
     */
    void syncBook(int bookId) {
        // Outline records go to getOutlineAllData whether or not the book is new.
        List<SynAllDataBean> outline = BookDbManager.getInstance().getSynAboutOutlineDataAndBookId(bookId);
        if (!outline.isEmpty()) {
            presenter.getOutlineAllData(bookId, outline);
        }
        List<SynAllDataBean> add = BookDbManager.getInstance().getSynAddBookData(bookId);
        if (!add.isEmpty()) {
            // 整本下载已包含卷、目录和章节，其余这本书的数据不再单独处理
            List<SynAllDataBean> covered = new ArrayList<>();
            covered.addAll(BookDbManager.getInstance().getSynBookVolumeListData(bookId));
            covered.addAll(BookDbManager.getInstance().getSynBookData567(bookId));
            // From the chapter-type query, only records of types other than 1 and 10 count as
            // covered; records of types 1 and 10 stay in storage.
            for (SynAllDataBean s : BookDbManager.getInstance().getSynBookData48919(bookId)) {
                int type = s.getChange_type();
                if (type != 1 && type != 10) {
                    covered.add(s);
                }
            }
            if (!covered.isEmpty()) {
                BookDbManager.getInstance().delSynListData(covered);
            }
            // The covered records were deleted just before this call, so only the add records
            // reach synAddBookData.
            presenter.synAddBookData(add);
            return;
        }
        List<SynAllDataBean> chapters = BookDbManager.getInstance().getSynBookData48919(bookId);
        List<SynAllDataBean> mulu = BookDbManager.getInstance().getSynBookData567(bookId);
        List<SynAllDataBean> volumes = BookDbManager.getInstance().getSynBookVolumeListData(bookId);
        // When volumes changed, the chapter and mulu records go to getVolumeList together with
        // them; otherwise the chapter and mulu records go to getMuLuData with a comma-joined list
        // of chapter ids.
        if (!volumes.isEmpty()) {
            List<SynAllDataBean> all = new ArrayList<>(chapters);
            all.addAll(mulu);
            presenter.getVolumeList(bookId, all, volumes);
        } else if (!chapters.isEmpty() || !mulu.isEmpty()) {
            StringBuilder ids = new StringBuilder();
            for (SynAllDataBean s : chapters) {
                // Records with chapter_id 0 are left out of the id list but still passed in
                // chapters; for example, chapter ids 12, 0 and 15 give "12,15".
                if (s.getChapter_id() == 0) {
                    continue;
                }
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(s.getChapter_id());
            }
            presenter.getMuLuData(bookId, chapters, mulu, ids.toString());
        }
    }

    @Override
    public void synFinish() {
        // Ignored unless a run is active, so repeated calls refresh the shelf and notes only once
        // per run.
        if (!syncInProgress) {
            return;
        }
        syncInProgress = false;
        newCreateFragment.synFinish();
        newCreateFragment.refreshBookList();
        noteFragment.refreshNoteList();
        // The last synced id is reported only when it is positive, and it is reset to 0 right
        // after the request is sent. Errors from the report go to PrintErrorConsumer2 and do not
        // reopen the run.
        if (synLastId > 0) {
            Map<String, String> map = new HashMap<>();
            map.put("syn_id", synLastId + "");
            map.put("unique_code", AppSettings.getInstance().getUnique_code());
            addDisposable(RemoteRepository.getInstance().recordSynToNet(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseBean -> {
                    }, new PrintErrorConsumer2(this)));
            synLastId = 0;
        }
        if (uploadPending) {
            uploadPending = false;
        }
    }

    @Override
    public void synError() {
        // Unlike synFinish, this clears the flag unconditionally, refreshes no lists and does not
        // report synLastId, which keeps its value until a later synFinish.
        syncInProgress = false;
        newCreateFragment.synError();
        ToastUtils.showShort("同步失败，请稍后再试");
    }

    /**
     * 被挤下线：先把本地改动传完，再退出登录。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForceOffline(ForceOfflineEvent event) {
        forceOffline = true;
        // The login state is captured before anything here changes it.
        wasLoggedIn = UserInfoManager.getInstance().isLogin();
        // With a login and a network, the remaining upload runs while forceOffline stays true.
        // Without a network, a logged-in user is logged out at once, and a user who was not logged
        // in only sees the notice.
        if (wasLoggedIn && NetworkUtils.isConnected()) {
            newCreateFragment.startSyn();
            uploadPendingData();
        } else {
            forceOffline = false;
            if (wasLoggedIn) {
                wasLoggedIn = false;
                userLogout();
            } else {
                forceOfflineUpLoadAllEnd();
            }
        }
    }

    /**
     * 退出登录：清掉本地用户数据和书籍，回到书架。
     */
    public void userLogout() {
        // Clears the user, upload, note, book and sync data and resets the unique code, then logs
        // out of IM and posts LoginEvent type 1, which onLoginEvent handles by clearing the unread
        // badge.
        BookDbManager.getInstance().clearUserCreateCountAboutData();
        BookDbManager.getInstance().delUserInfoFormDB();
        UserInfoManager.getInstance().clearUserInfo();
        BookDbManager.getInstance().deleteUploadAllData();
        BookDbManager.getInstance().deleteAllNoteData();
        BookDbManager.getInstance().deleteAllBooks();
        BookDbManager.getInstance().deleteAllSyncData();
        BookDbManager.getInstance().clearCreateBookNum();
        AppSettings.getInstance().resetUnique_code();
        AppSettings.getInstance().saveUserIMSign("");
        AppSettings.getInstance().setIsLogined(false);
        TIMManager.getInstance().logout(null);
        EventBus.getDefault().post(new LoginEvent(1));
        if (rlOpenBook.getVisibility() == View.VISIBLE) {
            closeBookImg();
        }
        selectTab(TAB_SHELF);
        // Every call ends by dismissing any progress dialog and showing the offline notice.
        forceOfflineUpLoadAllEnd();
    }

    /**
     * 挤下线处理结束后的提示
     */
    public void forceOfflineUpLoadAllEnd() {
        DialogHelper.getInstance().dismissProgressDialog();
        // The notice cannot be cancelled, and its button has no listener of its own.
        MessageDialog dialog = new MessageDialog(this).builder();
        dialog.setGone()
                .setCancelable(false)
                .setTitle("下线通知")
                .setMsg("你的账号已在其他设备登录")
                .setPositiveButton("确定", null)
                .show();
    }

    // ---------------------------------------------------------------- startup data

    /**
     * 检查新版本，有新版本时提示下载。
     */
    public void checkUpgrade() {
        addDisposable(RemoteRepository.getInstance()
                .appVersion("android", ChannelUtils.getWalleChannel(this, "no_channel"), BuildConfig.VERSION_CODE + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appVersionBean -> {
                    // The upgrade prompt appears only when the server's version_code is greater
                    // than the built VERSION_CODE: a server value of 42 against a build of 41
                    // prompts, while 41 or lower does not. Request errors go to
                    // IgnoreErrorConsumer.
                    if (appVersionBean != null && appVersionBean.noError() && appVersionBean.getContent() != null
                            && appVersionBean.getContent().getVersion_code() > BuildConfig.VERSION_CODE) {
                        showAppUpgradeDialog(appVersionBean.getContent());
                    }
                }, new IgnoreErrorConsumer(this)));
    }

    void showAppUpgradeDialog(AppVersionBean.ContentBean content) {
        new UpdateChecker().showUpdateDialog(this, content.getVersion_name(), content.getDescribe(), content.getApp_url());
    }

    public void loadBooksCate() {
        addDisposable(RemoteRepository.getInstance().booksCate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bookCatePackage -> {
                    if (bookCatePackage != null && bookCatePackage.noError() && bookCatePackage.getContent() != null) {
                        BookCatePackage.ContentBean content = bookCatePackage.getContent();
                        // The male and female lists are merged, male first, into one list before
                        // saving, and a missing side is skipped. The category version is stored
                        // after the save call.
                        List<BooksCateBean> cates = new ArrayList<>();
                        if (content.getMale() != null) {
                            cates.addAll(content.getMale());
                        }
                        if (content.getFemale() != null) {
                            cates.addAll(content.getFemale());
                        }
                        BookDbManager.getInstance().saveBookCateBeanList(cates);
                        AppSettings.getInstance().setSynCateVersion(content.getVersion());
                    }
                }, new LogErrorConsumer2(this)));
    }

    /**
     * 敏感词："1"、"2" 两类
     */
    public void checkSensitiveWord(String type) {
        addDisposable(RemoteRepository.getInstance().getSensitive(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pkg -> {
                    if (pkg != null && pkg.noError() && pkg.getContent() != null) {
                        BookDbManager.getInstance().saveSensitiveWords(pkg.getContent());
                        // The stored sensitive-word version is the highest version in the local
                        // table after the save, not a value read from the reply.
                        AppSettings.getInstance().setSynSentiveVersion(BookDbManager.getInstance().getSensitiveWordsMaxVersion());
                    }
                }, new PrintErrorConsumer3(this)));
    }

    public void loadNameData() {
        addDisposable(RemoteRepository.getInstance().getNameData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NameDataConsumer(this), new LogErrorConsumer2(this)));
    }

    public void refreshUserInfoFromNet() {
        addDisposable(RemoteRepository.getInstance().userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoConsumer2(this), new ErrorConsumer2(this)));
    }

    /**
     * 等级变化的提示
     */
    public void showUpgradeDialog(UpgradeBean upgradeBean) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_upgrade, null);
        ImageView ivPositive = contentView.findViewById(R.id.iv_positive);
        ImageView ownHead = contentView.findViewById(R.id.iv_own);
        ImageView nextHead = contentView.findViewById(R.id.iv_next);
        TextView ownName = contentView.findViewById(R.id.tv_own_name);
        TextView nextName = contentView.findViewById(R.id.tv_next_name);
        ImageView result = contentView.findViewById(R.id.dialog_upgrade_result);
        UpgradeBean.ContentBean data = upgradeBean.getContent();
        ownName.setText(data.getOwn_name());
        nextName.setText(data.getNext_name());
        // Only funcType "downgrade" shows the fail icon; any other value, null included, shows the
        // success icon.
        if ("downgrade".equals(upgradeBean.getFuncType())) {
            result.setImageResource(R.drawable.icon_upgrade_fail);
        } else {
            result.setImageResource(R.drawable.icon_upgrade_success);
        }
        GlideHelper.with(this).load(data.getOwn_img()).error(R.drawable.cz_fm_mr).into(ownHead);
        GlideHelper.with(this).load(data.getNext_img()).error(R.drawable.cz_fm_mr).into(nextHead);
        ivPositive.setOnClickListener(new DismissDialogClickListener2(this));
        // Options read by DialogHelper.showCDialog: a size of 341 by 433, no closing on an outside
        // touch, but still cancelable.
        HashMap<String, Object> options = new HashMap<>();
        options.put("width", 341);
        options.put("height", 433);
        options.put("touchOutside", false);
        options.put("setCancelable", true);
        options.put("isShowYinYing", false);
        DialogHelper.getInstance().showCDialog(contentView, this, options);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpgradeEvent(UpgradeBean upgradeBean) {
        if (upgradeBean != null && upgradeBean.getContent() != null) {
            showUpgradeDialog(upgradeBean);
        }
    }

    /**
     * 逐条上传以前各天的备忘录、大纲字数；上传成功的删掉。今天的还在累计，不上传。
     */
    public void uploadMemoCount(List memos) {
        // Records dated today are stripped only from the front of the list, and the loop stops at
        // the first record with another date; for example, dates today, today, yesterday leave
        // only yesterday to send.
        MemoCountBean today = BookDbManager.getInstance().getTodayMemoCountData();
        while (!memos.isEmpty() && today != null
                && TextUtils.equals(((MemoCountBean) memos.get(0)).getDate(), today.getDate())) {
            memos.remove(0);
        }
        // The list is changed in place, so callers pass a copy, as startBackgroundWork does;
        // nothing is sent when the list is empty or nobody is logged in.
        if (memos.isEmpty() || !UserInfoManager.getInstance().isLogin()) {
            return;
        }
        // Only the first record is sent per call; MemoDeleteConsumer receives that record together
        // with the remaining list.
        MemoCountBean bean = (MemoCountBean) memos.get(0);
        Map<String, String> map = new HashMap<>();
        map.put("date", bean.getDate());
        map.put("memo_word_num", bean.getMemo_word_num() + "");
        map.put("outline_word_num", bean.getOutline_word_num() + "");
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        addDisposable(RemoteRepository.getInstance().memoCount(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MemoDeleteConsumer(this, bean, memos), new PrintErrorConsumer2(this)));
    }

    /**
     * IM 登录失败时上报
     */
    public void upImLoginErrorInfo(String uid, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("error_code", code);
        addDisposable(RemoteRepository.getInstance().upImLoginErrorInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                }, new IgnoreErrorConsumer(this)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Type 0 marks a login: uploadPending is set again, and the same refresh, red point and
        // posted sync as at startup run. Any other type clears the logged-in setting and hides the
        // unread badge.
        if (event.getType() == 0) {
            uploadPending = true;
            refreshUserInfoFromNet();
            getRedPointSum();
            topBlurView.post(new StartSyncRunnable(this));
        } else {
            AppSettings.getInstance().setIsLogined(false);
            unreadMsgCount = 0;
            refreshRedPoint();
        }
    }

    // ---------------------------------------------------------------- red points

    /**
     * 世界标签的红点和未读数
     */
    public void getRedPointSum() {
        // When logged out, the badge is cleared without any request.
        if (!UserInfoManager.getInstance().isLogin()) {
            unreadMsgCount = 0;
            refreshRedPoint();
            return;
        }
        addDisposable(RemoteRepository.getInstance().userRedPoint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userRedPoint -> {
                    if (userRedPoint != null && userRedPoint.noError() && userRedPoint.getContent() != null) {
                        UserRedPoint.ContentBean content = userRedPoint.getContent();
                        unreadMsgCount = content.getNum();
                        // is_red equal to 1 maps to true, and out_red feeds both the world
                        // fragment and the small dot.
                        worldFragment.updateMsgSum(content.getIs_red() == 1, content.getNum(), content.getOut_red());
                        dsGoneRedSmallView(content.getOut_red());
                    } else {
                        // A reply with an error or no content zeroes the count; failed requests go
                        // to ResetStateErrorConsumer instead.
                        unreadMsgCount = 0;
                    }
                    refreshRedPoint();
                }, new ResetStateErrorConsumer(this)));
    }

    /**
     * 按未读数显示世界标签的红点
     */
    public void refreshRedPoint() {
        if (unreadMsgCount > 0) {
            // Counts above 99 show as "99+": 150 shows "99+", and 7 shows "7".
            tvWorldRedPoint.setText(unreadMsgCount > 99 ? "99+" : unreadMsgCount + "");
            tvWorldRedPoint.setVisibility(View.VISIBLE);
        } else {
            tvWorldRedPoint.setVisibility(View.GONE);
        }
    }

    /**
     * 世界标签的小红点：0 时隐藏
     */
    public void dsGoneRedSmallView(int count) {
        // The dot shows only when count is positive and no number badge applies: count 3 with
        // unreadMsgCount 0 shows it, while unreadMsgCount 5 hides it.
        worldRedPointSmall.setVisibility(count > 0 && unreadMsgCount <= 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before the activity is destroyed, so its window does not stay
        // attached to a destroyed activity.
        if (noteSortPop != null && noteSortPop.isShowing()) {
            noteSortPop.dismiss();
        }
        super.onDestroy();
    }
}
