/*
 * Runs the book reader screen: it takes a book id from the launching intent, loads that shelf
 * entry from the local database and hands it to the PageLoader that the PageView creates, which
 * lays out and turns the pages. Setup needs initData2 to run before initListener, because
 * initListener builds the loader from shelfBook, and initListener to run before initView, which
 * wires listener objects onto the loader and dialogs that initListener creates. The top menu and
 * bottom dialog toggle together with the system bars, and the reading record is saved on pause,
 * stop and back. A chapter is reached from the catalogue drawer, from a result sent back by
 * another screen, or by a remote fetch when it is not cached; readGotoCreate passes the current
 * chapter and a scroll offset on to CreateActivity.
 */
package com.aldalix.editor.view.newread.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.FragmentListAdapter;
import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.base.BaseMVPActivity;
import com.aldalix.editor.bean.CloseBookEvent;
import com.aldalix.editor.custom.dialog.ReadBottomDialog;
import com.aldalix.editor.custom.dialog.ReadLightDialog;
import com.aldalix.editor.custom.dialog.ReadSettingDialog;
import com.aldalix.editor.database.AppManager;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.presenter.SubscriptionPresenter;
import com.aldalix.editor.mvp.contract.BlankContract;
import com.aldalix.editor.utils.AppHelper;
import com.aldalix.editor.utils.BrightnessUtils;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.utils.NavBarUtils;
import com.aldalix.editor.utils.StatusBarUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.create.activity.CreateActivity;
import com.aldalix.editor.view.newread.fragment.ReadVolumeMuLuFragment;
import com.aldalix.editor.view.newread.page.PageLoader;
import com.aldalix.editor.view.newread.page.PageView;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.NotchUtils;
import com.gyf.immersionbar.OSUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ReadActivity extends BaseMVPActivity<BlankContract.BlankPresenter> implements BlankContract.BlankView {
    /**
     * Intent extra key for the book id, read at start, in onNewIntent and from returned results.
     */
    public static final String EXTRA_BOOK_ID = "extra_book_id";
    private static final int MSG_CHAPTER_LOAD = 1;
    static final int MSG_MENU_HIDE = 2;
    /**
     * Sent with a 500 ms delay from initPresenter and onRestart; ReadHandler receives it.
     */
    static final int MSG_REFRESH = 3;

    @BindView(R.id.read_pv_page)
    PageView mPvPage;

    @BindView(R.id.read_abl_top_menu)
    AppBarLayout mAblTopMenu;
    /**
     * Taken from the "mScrollHeight" extra, 0 when absent.
     */
    public int scrollHeight = 0;
    /**
     * Catalogue index of the chapter to open; openChapter reads this field, not its arguments, so
     * it must be set before that call.
     */
    public int chapterPos = 0;

    /**
     * Set to "" when the intent carried no id, just before the reader closes itself.
     */
    String bookId;
    /**
     * Shelf row for bookId; PageView.getPageLoader builds the loader from it.
     */
    private BookshelfBean shelfBook;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Loaded once by initAnimations and reused on every menu toggle.
     */
    private Animation slideInAnim;
    private Animation slideOutAnim;
    @BindView(R.id.view_yinying)
    View mYinying;
    @BindView(R.id.read_dl_slide)
    DrawerLayout mDlSlide;
    @BindView(R.id.ll_mulu_bg)
    LinearLayout llMuluBg;
    @BindView(R.id.tv_mulu_name)
    TextView tvMuluName;
    @BindView(R.id.iv_mulu_daoxu)
    ImageView ivMuluDaoxu;
    /**
     * The only page of the catalogue ViewPager; kept so chapter position and night mode can be
     * pushed to it.
     */
    ReadVolumeMuLuFragment volumeMuLuFragment;

    @BindView(R.id.vp_contentView)
    ViewPager vpContentView;

    @BindView(R.id.viewline1)
    View viewline1;
    @BindView(R.id.viewline3)
    View viewline3;
    @BindView(R.id.headbarheight)
    View headbarheight;
    private ArrayList<Fragment> fragments;
    private boolean brightnessAuto;
    private int brightness;
    private AppSettings readConfig;
    /**
     * When true, hideSystemBar and showSystemBars also act on the navigation bar, not just the
     * status bar.
     */
    private boolean fullScreen = true;

    PageLoader pageLoader;
    ReadSettingDialog settingDialog;
    ReadLightDialog lightDialog;
    private ReadBottomDialog bottomDialog;
    Boolean initialized = true;

    @SuppressLint("HandlerLeak")
    Handler mHandler = new ReadHandler(this);

    /**
     * Registered at the end of initListener and unregistered in onDestroy.
     */
    private BroadcastReceiver timeBatteryReceiver = new BatteryTimeReceiver(this);


    boolean initFlag = false;
    /**
     * True while the system bars may be showing; the first page shown after that hides them.
     */
    boolean statusBarVisible = true;
    /**
     * Becomes true once initPresenter runs.
     */
    Boolean resumed = false;
    Boolean pendingRefresh = false;
    private List<BookChapterBean> chapterList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read;
    }

    @Override
    protected BlankContract.BlankPresenter createPresenter() {
        // The view contract is blank; SubscriptionPresenter is the presenter the base class gets.
        return new SubscriptionPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields by looking them up in the window, so the layout must already
        // be set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void doBack(View view) {
        super.doBack(view);
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);

        // On API 28 and up the window is allowed into short-edge display cutouts; on older systems
        // that pass the OSUtils ROM check, extra window flags are set instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            final WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        } else if (OSUtils.isMIUI()) {
            try {
                int value = 0x00000100 | 0x00000200;
                // addExtraFlags is not part of the public Window API, so it is looked up by
                // reflection; if it is missing, the exception is printed and setup goes on.
                Method method = Window.class.getMethod("addExtraFlags", int.class);
                method.invoke(getWindow(), value);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // With no intent, bookId and shelfBook stay null.
        if (this.getIntent() == null) {
            return;
        }
        try {
            bookId = this.getIntent().getStringExtra(EXTRA_BOOK_ID);
            scrollHeight = this.getIntent().getIntExtra("mScrollHeight", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing or empty id closes the reader through the normal back path.
        if (TextUtils.isEmpty(bookId)) {
            bookId = "";
            this.exitReader();
            return;
        } else {
            // An id that has no shelf row also closes the reader.
            shelfBook = BookDbManager.getInstance().getShuJiaBookForBookId(bookId);
            if (shelfBook == null) {

                this.onBackPressed();
                return;
            }
        }
        // Only reached when the book was found; EventBus subscribers get a CloseBookEvent(true).
        EventBus.getDefault().post(new CloseBookEvent(true));

    }

    @Override
    protected void initListener() {
        super.initListener();

        initAnimations();
        // On notch screens, and on ROMs that pass the RomUtils check, the headbarheight spacer is
        // resized to the status bar height; elsewhere it keeps its layout size.
        if (NotchUtils.hasNotchScreen(this.currentActivity)) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ImmersionBar.getStatusBarHeight(this.currentActivity));

            headbarheight.setLayoutParams(params);

        } else {
            if (RomUtils.isSmartisan()) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ImmersionBar.getStatusBarHeight(this.currentActivity));
                headbarheight.setLayoutParams(params);
            }

        }

        //禁用硬件加速
        if (Build.VERSION.SDK_INT >= 11 && Build.VERSION.SDK_INT < 18) {
            mPvPage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        //获取配置
        readConfig = AppSettings.getInstance();


        //获取屏幕亮度的模式
        brightnessAuto = readConfig.isBrightnessAuto();
        //获取进度条的位置
        brightness = readConfig.getBrightness();
        //设置屏幕亮度
        if (brightnessAuto) {
            // Auto mode copies the current system brightness. On ROMs that pass the check it is
            // scaled by 255/1024 with integer math, so 512 becomes 512*255/1024 = 127; otherwise
            // the stored manual value is applied.
            int systemBrightness = com.aldalix.editor.utils.BrightnessUtils.getBrightness();
            if (OSUtils.isMIUI()) {//小米的进度范围是0-1023
                systemBrightness = systemBrightness * 255 / 1024;
            }
            BrightnessUtils.setBrightness(currentActivity, systemBrightness);
        } else {
            BrightnessUtils.setBrightness(currentActivity, brightness);
        }
        this.setTextSizeData();
        // Both flags are read here before applyNightMode and hideSystemBar use them below.
        nightMode = AppSettings.getInstance().isNightMode();
        fullScreen = AppSettings.getInstance().isFullScreen();

        //初始化PageLoader
        pageLoader = mPvPage.getPageLoader(shelfBook);
        //屏蔽掉DrawerLayout滑动
        mDlSlide.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDlSlide.setFocusableInTouchMode(false);
        // The drawer stays locked closed, so it can only be opened from code, not by swiping.
        mDlSlide.addDrawerListener(new DrawerStateListener(this));

        //初始化弹窗
        settingDialog = new ReadSettingDialog(this, mDlSlide, pageLoader);
        lightDialog = new ReadLightDialog(this, mDlSlide);
        // The bottom dialog gets the book id and routes its menu clicks back to this activity.
        bottomDialog = new ReadBottomDialog(this, mDlSlide, bookId, new ReadMenuClickListener(this));

        //初始化ViewPager
        initViewPager();

        //应用夜间模式
        applyNightMode();

        //注册广播(电量，时间)
        IntentFilter intentFilter = new IntentFilter();
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current level at
        // registration; ACTION_TIME_TICK then arrives once a minute.
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        this.registerReceiver(timeBatteryReceiver, intentFilter);

        initStatusBarPadding();

        showGuide();

        // Posted to the page view's queue so the bars are hidden after the current setup pass
        // finishes.
        mPvPage.post(this::hideSystemBar);

    }

    private void initStatusBarPadding() {
        if (Build.VERSION.SDK_INT >= 19) {//Android 4.4 以及以上设置沉浸式状态栏
            // The top menu is padded by the status bar height because applyStatusBarStyle lays
            // content out under the status bar.
            mAblTopMenu.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0);
        }

    }

    private void showGuide() {
        //新手引导说明
        GuidePage page = GuidePage.newInstance()
                .setLayoutRes(R.layout.view_guide_read_activity);
        // Anchored to the decor view so the guide covers the whole window; the label and count
        // make it show only once.
        NewbieGuide.with(currentActivity)
                .setLabel("ReadActivity")//设置引导层标示区分不同引导层
                .setShowCounts(1)//控制次数
                .anchor(getWindow().getDecorView())
                .addGuidePage(page)
                .show();
    }

    /**
     * 初始化菜单动画
     */
    private void initAnimations() {
        // The null check makes repeat calls do nothing; only the slide-out is shortened to 200 ms.
        if (slideInAnim != null) return;
        slideInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        slideOutAnim.setDuration(200);

    }

    /**
     * Builds a one-page pager holding the catalogue fragment, which gets the book id under "bid".
     */
    private void initViewPager() {
        fragments = new ArrayList<>();
        volumeMuLuFragment = new ReadVolumeMuLuFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bid", bookId);
        volumeMuLuFragment.setArguments(bundle);
        fragments.add(volumeMuLuFragment);
        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        vpContentView.setAdapter(adapter);
        vpContentView.setOffscreenPageLimit(2);
        vpContentView.setCurrentItem(0);
    }

    @Override
    protected void initView() {
        super.initView();
        //设置触摸监听
        mPvPage.setTouchListener(new ReadTouchListener(this));
        //设置页面加载监听，设置章节监听，设置目录监听
        pageLoader.setOnPageChangeListener(new ReadPageCallbacks(this));
        //关闭阅读界面
        ivClose.setOnClickListener(new TopMenuClickListener(this));
        //底部菜单弹窗消失，隐藏系统ui
        bottomDialog.setOnDismissListener(new SettingDismissListener(this));
        //设置弹窗消失，隐藏系统ui
        settingDialog.setOnDismissListener(dialog -> hideSystemBar());
        //点击了切换按钮
        settingDialog.setOnChangeListener(new ReadSettingChangeHandler(this));
        //监听点击目录的排序监听事件
        ivMuluDaoxu.setOnClickListener(new MuluSortClickListener(this));
        //设置弹窗消失，隐藏系统ui
        settingDialog.setOnDismissListener(dialog -> hideSystemBar());
        //监听弹窗关闭，隐藏系统ui
        lightDialog.setOnDismissListener(new SystemBarDismissListener(this));

    }

    //页面打开后刷新章节目录
    @Override
    protected void initPresenter() {
        // Marks the screen as resumed, queues a delayed refresh message and asks the loader to
        // reload its chapter list.
        super.initPresenter();

        resumed = true;
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(MSG_REFRESH, 500);
        }
        pageLoader.refreshChapterList();
    }

    /**
     * Goes through onBackPressed so leaving the reader uses the same path as the back key.
     */
    final void exitReader() {
        onBackPressed();
    }

    /**
     * Pushes nightMode to the top bar and status bar, the catalogue panel, the catalogue fragment
     * and both dialogs; the null checks let it run before any of those are created.
     */
    final void applyNightMode() {
        applyNightTheme(nightMode);
        applyNightToMenu(nightMode);
        if (volumeMuLuFragment != null) {
            volumeMuLuFragment.refreshNightView(nightMode);
        }
        if (lightDialog != null) {
            lightDialog.setAdapterNighted(nightMode);
        }
        if (bottomDialog != null) {
            bottomDialog.setAdapterNighted(nightMode);
        }
    }

    boolean nightMode = false;

    /**
     * Hides the system bars first, then closes at most one thing, in order: top menu, setting
     * dialog, light dialog. Returns true when something was closed and false when nothing was
     * open.
     */
    final boolean dismissPopups() {
        hideSystemBar();
        if (mAblTopMenu.getVisibility() == View.VISIBLE) {
            changeSystemBarVisibility(true);
            return true;
        }
        if (settingDialog.isShowing()) {
            settingDialog.dismiss();
            return true;
        }
        if (lightDialog.isShowing()) {
            lightDialog.dismiss();
            return true;
        }
        return false;
    }

    /**
     * 保存阅读记录
     */
    private void saveReadRecord() {
        pageLoader.saveRecord();
    }

    /**
     * Toggles by the menu's current visibility: a visible menu slides out and dismisses the bottom
     * dialog; a hidden one slides in, shows the bottom dialog and brings the system bars back. The
     * argument does not affect which way it goes.
     */
    void changeSystemBarVisibility(boolean hideStatusBar) {
        if (mAblTopMenu.getVisibility() == View.VISIBLE) {
            LogUtils.error("TAG=toggleMenu=visible");
            mAblTopMenu.startAnimation(slideOutAnim);
            mAblTopMenu.setVisibility(View.GONE);
            bottomDialog.dismiss();
        } else {
            LogUtils.error("TAG=toggleMenu=gone");
            mAblTopMenu.setVisibility(View.VISIBLE);
            mAblTopMenu.startAnimation(slideInAnim);
            bottomDialog.show();
            showSystemBars();
        }
    }

    public String newTrim(String ss) {
        if (ss == null || "".equals(ss))
            return "";
        ss = ss.replaceAll("^[　| ]*", "");
        ss = ss.replaceAll("[　| ]*$", "");
        return ss;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1006 is handled; a result with no data, or with no book id, leaves the
        // reader as it is.
        if (requestCode == 1006) {
            if (data == null) {
                return;
            }
            setTextSizeData();
            //章节
            String resultBookId = data.getStringExtra(EXTRA_BOOK_ID);
            if (TextUtils.isEmpty(resultBookId)) {
                return;
            }
            // bookId is replaced before the index check, so it changes even when the chapter index
            // is rejected below.
            bookId = resultBookId;
            int resultChapterPos = data.getIntExtra("mChapterPos", 0);
            //返回点击
            int resultScrollHeight = data.getIntExtra("mScrollHeight", 0);

            List<BookMuLuBean> mlList = BookDbManager.getInstance().getBookMuLuData(bookId);
            // Looks the chapter up by its position in the catalogue. An index outside the list
            // leaves the reader where it is.
            if (mlList == null || resultChapterPos < 0 || resultChapterPos >= mlList.size()) {
                return;
            }
            chapterPos = resultChapterPos;
            BookMuLuBean bookMuLuBean = mlList.get(chapterPos);
            // The chapter row is looked up and passed on, but openChapter navigates by chapterPos
            // only.
            BookChapterBean bookChapterInfoData = BookDbManager.getInstance().getBookChapterInfoData(bookId, bookMuLuBean.getChapter_id());
            if (volumeMuLuFragment != null) {
                volumeMuLuFragment.setChapter(chapterPos);
            }
            openChapter(bookChapterInfoData, resultScrollHeight);
        }
    }

    /**
     * Shows a chapter that is stored locally: the page loader lays out the chapter at chapterPos
     * from the database and opens it at its first page.
     */
    void openChapter(BookChapterBean chapterInfoData, int scrollHeight) {
        // Neither argument is read; the loader jumps to chapterPos, so callers set that field
        // first.
        if (pageLoader != null) {
            pageLoader.skipToChapter(chapterPos, false);
        }
    }

    public void getMuLuData() {
        // Fetches the catalogue on the io scheduler and delivers the result or error on the main
        // thread to consumers that hold this activity; addDisposable hands the subscription to the
        // base class.
        Disposable d = RemoteRepository.getInstance().getBookMulu(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MuLuLoadSuccessConsumer(this),
                        new MuLuLoadErrorConsumer(this));
        addDisposable(d);
    }

    /**
     * Retry state for catalogue requests made by loadChapterAt when the local catalogue is empty.
     */
    boolean muLuRetryExhausted = false;
    int muLuRetryCount = 0;

    /**
     * Closes the drawer and jumps to the catalogue index whose chapter id matches; an id that is
     * not found falls back to index 0, and a null or empty catalogue leaves the page unchanged.
     */
    public void setOnItemClickListener(String chapterId) {
        LogUtils.error("TAG=requestChapters=setOnItemClickListener");
        this.mDlSlide.closeDrawer(Gravity.START);
        List<BookMuLuBean> bookMuLuData = BookDbManager.getInstance().getBookMuLuData(bookId);

        int pos = 0;
        if (bookMuLuData != null) {
            if (bookMuLuData != null && bookMuLuData.size() > 0) {
                for (int i = 0; i < bookMuLuData.size(); i++) {
                    BookMuLuBean bean = bookMuLuData.get(i);
                    if (bean.getChapter_id().equals(chapterId)) {
                        pos = i;
                        break;
                    }
                }
                this.pageLoader.skipToChapter(pos, false);
            }


        }
    }

    public String replaceContentAddKongAndStart(String content) {
        content = content.replaceAll("　", "");
        content = content.replaceAll("\n\n", "\n");
        content = content.replaceAll("\n\n", "\n");
        content = content.replaceAll("\n\n", "\n");
        content = content.replaceAll("\n\n", "\n");
        content = content.replaceAll("\n\n", "\n");
        content = content.replaceAll("\n\n", "\n");
        String[] blocks = content.split("\n");
        String mContent = "";
        for (int i = 0; i < blocks.length; i++) {
            String block = blocks[i];
            mContent += newTrim(block);
            if (i != blocks.length - 1) {
                mContent += "\n";
            }
        }
        com.aldalix.editor.utils.LogUtils.e("TAG=" + mContent);
        mContent = mContent.replaceAll("\n", "\n\n　　");
        if (!mContent.startsWith("　　")) {
            mContent = "　　" + mContent;
        }
        return mContent;
    }

    /**
     * Needs a book id and a loader. It records analytics event "5" and sets AppConfig.loginFlagB.
     * If a CreateActivity is already on the stack, the current chapter's volume id, chapter id and
     * a scroll offset go back to it as a RESULT_OK result and this screen closes; otherwise a new
     * CreateActivity is started for the chapter. Nothing happens when the chapter has no catalogue
     * row.
     */
    public void readGotoCreate() {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        if (pageLoader == null) {
            return;
        }
        MobclickAgent.onEvent(currentActivity, "5");
        AppConfig.loginFlagB = true;
        if (AppManager.getAppManager().isHaveActivity(CreateActivity.class)) {
            Intent intent = new Intent();
            String chapter_id = pageLoader.getShowTxtChapter().getChapter_id();
            BookMuLuBean bookMuLuBean = BookDbManager.getInstance().getBookMuLuOneData(bookId, chapter_id);
            if (bookMuLuBean == null) {
                return;
            }

            intent.putExtra("mVolumeId", bookMuLuBean.getVolume_id());
            intent.putExtra("mChapterId", chapter_id);
            if (pageLoader.getmCurPage().isVolume()) {
                // On a volume page the offset is one page back, floored at 0. With position 3,
                // screen height 2000, status bar 60 and a 40 dp cursor of 120 px: top mode gives
                // 2*2000+1 = 4001, and centre mode gives 4000+1000-60-120 = 4820.
                int scrollHei = pageLoader.getmCurPage().getPosition() - 1;
                scrollHei = (scrollHei < 0) ? 0 : scrollHei;
                //通过 scrollHei获取父窗口竖直距离
                if (AppSettings.getInstance().getSharedEditFocusMode() == 2) {//指定行光标在顶部
                    intent.putExtra("scrollHeight", scrollHei * ScreenUtils.getAppScreenHeight() + 1);
                } else {//指定行光标在页面中央。
                    int statusBarHeight = BarUtils.getStatusBarHeight();
                    int cursorHeight = ConvertUtils.dp2px(40);
                    intent.putExtra("scrollHeight", scrollHei * ScreenUtils.getAppScreenHeight() + ScreenUtils.getAppScreenHeight() / 2 - statusBarHeight - cursorHeight);
                }
            } else {
                if (AppSettings.getInstance().getSharedEditFocusMode() == 2) {//指定行光标在顶部
                    // Other pages use the position itself as the page count, with the same top or
                    // centre formula.
                    intent.putExtra("scrollHeight", pageLoader.getmCurPage().getPosition() * ScreenUtils.getAppScreenHeight() + 1);
                } else {//指定行光标在页面中央。
                    int statusBarHeight = BarUtils.getStatusBarHeight();
                    int cursorHeight = ConvertUtils.dp2px(40);
                    intent.putExtra("scrollHeight", pageLoader.getmCurPage().getPosition() * ScreenUtils.getAppScreenHeight() + ScreenUtils.getAppScreenHeight() / 2 - statusBarHeight - cursorHeight);
                }
            }

            setResult(Activity.RESULT_OK, intent);

            onBackPressed();
        } else {
            String chapter_id = pageLoader.getShowTxtChapter().getChapter_id();
            BookMuLuBean bookMuLuBean = BookDbManager.getInstance().getBookMuLuOneData(bookId, chapter_id);
            if (bookMuLuBean == null) {
                return;
            }

            Intent intent = new Intent(currentActivity, CreateActivity.class);
            intent.putExtra("bookId", "" + bookId);
            intent.putExtra("mVolumeId", bookMuLuBean.getVolume_id());
            intent.putExtra("mChapterId", chapter_id);
            // A freshly opened editor starts at offset 1 instead of at the page being read.
            intent.putExtra("scrollHeight", 1);
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The volume keys turn pages, and the loader's return value decides whether the key is
        // consumed.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                return pageLoader.skipToPrePage();
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                return pageLoader.skipToNextPage();
            case KeyEvent.KEYCODE_BACK:
                if (pageLoader != null) {
                    // The reading record is saved on every back press, before any menu or dialog
                    // is closed.
                    pageLoader.saveRecord();
                }
                // A visible top menu is toggled only when full screen is off, and the setting
                // dialog is dismissed if showing; both cases still go on to exit. Only an open
                // drawer is closed without leaving the reader.
                if (mAblTopMenu.getVisibility() == View.VISIBLE) {
                    if (!AppSettings.getInstance().isFullScreen()) {
                        changeSystemBarVisibility(true);
                    }
                } else if (settingDialog.isShowing()) {
                    settingDialog.dismiss();
                } else if (mDlSlide.isDrawerOpen(Gravity.START)) {
                    mDlSlide.closeDrawer(Gravity.START);
                    return true;
                }
                exitReader();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only bookId and scrollHeight are updated; shelfBook and the page loader keep the book
        // loaded during setup.
        setIntent(intent);
        if (getIntent() != null) {
            bookId = getIntent().getStringExtra(EXTRA_BOOK_ID);
            scrollHeight = getIntent().getIntExtra("mScrollHeight", 0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saved on both pause and stop, so the record is written again when the screen goes fully
        // out of view.
        saveReadRecord();
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveReadRecord();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from the background schedules the same delayed refresh as first start.
        if (mHandler != null)
            mHandler.sendEmptyMessageDelayed(MSG_REFRESH, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != pageLoader) {
            // Clears the loader's LingShi map before the battery/time receiver is unregistered.
            pageLoader.clearLingShiMap();
        }
        this.unregisterReceiver(timeBatteryReceiver);
    }

    /**
     * The mYinying view is hidden only when neither the top menu nor the setting dialog is
     * showing. The status bar is hidden unless AppHelper's notch check matches, and the navigation
     * bar is hidden only in full screen mode.
     */
    public void hideSystemBar() {

        if (mYinying != null && mYinying.getVisibility() == View.VISIBLE) {

            if (mAblTopMenu == null || mAblTopMenu.getVisibility() != View.VISIBLE)

                if (settingDialog == null || !settingDialog.isShowing())
                    mYinying.setVisibility(View.GONE);
        }
        if ((!AppHelper.hasNotchAtVivo(this.currentActivity))) {
            NavBarUtils.hideStableStatusBar(this);
        }
        if (fullScreen) {
            NavBarUtils.hideStableNavBar(this);
        }


    }

    /**
     * Mirrors hideSystemBar: the same notch check skips the status bar, and the navigation bar is
     * shown only in full screen mode.
     */
    private void showSystemBars() {
        if ((!AppHelper.hasNotchAtVivo(this.currentActivity))) {
            NavBarUtils.showUnStableStatusBar(this);
        } else {
            LogUtils.error("TAG=是ViVo机型哦");
        }
        if (fullScreen) {
            NavBarUtils.showUnStableNavBar(this);
        }

    }

    public void setTextSizeData() {
    }

    boolean isBrightnessChecked = true;
    boolean pendingToggle = false;
    boolean fullscreenFlag = true;

    public void createChapter(String content) {
    }

    /**
     * Recolors the catalogue panel's background, title and dividers with the night or day palette,
     * and tells the fragment to switch too.
     */
    private void applyNightToMenu(boolean nightModelOn) {

        if (volumeMuLuFragment != null) {
            volumeMuLuFragment.changeMuLuNightMode(nightModelOn);

        }
        if (nightModelOn) {
            llMuluBg.setBackgroundColor(ContextCompat.getColor(this, R.color.read_background_n));
            tvMuluName.setTextColor(ContextCompat.getColor(this, R.color.read_font_def_n));
            viewline1.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.view_divider_night));
            viewline3.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.view_divider_night));
        } else {
            llMuluBg.setBackgroundColor(ContextCompat.getColor(this, R.color.read_background_r));
            tvMuluName.setTextColor(ContextCompat.getColor(this, R.color.read_font_def_r));
            viewline1.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.view_divider_ri));
            viewline3.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.view_divider_ri));

        }

    }

    /**
     * Clamps the index into the catalogue, so -2 becomes 0 and 10 with four entries becomes 3. A
     * chapter with no stored row or empty content is fetched remotely; otherwise it is opened from
     * the cache and the fragment's highlight follows.
     */
    private void loadChapterAt(int chapterIndex, int scrollHeight) {
        if (chapterIndex < 0) chapterIndex = 0;
        List<BookMuLuBean> bookMuLuList = BookDbManager.getInstance().getBookMuLuData(bookId);
        if (bookMuLuList.size() > 0) {
            if (chapterIndex >= bookMuLuList.size()) chapterIndex = bookMuLuList.size() - 1;
            BookMuLuBean chapterMetaBean = bookMuLuList.get(chapterIndex);
            BookChapterBean cachedChapter = BookDbManager.getInstance().getBookChapterInfoData(chapterMetaBean.getBook_id(), chapterMetaBean.getChapter_id());
            if (cachedChapter == null || TextUtils.isEmpty(cachedChapter.getContent())) {
                fetchChapter(bookId, chapterMetaBean.getChapter_id(), chapterIndex, chapterMetaBean);
            } else {
                this.chapterPos = chapterIndex;
                if (volumeMuLuFragment != null) {
                    volumeMuLuFragment.setChapter(chapterIndex);
                }
                openChapter(cachedChapter, scrollHeight);
            }
        } else if (!muLuRetryExhausted) {
            // With an empty catalogue, each call counts one attempt and requests the catalogue.
            // The fourth call pushes the count to 4, sets the flag and still requests, so at most
            // four requests go out.
            this.muLuRetryCount++;
            if (this.muLuRetryCount > 3) {
                this.muLuRetryExhausted = true;
            }
            getMuLuData();
        }
    }

    private void fetchChapter(String bookId, String chapterId, int chapterIndex, BookMuLuBean bookMuLuBean) {
        // Runs like getMuLuData; the success consumer gets the ids, index and catalogue row it
        // needs to store and open the chapter.
        Disposable disposable = RemoteRepository.getInstance().getChapterInfo(bookId, chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterLoadConsumer(this, bookId, chapterId, chapterIndex, bookMuLuBean),
                        new ChapterLoadErrorConsumer(this));
        addDisposable(disposable);
    }

    /**
     * Writes a catalogue row with order number pos and status 1, and a chapter row with empty
     * content. loadChapterAt treats empty content as not cached, so such a chapter is fetched the
     * next time it is opened.
     */
    private void saveChapterLocally(String bookId, String chapterId, String chapterName, int pos, String localChapterId) {
        BookMuLuBean muLuBean = new BookMuLuBean();
        muLuBean.setBook_id(bookId);
        muLuBean.setChapter_id(chapterId);
        muLuBean.setChapter_name(chapterName);
        // Unix time in seconds, cast to int to fit the bean field.
        muLuBean.setCreate_time((int) (System.currentTimeMillis() / 1000));
        muLuBean.setOrder_num(pos);
        muLuBean.setStatus(1);
        BookDbManager.getInstance().saveOrReplaceBookMulu(muLuBean);

        BookChapterBean chapterBean = new BookChapterBean();
        chapterBean.setBook_id(bookId);
        chapterBean.setChapter_id(chapterId);
        chapterBean.setChapter_name(chapterName);
        chapterBean.setLocalChapter_id(localChapterId);
        chapterBean.setContent("");
        chapterBean.setUpdate_time((int) (System.currentTimeMillis() / 1000));
        BookDbManager.getInstance().insertOrReplaceBookChapterData(chapterBean);
    }

    /**
     * Replaces the whole system UI flag set. When dark is true it requests the light status bar
     * style, which draws dark icons; otherwise it uses stable layout. Both keep content laid out
     * under the status bar.
     */
    private static void setSystemUiFlags(Activity context, boolean dark) {
        View decorView = context.getWindow().getDecorView();
        if (dark) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

    }


    /**
     * Switches the top bar background and the close icon between the night and day resources, then
     * applies the matching status bar style: 1 for night, 0 for day.
     */
    @SuppressLint("NewApi")
    private void applyNightTheme(boolean nightModelOn) {
        if (nightModelOn) {
            mAblTopMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.night_bg));
            this.ivClose.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.icon_return_night));
            applyStatusBarStyle(1);
        } else {

            mAblTopMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.day_bg));
            this.ivClose.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.icon_return));
            applyStatusBarStyle(0);
        }
    }

    /**
     * On API 21 and up the status bar turns transparent and the navigation bar black. Flag 0
     * chooses the light status bar flags and any other value the stable ones. On API 19 and 20
     * only a translucent status bar is set, and below 19 nothing changes.
     */
    private void applyStatusBarStyle(int flag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//这里是为了适配到5.0以下
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
                Window window = currentActivity.getWindow();
                // 首先使 ActionBar 区域 与下部区域 混合在一起，同时，使得 ActionBar 和 下部区域可以跟随 系统windows 一起显示，
                //否则 Action 无法调出状态栏，而底部菜单 无法调出NavigationBar
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                // 添加该标志位 表示 准备进行 绘制系统栏，注意，这里不是真的立刻进行绘制
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);//将状态栏设置为透明
                if (flag == 0) {
                    window.setNavigationBarColor(Color.BLACK); //将虚拟键设置成黑色
                    // setSystemUiVisibility replaces the flags set above rather than adding to
                    // them, so this call decides the final flags.
                    setSystemUiFlags(this, true);
                } else {
                    window.setNavigationBarColor(Color.BLACK);//将导航栏设置成黑色
                    setSystemUiFlags(this, false);

                }

            } else {//4.4-5.0

                Window window = currentActivity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * Queues a change record of type 4 in the local upload table, with ids converted through
     * CommonUtils.toInt and the current time in seconds as a string.
     */
    private void uploadChapterChange(String bookId, String chapterId, String chapterName, int orderNum, String addTime) {
        UploadAllDataBean allDataBean2 = new UploadAllDataBean();
        allDataBean2.setChange_type(4);
        allDataBean2.setBook_id(CommonUtils.toInt(bookId, 0));
        allDataBean2.setChapter_id(CommonUtils.toInt(chapterId, 0));
        allDataBean2.setChapter_name(chapterName);
        allDataBean2.setOrder_num(orderNum);
        allDataBean2.setTime("" + System.currentTimeMillis() / 1000);
        BookDbManager.getInstance().insertUploadData(allDataBean2);
    }

}
