/*
 * Runs the chapter editing screen: one chapter's title and body are shown, edited and kept in step
 * with the local database, the server and the day's writing statistics. initData2 takes the ids
 * from saved state or the intent, initView and initPanels build the views, and initPresenter's
 * call to loadInitialChapter fills the editor through setContentData. Typing reaches
 * onEditStarted, countInsertedText, onTextChangedCount and saveShiGuangJiRecordOnChange, which
 * start the timers, grow the pending counters and queue handler messages. upInputData drains those
 * counters together with AppConfig.counterB and counterC. New content must be set between
 * updateWordStatistics and saveChapterContentStats so that the swap is not counted as writing.
 */
package com.aldalix.editor.view.create.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.aldalix.editor.utils.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.ViewPagerAdapter;
import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.app.AppUrls;
import com.aldalix.editor.base.BaseMVPActivity;
import com.aldalix.editor.bean.BookshelfSortEvent;
import com.aldalix.editor.bean.CMuLuEvent;
import com.aldalix.editor.bean.CreateSetEvent;
import com.aldalix.editor.bean.FloatTEvent;
import com.aldalix.editor.bean.SetCreateImgBgEvent;
import com.aldalix.editor.bean.UpgradeBean;
import com.aldalix.editor.custom.CustomTextView;
import com.aldalix.editor.custom.MyScrollView;
import com.aldalix.editor.custom.ViewPagerSlide;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.custom.edittext.UndoEditText;
import com.aldalix.editor.database.AppManager;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.CreateRecordBean;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.greendao.bean.UserCreateCountBean;
import com.aldalix.editor.presenter.ChapterPresenter;
import com.aldalix.editor.mvp.contract.ChapterContract;
import com.aldalix.editor.utils.ChapterNameUtils;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DateUtils;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.FileUtils;
import com.aldalix.editor.utils.SensitiveWordFilter;
import com.aldalix.editor.utils.StatusBarUtils;
import com.aldalix.editor.utils.TextCleaner;
import com.aldalix.editor.utils.TitleParser;
import com.aldalix.editor.utils.ViewSizeUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.main.activity.MainActivity;
import com.aldalix.editor.view.newread.page.PageStyle;
import com.eightbitlab.supportrenderscriptblur.SupportRenderScriptBlur;
import com.gyf.immersionbar.OSUtils;
import com.lzf.easyfloat.EasyFloat;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import eightbitlab.com.blurview.BlurView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import sj.keyboard.XhsEmoticonsKeyBoard;

/**
 * 编辑创作内容页
 */
public class CreateActivity extends BaseMVPActivity<ChapterContract.ChapterPresenter> implements ChapterContract.ChapterView {
    private LinearLayout importChapterLayout;
    /**
     * Length of the body after TextCleaner.replaceContentStatistics, refreshed each time
     * updateWordStatistics runs.
     */
    int currentWordCount;
    private ImageView importChapterIcon;
    /**
     * Baseline NoPunc count of the last text measured by saveChapterContentStats or
     * updateWordStatistics. A later count below it is added to AppConfig.counterC as a negative
     * amount.
     */
    int saveTotal_punc;
    /**
     * Outer layout found in initView. setTextColorAndImgBg puts the user background bitmap on it,
     * and both blur dialogs use it as the view to blur.
     */
    LinearLayout rootView;
    private TextView importChapterText;
    /**
     * NoPunc length of the body, computed next to currentWordCount in updateWordStatistics.
     */
    int currentNoPuncCount;
    /**
     * Bottom bar from R.id.ek_bar. initPanels hands it the editors and the panel pager, and the
     * undo and redo buttons are enabled or disabled through it.
     */
    XhsEmoticonsKeyBoard emoticonsKeyBoard;
    TextView bottomTab1;
    /**
     * Set in initView from StatusBarUtils. initView also declares a local variable with the same
     * name, so the header spacer height there comes from BarUtils, not from this field.
     */
    int statusBarHeight;
    TextView bottomTab2;
    private ImageView createChapterIcon;
    /**
     * Pager holding the two tool pages built in initPanels; bottomTab1 and bottomTab2 are its page
     * markers, with the first selected at start.
     */
    ViewPagerSlide panelViewPager;
    private TextView createChapterText;
    private ImageView copyTitleIcon;
    private TextView copyTitleText;
    private ImageView copyContentIcon;
    private TextView copyContentText;
    private ImageView timeMachineIcon;
    private TextView timeMachineText;
    private ImageView tagIcon;
    private TextView tagText;
    private ImageView sensitiveWordIcon;
    private TextView sensitiveWordText;
    private ImageView findReplaceIcon;
    private TextView findReplaceText;
    private ImageView typesettingIcon;
    /**
     * Created by startTimer to run TimerCountTask at once and then every 1000 ms. stopTimer
     * cancels it and sets it back to null.
     */
    Timer chapterTimer;
    private TextView typesettingText;
    /**
     * Created by startSpeedTimer to run WordCountTask every 10000 ms after a first wait of 10000
     * ms. stopSpeedTimer cancels it and sets it back to null.
     */
    Timer speedTimer;
    private ImageView randomNameIcon;
    private TextView randomNameText;
    private ImageView wordSettingIcon;
    private TextView wordSettingText;
    int unusedCounter;
    ImageView orientationIcon;
    private TextView orientationText;
    private LinearLayout unusedLayout1;
    private LinearLayout unusedLayout2;
    private LinearLayout panelContentLayout2;
    private LinearLayout panelContentLayout1;
    private View panelLine2;
    @BindView(R.id.header_top)
    View headerTop;
    /**
     * Strip above the bottom menu, found in initView, passed to emoticonsKeyBoard.initAll and
     * recoloured by setNightModelUI.
     */
    View bottomMenuTop;
    private View panelLine1;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_gotokuaijieyu)
    ImageView ivGotokuaijieyu;
    @BindView(R.id.iv_kuaijie_mask)
    ImageView ivKuaijieMask;
    @BindView(R.id.iv_mulu)
    ImageView ivMulu;
    @BindView(R.id.iv_yulan1)
    ImageView ivYulan;
    /**
     * Click targets of the panel items, wired in initClick after initPanels has looked them up.
     */
    LinearLayout createChapterLayout;
    LinearLayout copyTitleLayout;
    LinearLayout copyContentLayout;
    @BindView(R.id.ll_biaodian)
    LinearLayout llBiaodian;
    @BindView(R.id.ll_contentfuview)
    LinearLayout llContentfuview;
    @BindView(R.id.ll_kjyemptyview)
    LinearLayout llKjyemptyview;
    @BindView(R.id.ll_kuaijie)
    LinearLayout llKuaijie;
    @BindView(R.id.ll_kuaijieview)
    LinearLayout llKuaijieview;
    @BindView(R.id.ll_kuajieView_root)
    LinearLayout llKuajieViewRoot;
    @BindView(R.id.ll_lastnext)
    LinearLayout llLastnext;
    LinearLayout timeMachineLayout;
    LinearLayout tagLayout;
    private LinearLayout focusModeLayout;
    LinearLayout sensitiveWordLayout;
    private ImageView focusModeIcon;
    LinearLayout findReplaceLayout;
    private TextView focusModeText;
    BookChapterBean chapterBean;
    LinearLayout typesettingLayout;
    private LinearLayout outlineLayout;
    LinearLayout orientationLayout;
    private ImageView outlineIcon;
    @BindView(R.id.rl_fuheader)
    LinearLayout rlFuheader;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_zhechazhao)
    RelativeLayout rlZhechazhao;
    LinearLayout randomNameLayout;
    private TextView outlineText;
    LinearLayout wordSettingLayout;
    /**
     * Set by resetFloatView when it closed the "Float" app float window; onStop posts FloatTEvent
     * only in that case.
     */
    boolean floatViewShown;
    @BindView(R.id.tv_contentspeed)
    TextView tvContentspeed;
    @BindView(R.id.tv_contentsum)
    TextView tvContentsum;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_gotonext)
    CustomTextView tvGotonext;
    @BindView(R.id.tv_gotopre)
    CustomTextView tvGotopre;
    @BindView(R.id.tv_gototop)
    ImageView tvGototop;
    @BindView(R.id.tv_searchtitle)
    TextView tvSearchtitle;
    @BindView(R.id.tv_wancheng)
    TextView tvWancheng;
    /**
     * Chapter body editor. bindEditListeners limits its undo history to 10 steps, and each chapter
     * switch clears its redo stack so undo cannot cross into another chapter.
     */
    UndoEditText contentEditText;
    private LinearLayout exportChapterLayout;
    /**
     * Search and replace editor. While it is visible, onKeyDown swallows the back key.
     */
    private UndoEditText searchReplaceEditText;
    private ImageView exportChapterIcon;
    /**
     * Shows the chapter title with an UnderlineSpan over its whole length. The save and upload
     * paths read its trimmed text as the chapter name.
     */
    TextView titleTextView;
    private TextView exportChapterText;
    /**
     * Scroll container of the editor. The focus modes, the catalogue jump and the delayed restore
     * in setContentData scroll it to pixel offsets.
     */
    MyScrollView scrollView;
    private LinearLayout publishLayout;
    /**
     * Settings instance set in initView. The styling code reads text size, line interval, colours,
     * page style and the background image URI from it.
     */
    AppSettings appSettings;
    private ImageView publishIcon;
    @BindView(R.id.ye_imgzhe)
    View yeImgzhe;
    /**
     * Chapter identity kept as strings. An empty value means that level does not exist yet, which
     * is how uploadChapterEdit decides whether to create a volume or a chapter before sending.
     */
    String bookId;
    private TextView publishText;
    /**
     * Baseline full count of the last measured text. updateWordStatistics adds any drop below it
     * to AppConfig.counterB and then moves the baseline.
     */
    int saveTotal;
    String volumeId = "";
    String chapterId = "";
    boolean loginFlagC = false;
    boolean nightMode = false;
    /**
     * In the shown code it only chooses between the two orientation icons in applyPanelTheme.
     */
    boolean verticalOrientation = true; // true为竖版、false为横版
    /**
     * Boxed flags read from settings in initView. createSetChange refreshes the indent and
     * paragraph-space flags, and replaceContentAddKong and applyIndentOnDelete read them.
     */
    Boolean lineIndentEnabled = true;
    /**
     * Chooses whether speedCounter grows by the full length or the NoPunc length in
     * countInsertedText.
     */
    Boolean showStatisticsAll = true;  //是计算所有字数还是不含标点的字数
    Boolean paragraphSpaceEnabled = true; //段后距
    /**
     * 2 paints the whole text in one colour, 1 brightens only the cursor's visual line, and any
     * other value highlights the cursor's paragraph. changeFocusMode also stores the value in
     * settings.
     */
    int focusMode = 0; //焦点模式
    /**
     * When true, focus mode 2 skips its delayed scroll to the cursor line.
     */
    boolean focusScrollPending = false;
    /**
     * The two page views handed to ViewPagerAdapter. initPanels clears the list before adding, so
     * a rebuild does not stack extra pages.
     */
    ArrayList<View> panelViews = new ArrayList<>();
    /**
     * Set by onEditStarted on the first text change and cleared by stopTimer or stopSpeedTimer, so
     * each timer is started once per editing run.
     */
    private boolean chapterTimerRunning = false;
    private boolean speedTimerRunning = false;
    /**
     * Pending count handed to the day statistics as the third value by upInputData, which zeroes
     * it. applyIndentOnDelete lowers it and clamps it at 0.
     */
    int pendingNewlineCount = 0;
    /**
     * Pending counters drained by upInputData. addedWordCount is the gross full count, and
     * addedWordNet also absorbs deletions taken from AppConfig.counterB. The addedNoPunc fields do
     * the same for NoPunc lengths. The chapter switch paths reset most of them so that counts do
     * not carry over.
     */
    private int addedWordCount = 0; // 新增字数
    private int addedWordNet = 0; // 净新增字数
    int addedNoPuncNet = 0;
    private int addedNoPuncCount = 0;
    private int addedNoPuncSum = 0;
    /**
     * Edit sessions owed to the day statistics. onEditStarted adds 2 and stopTimer raises 0 to 1.
     * upInputData writes figures only while it is above 0, then resets it.
     */
    int saveRequestCount = 0;
    /**
     * Running average speed per hour, updated by updateHistorySpeed.
     */
    int historySpeed = 0;
    /**
     * Characters counted by countInsertedText since the last updateHistorySpeed, which turns them
     * into a per-hour figure and zeroes the count.
     */
    private int speedCounter = 0;
    /**
     * Score words restored from settings in initView and written back on the back key.
     * countTypedWords submits each full 200 and keeps the rest.
     */
    int scoreWordCount = 0;
    /**
     * Set by startSpeedTimer. The speed label shows only after this is true and the speed setting
     * is on.
     */
    boolean speedTimerStarted = false;
    /**
     * Read by stopTimer: true makes it call upInputData, false makes it skip once and reset the
     * flag to true. onStop sets it false before stopTimer because its own updateWordStatistics
     * call has already run upInputData.
     */
    boolean skipNextStopSave = true;
    /**
     * Guard for upInputData so a nested or overlapping call returns at once. Every exit path,
     * including both upload callbacks, clears it.
     */
    boolean savingStats = false;
    int unusedIndex = 0;
    /**
     * Handler for delayed messages 1 to 4. Edits and loads post messages 2, 3 and 4, and onDestroy
     * removes 1 to 3.
     */
    Handler mHandler = new CreateActivityHandler(this);
    long unusedTime1 = 0L;
    long lastTypeTime = 0L; // 用于记录上一次打字的时间戳
    long unusedTime2 = 0L;
    long unusedTime3 = 0L;
    /**
     * Markers for the focus highlight. paragraphStartIndex holds the start offset of the painted
     * paragraph, so setParagraphFocusMode repaints only when it changes. setContentFocusPadding
     * sets it to -2, which no real offset equals, to force the next repaint.
     */
    int focusStartLine = -1;
    int focusEndLine = -1;
    int paragraphStartIndex = -1;
    int unusedCount = 0;
    /**
     * Last text that triggered onTextChangedFocus, so an identical text does not cause another
     * repaint.
     */
    String lastText = "";
    /**
     * onLongTextInserted starts its refresh thread only while this is not empty.
     */
    String pendingChapterTitle = "";
    String unusedText = "";
    /**
     * Must be true for applyIndentOnDelete to prepend the indent.
     */
    boolean pendingIndent = false;
    /**
     * Cleared together with chapterNotReady and chapterContentStale each time a chapter's content
     * is put in the editor.
     */
    boolean contentNotLoaded = true;
    /**
     * True until the first saveChapterInfoData call, and only that call bumps the book order time
     * and notifies the bookshelf.
     */
    boolean firstSave = true;
    /**
     * One-shot guards: saveEditorSnapshot and saveShiGuangJiRecord each set their own flag and do
     * nothing while it is set.
     */
    boolean editorSnapshotSaved = false;
    boolean shiGuangJiSaved = false;
    /**
     * Net characters changed since the last snapshot, adding count and subtracting before on each
     * change. onResume reloads it from the database and onStop stores it. Above 300,
     * onTextChangedCount starts a snapshot thread.
     */
    private int textChangeCount = 0;
    /**
     * Checked by saveChapterIfDirty; uploadChapterEdit clears it before queuing the chapter for
     * sending.
     */
    boolean contentDirty = false;
    boolean chapterNotReady = true;
    boolean chapterContentStale = true;
    boolean resumedOnce = false;
    /**
     * Stored in the create record and in the instance state, and replaced by the height that
     * setMuluSelData receives.
     */
    public int scrollHeight = 0; //当前编辑时已经滑动的距离
    /**
     * Number of catalogue fetches started by getMuLuData.
     */
    int muluLoadCount = 0;
    boolean unusedFlag1 = true;
    /**
     * Guards for the header slide. hideToolbar and showToolbar return at once while
     * toolbarAnimationReady is false, and toolbarShown stops a second slide in the same direction.
     */
    boolean toolbarAnimationReady = true;
    boolean toolbarShown = true;
    boolean unusedFlag2 = false;
    boolean unusedFlag3 = false;
    boolean unusedFlag4 = true;
    boolean loginFlagD = false;
    // State the helper classes keep on this screen.
    int ignoredCounter = 0; // scroll target after formatting or a sensitive-word jump
    int timerCount = 0; // ticks of the writing timer
    boolean unusedFlagE = false; // search/replace bar open
    boolean unusedFlagH = false;
    boolean unusedFlagI = false;
    boolean contentChanged = false;
    boolean chapterSwitched = false;
    boolean searchBarClosed = true;
    boolean toolbarHidden = false;
    boolean touchMoving = false;
    boolean touchReleased = false;
    BookChapterBean currentChapter; // the chapter SaveChapterTask writes

    /**
     * Swaps the header, shortcut bar and counter label resources between the night and day sets.
     * llKuajieViewRoot is null-checked; the other views must already be bound, so this runs after
     * ButterKnife.bind and the lookups in initView.
     */
    private void setNightModelUI(boolean isNight) {
        if (isNight) {
            ivKuaijieMask.setImageResource(R.drawable.cz_yy_night);
            ivGotokuaijieyu.setImageResource(R.drawable.cz_icon_xiugaikuaijie_night);
            tvEmpty.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.shape_kuaijieyu_bg_night));
            tvEmpty.setTextColor(ContextCompat.getColor(currentActivity, R.color.color757575));
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set from its minimum size first.
            Drawable imgD = getResources().getDrawable(R.drawable.cz_kj_tianjia_night);
            imgD.setBounds(0, 0, imgD.getMinimumWidth(), imgD.getMinimumHeight());
            tvEmpty.setCompoundDrawables(imgD, null, null, null);
            if (llKuajieViewRoot != null) {
                llKuajieViewRoot.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.color20201f));
            }
            bottomMenuTop.setBackground(ContextCompat.getDrawable(currentActivity, R.color.color212020));
            ivClose.setImageResource(R.drawable.icon_cz_fanhui_night);
            ivMulu.setImageResource(R.drawable.ml_icon_night);
            ivYulan.setImageResource(R.drawable.cz_icon_ydyl_night);
            tvContentsum.setTextColor(ContextCompat.getColor(currentActivity, R.color.common_font_color_4));
            tvContentsum.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.shape_create_zishu_bg_night));
            tvContentspeed.setTextColor(ContextCompat.getColor(currentActivity, R.color.common_font_color_4));
            tvContentspeed.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.shape_create_zishu_bg_night));
            tvGototop.setImageResource(R.drawable.cz_icon_zd_night);
        } else {
            ivKuaijieMask.setImageResource(R.drawable.cz_yy);
            ivGotokuaijieyu.setImageResource(R.drawable.cz_icon_xiugaikuaijie);
            tvEmpty.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.shape_kuaijieyu_bg));
            tvEmpty.setTextColor(ContextCompat.getColor(currentActivity, R.color.color8F94A9));
            Drawable imgD = getResources().getDrawable(R.drawable.cz_kj_tianjia);
            imgD.setBounds(0, 0, imgD.getMinimumWidth(), imgD.getMinimumHeight());
            tvEmpty.setCompoundDrawables(imgD, null, null, null);
            if (llKuajieViewRoot != null) {
                llKuajieViewRoot.setBackgroundColor(getResources().getColor(R.color.colorFAFAFB));
            }
            bottomMenuTop.setBackground(ContextCompat.getDrawable(currentActivity, R.color.white));
            ivClose.setImageResource(R.drawable.icon_cz_fanhui);
            ivMulu.setImageResource(R.drawable.ml_icon);
            ivYulan.setImageResource(R.drawable.cz_icon_ydyl);
            tvContentsum.setTextColor(ContextCompat.getColor(currentActivity, R.color.white));
            tvContentsum.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.shape_create_zishu_bg));
            tvContentspeed.setTextColor(ContextCompat.getColor(currentActivity, R.color.white));
            tvContentspeed.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.shape_create_zishu_bg));
            tvGototop.setImageResource(R.drawable.cz_icon_zd);
        }
    }

    @Override
    public void autoCreateChapterSuccess(String volumeId, String chapterId, String title, String content) {
        scrollHeight = 0;
        this.volumeId = volumeId;
        this.chapterId = chapterId;
        textChangeCount = 0;
        emoticonsKeyBoard.setIvChexiaoClickable(false);
        emoticonsKeyBoard.setIvChongzuClickable(false);
        if (contentEditText != null)
            contentEditText.clearAllRedoStack();
        // The placeholder chapter name is not shown; the title view is left empty instead.
        if ("未命名章节".equals(title)) {
            titleTextView.setText("");
        } else {
            titleTextView.setText(title);
            // The title is set again as a SpannableString so that an UnderlineSpan can cover every
            // character; the same pattern recurs wherever a title is shown.
            SpannableString spannableString = new SpannableString(titleTextView.getText().toString());//获得要处理的文字
            UnderlineSpan underlineSpan = new UnderlineSpan();
            try {
                spannableString.setSpan(underlineSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//下划线
            } catch (Exception e) {
                e.printStackTrace();
            }
            titleTextView.setText(spannableString);
        }
        // Stats are flushed for the old text before setText, and the baseline is reset to the new
        // text after it. Without the reset, a swap from 500 to 100 characters would later read as
        // a 400-character deletion in AppConfig.counterB.
        if (!TextUtils.isEmpty(content)) {
            updateWordStatistics();
            contentEditText.setText(content);
            saveChapterContentStats(content);
            // The cursor moves to the end only if the body already has focus, so loading does not
            // take focus away from elsewhere.
            if (contentEditText.hasFocus()) {
                contentEditText.setSelection(content.length());
            }
        }
        if (!TextUtils.isEmpty(content)) {
            // Any pending message 2 or 4 is removed before sending, so only one of each is queued;
            // message 4 carries the title as its obj.
            if (mHandler != null) {
                mHandler.removeMessages(2);
                mHandler.sendEmptyMessage(2);
                mHandler.removeMessages(4);
                Message msgD = mHandler.obtainMessage();
                msgD.what = 4;
                msgD.obj = title;
                mHandler.sendMessage(msgD);
            }
        }
        // The navigation buttons are computed from the new chapterId, so they describe the chapter
        // just created.
        boolean isHasPre = BookDbManager.getInstance().isHasPreChapter(bookId, this.chapterId);
        boolean isHasNext = BookDbManager.getInstance().isHasNextChapter(bookId, this.chapterId);
        if (tvGotopre != null)
            tvGotopre.setEnabled(isHasPre);
        if (tvGotonext != null)
            tvGotonext.setEnabled(isHasNext);
        // The pending counters restart at zero so that counts from the previous chapter do not
        // reach the new one.
        addedWordCount = 0;
        addedWordNet = 0;
        addedNoPuncSum = 0;
        addedNoPuncCount = 0;
        saveCreateRecord();
        BookDbManager.getInstance().updateBookOrderTime(CommonUtils.toInt(BookDbManager.getInstance().syncId(bookId), 0));
        //通知书架更新
        EventBus.getDefault().post(new BookshelfSortEvent());
    }

    /**
     * 重置EmoticonsKeyboardBar的状态
     */
    public void bottomEkBarReset() {
        if (emoticonsKeyBoard != null)
            emoticonsKeyBoard.reset();
    }

    /**
     * 修改焦点模式
     *
     * @param focusMode
     */
    public void changeFocusMode(int focusMode) {
        // Stores the mode, drops body focus and resets the bar. setContentFocusPadding(false, 0)
        // then recolours the text and sets the padding for a closed keyboard under the new mode.
        this.focusMode = focusMode;
        AppSettings.getInstance().setSharedEditFocusMode(CreateActivity.this.focusMode);
        if (contentEditText != null && contentEditText.hasFocus()) {
            contentEditText.clearFocus();
        }
        bottomEkBarReset();
        setContentFocusPadding(false, 0);
    }

    @Override
    public void createChapterSuccess(String volumeId, String chapterId, String title, String content) {
        DialogHelper.getInstance().dismissProgressDialog();
        loginFlagD = false;
        this.scrollHeight = 0;
        this.volumeId = volumeId;
        this.chapterId = chapterId;
        this.textChangeCount = 0;
        contentNotLoaded = false;
        chapterNotReady = false;
        chapterContentStale = false;
        titleTextView.setText(title);
        SpannableString spannableString = new SpannableString(titleTextView.getText().toString());//获得要处理的文字
        UnderlineSpan underlineSpan = new UnderlineSpan();
        try {
            spannableString.setSpan(underlineSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//下划线
        } catch (Exception e) {
            e.printStackTrace();
        }
        titleTextView.setText(spannableString);
        // Same order as the other load paths: flush stats for the old text, set the new text, then
        // reset the baseline so that creation is not counted as typing.
        updateWordStatistics();
        contentEditText.setText(content);
        saveChapterContentStats(content);
        contentEditText.clearFocus();
        emoticonsKeyBoard.setIvChexiaoClickable(false);
        emoticonsKeyBoard.setIvChongzuClickable(false);
        if (contentEditText != null)
            contentEditText.clearAllRedoStack();
        addedWordCount = 0;
        addedWordNet = 0;
        addedNoPuncSum = 0;
        addedNoPuncCount = 0;
        boolean isHasPre = BookDbManager.getInstance().isHasPreChapter(bookId, this.chapterId);
        boolean isHasNext = BookDbManager.getInstance().isHasNextChapter(bookId, this.chapterId);
        if (tvGotopre != null)
            tvGotopre.setEnabled(isHasPre);
        if (tvGotonext != null)
            tvGotonext.setEnabled(isHasNext);
        saveCreateRecord();
        bottomEkBarReset();
        BookDbManager.getInstance().updateBookOrderTime(CommonUtils.toInt(BookDbManager.getInstance().syncId(bookId), 0));
        //通知书架更新
        EventBus.getDefault().post(new BookshelfSortEvent());
    }

    /**
     * 编辑器设置变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createSetChange(CreateSetEvent event) {
        // Applies one editor setting change posted on EventBus, on the main thread. Types 5, 6 and
        // 7 map to focus modes 2, 1 and 0. Any type not listed re-applies text size, spacing and
        // padding through setTextSizeData.
        switch (event.getChangeType()) {
            case 1: {
                // Extra line spacing in pixels is textSize * textInterval / 4 with integer
                // division; size 48 and interval 3 give 36.
                int maxByTextSizeSpace = appSettings.getTextSize() * appSettings.getTextInterval() / 4;
                contentEditText.setLineSpacing(maxByTextSizeSpace, 1.0F);
                break;
            }
            case 2: // 白天黑夜
                // The cached flag is refreshed first because applyNightMode and
                // setTextColorAndImgBg both read nightMode.
                nightMode = appSettings.isNightMode();
                applyNightMode();
                setTextColorAndImgBg();
                break;
            case 3: //句首缩进是否启用
                lineIndentEnabled = appSettings.getSharedLineindent();
                break;
            case 4: // 段后距是否启用
                paragraphSpaceEnabled = appSettings.getSharedParagraphSpace();
                break;
            case 5:
                changeFocusMode(2);
                break;
            case 6:
                changeFocusMode(1);
                break;
            case 7:
                changeFocusMode(0);
                break;
            case 8: // 字数显示设置
                updateStatsVisibility();
                break;
            default:
                setTextSizeData();
                break;
        }
    }

    /**
     * 设置文字颜色及背景图
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createSetImgBg(SetCreateImgBgEvent event) {
        setTextColorAndImgBg();
    }

    @Override
    public void createVolumeSuccess(String volumeId) {
        // Second step of a chained creation: once the volume exists, the chapter is created in it
        // with the current title and body.
        this.volumeId = volumeId;
        //创建章节
        presenter.createTitleChapter(bookId, this.volumeId, titleTextView.getText().toString(), contentEditText.getText().toString());
    }

    @Override
    public void doBack(View view) {
        super.doBack(view);
    }

    /**
     * Counts the slice [start, start + lengthAdd) of textCount as
     * TextCleaner.replaceContentStatistics measures it.
     */
    public int getAddTextCount(String textCount, int start, int lengthAdd) {
        String replaceContent;
        try {
            replaceContent = textCount.toString().substring(start, start + lengthAdd);
        } catch (Exception e) {
            e.printStackTrace();
            replaceContent = null;
        }
        return TextCleaner.replaceContentStatistics(replaceContent).length();
    }

    /**
     * Returns the first clipboard item as text, or null when the clipboard holds nothing.
     * countInsertedText compares it with inserted text to decide whether to count a mid-sized
     * insertion.
     */
    public CharSequence getClipText() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = cmb.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            // 从数据集中获取（粘贴）第一条文本数据
            return clipData.getItemAt(0).coerceToText(currentActivity);
        }
        return null;
    }

    /**
     * 获取光标所在行计数值
     *
     * @return
     */
    public int getCurrentCursorLine() {
        // Visual line index of the cursor, or -1 when the editor has no layout yet or no
        // selection.
        int selectionStart = Selection.getSelectionStart(contentEditText.getText());
        Layout layout = contentEditText.getLayout();
        if (layout != null && selectionStart != -1) {
            return layout.getLineForOffset(selectionStart);
        }
        return -1;
    }

    public int getLineEndSum() {
        // End offset of the cursor's visual, wrapped line, or -1. Focus mode 1 uses it as the end
        // of the bright span.
        int selectionStart = Selection.getSelectionStart(contentEditText.getText());
        Layout layout = contentEditText.getLayout();
        if (layout != null && selectionStart != -1) {
            return layout.getLineEnd(layout.getLineForOffset(selectionStart));
        }
        return -1;
    }

    /**
     * 获取所在行起始数值
     *
     * @return
     */
    public int getLineStartSum() {
        // Start offset of the cursor's visual line, or -1; it pairs with getLineEndSum to bound
        // the highlighted line.
        int selectionStart = Selection.getSelectionStart(contentEditText.getText());
        Layout layout = contentEditText.getLayout();
        if (layout != null && selectionStart != -1) {
            return layout.getLineStart(layout.getLineForOffset(selectionStart));
        }
        return -1;
    }

    public int getLineTopSum() {
        // Pixel top of the cursor's visual line, or -1. The focus modes scroll the scroll view to
        // this value.
        int selectionStart = Selection.getSelectionStart(contentEditText.getText());
        Layout layout = contentEditText.getLayout();
        if (layout != null && selectionStart != -1) {
            return layout.getLineTop(layout.getLineForOffset(selectionStart));
        }
        return -1;
    }

    public int getMiSupplementHeight() {
        // Extra height added to the screen height in the padding formulas. Outside MIUI it is 0.
        // On MIUI from API 17 it is 0 when the global setting force_fsg_nav_bar reads 0, which is
        // also the result when the setting is absent. Otherwise it is the system
        // navigation_bar_height dimension, or 0 if that resource is missing.
        if (OSUtils.isMIUI()) {
            if (Build.VERSION.SDK_INT >= 17 && Settings.Global.getInt(currentActivity.getContentResolver(),
                    "force_fsg_nav_bar", 0) == 0) {
                return 0;
            }
            int navigationBarHeight = 0;
            Resources resources = currentActivity.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android");
            if (resourceId > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(resourceId);
            }
            return navigationBarHeight;
        }
        return 0;
    }

    public void getMuLuData() {
        // Fetches the catalogue on an IO thread and delivers it on the main thread to
        // BookMuLuLoadConsumer, with errors going to ErrorReturnToMainConsumer. addDisposable ties
        // the request to this screen.
        muluLoadCount++;
        addDisposable(RemoteRepository.getInstance()
                .getBookMulu(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookMuLuLoadConsumer(this), new ErrorReturnToMainConsumer(this)));
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * 设置快捷语数据
     *
     * @param strings
     */
    public void initKuaiJieYuData(String[] strings) {
        // Rebuilds the shortcut chips from scratch; null or empty input shows the empty view
        // instead. The first chip gets a 10 dp left margin so the row is inset, and the rest only
        // an 8 dp gap on the right.
        llKuaijie.removeAllViews();
        if (strings != null && strings.length > 0) {
            llKuaijieview.setVisibility(View.VISIBLE);
            llKjyemptyview.setVisibility(View.GONE);
            for (int i = 0; i < strings.length; i++) {
                LinearLayout.LayoutParams pm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(26));
                if (i == 0) {
                    pm.setMargins(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(8), 0);
                } else {
                    pm.setMargins(0, 0, SizeUtils.dp2px(8), 0);
                }
                TextView tagView = new TextView(currentActivity);
                tagView.setLayoutParams(pm);
                tagView.setText(strings[i]);
                tagView.setTextSize(12);
                if (nightMode) {
                    tagView.setTextColor(Color.rgb(52, 112, 255));
                } else {
                    tagView.setTextColor(Color.rgb(52, 112, 255));
                }
                tagView.setGravity(Gravity.CENTER);
                if (nightMode) {
                    tagView.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.shape_kuaijieyu_bg_night));
                } else {
                    tagView.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.shape_kuaijieyu_bg));
                }
                tagView.setPadding(SizeUtils.dp2px(8), 0, SizeUtils.dp2px(8), 0);
                // Each chip stores its text under R.id.id_tag_pos so TagClickListener can read it
                // back.
                tagView.setTag(R.id.id_tag_pos, strings[i]);
                tagView.setOnClickListener(new TagClickListener(this));
                llKuaijie.addView(tagView);
            }
        } else {
            llKuaijieview.setVisibility(View.GONE);
            llKjyemptyview.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void muluSelPos(CMuLuEvent cMuLuEvent) {
        // Opens the catalogue selection posted on EventBus; onActivityResult also calls it
        // directly. The chosen ids are resolved to a local catalogue entry. If the catalogue is
        // empty or the entry is missing, the editor is cleared with setAllDataEmpty.
        volumeId = cMuLuEvent.getSelVolumeId();
        chapterId = cMuLuEvent.getSelChapterId();
        int scrollHeightD = cMuLuEvent.getHeight();
        LogUtils.e("TAG=muluSelPos=mBookId=" + bookId + "、selChapterId=" + chapterId);
        if (BookDbManager.getInstance().getBookMuLuData(bookId).size() > 0) {
            BookMuLuBean bookMuluInfoStatus1Data = BookDbManager.getInstance().getBookMuluInfoStatus1Data(bookId, volumeId, chapterId);
            if (bookMuluInfoStatus1Data != null) {
                // The ids from the stored entry replace the event's, so later saves use the stored
                // values.
                volumeId = bookMuluInfoStatus1Data.getVolume_id();
                chapterId = bookMuluInfoStatus1Data.getChapter_id();
                setMuluSelData(bookMuluInfoStatus1Data, scrollHeightD);
            } else {
                setAllDataEmpty();
            }
        } else {//目录数据为空
            setAllDataEmpty();
        }
    }

    public String newTrim(String srcData) {
        if (null != srcData && !"".equals(srcData)) {
            srcData = srcData.replaceAll("^[　| ]*", "").replaceAll("[　| ]*$", "");
        } else {
            srcData = "";
        }
        return srcData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles the results of screens opened from here, by request code. 1001 rebuilds the
        // shortcut chips and 1014 reloads the chapter after a change. 1020 returns from settings
        // or the catalogue, and 1021 imports a TXT file as a new chapter.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (emoticonsKeyBoard != null) {
                String[] bookKuaiJieYuData = BookDbManager.getInstance().getKuaiJieYu(bookId);
                initKuaiJieYuData(bookKuaiJieYuData);
            }
        } else if (requestCode == 1014 && AppConfig.loginFlagF) {//发生变化
            // The flag is cleared first, so the same change is not applied twice.
            AppConfig.loginFlagF = false;
            BookChapterBean chapterInfoData = BookDbManager.getInstance().getChapterInfoData(bookId, chapterId);
            contentNotLoaded = false;
            chapterNotReady = false;
            chapterContentStale = false;
            if (chapterInfoData != null) {
                titleTextView.setText(chapterInfoData.getChapter_name());
                SpannableString spannableString = new SpannableString(titleTextView.getText().toString());//获得要处理的文字
                UnderlineSpan underlineSpan = new UnderlineSpan();
                try {
                    spannableString.setSpan(underlineSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//下划线
                } catch (Exception e) {
                    e.printStackTrace();
                }
                titleTextView.setText(spannableString);
                chapterId = chapterInfoData.getChapter_id();
                // Same load order as elsewhere: flush the old stats, set the text, then reset the
                // baseline.
                updateWordStatistics();
                contentEditText.setText(chapterInfoData.getContent());
                saveChapterContentStats(chapterInfoData.getContent());
            }
        } else if (requestCode == 1020) {
            if (AppConfig.loginFlagA) {//发生变化
                AppConfig.loginFlagA = false;
                setTextSizeData();
                // Same spacing formula as createSetChange type 1.
                int maxByTextSizeSpace = appSettings.getTextSize() * appSettings.getTextInterval() / 4;
                contentEditText.setLineSpacing(maxByTextSizeSpace, 1.0F);
                // A changed night mode needs the whole re-theme; otherwise only the status bar
                // style is applied again.
                if (nightMode != appSettings.isNightMode()) {
                    nightMode = appSettings.isNightMode();
                    applyNightMode();
                } else {
                    applyStatusBarStyle(false);
                }
                setTextColorAndImgBg();
            }
            // resultCode -1 is RESULT_OK. The returned ids and scroll height are fed to muluSelPos
            // as if a catalogue event had arrived.
            if (resultCode == -1 && AppConfig.loginFlagB && data != null) {
                AppConfig.loginFlagB = false;
                String mVolumeId = data.getStringExtra("mVolumeId");
                String mChapterId = data.getStringExtra("mChapterId");
                int scrollHeightD = data.getIntExtra("scrollHeight", 0);
                muluSelPos(new CMuLuEvent(mVolumeId, mChapterId, scrollHeightD));
            }
        } else if (requestCode == 1021 && data != null) {//导入TXT内容
            Uri uri = data.getData();
            if (uri != null) {
                String path;
                // From Android N the URI goes through FileUtils.getFilePathFromURI, and before
                // that through FileUtil.getPath. The resulting path is read with a charset
                // detected from the file itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    path = FileUtils.getFilePathFromURI(currentActivity, uri);
                } else {
                    path = FileUtil.getPath(currentActivity, uri);
                }
                LogUtils.e("URI: " + path);
                if (!StringUtils.isEmpty(path)) {
                    String fileStr = FileIOUtils.readFile2String(path, FileUtils.getCharset(new File(path)));
                    if (fileStr == null) {
                        ToastUtils.showShort("获取章节路径失败");
                        DialogHelper.getInstance().dismissProgressDialog();
                        return;
                    }
                    LogUtils.e("URI: " + fileStr);
                    // The first match of AppUrls.chapterPattern becomes the chapter name and is
                    // removed from the body; with no match, the placeholder name is used.
                    ArrayList<String> titleList = TitleParser.getAllSatisfyStr(fileStr, AppUrls.chapterPattern);
                    String chapterName;
                    if (titleList != null && titleList.size() > 0) {
                        chapterName = TitleParser.getAllSatisfyStr(fileStr, AppUrls.chapterPattern).get(0);
                        if (!StringUtils.isEmpty(chapterName)) {
                            fileStr = TitleParser.getDeleteMiddleString(fileStr, chapterName);
                        }
                    } else {
                        chapterName = "未命名章节";
                    }
                    // The body is cut to its first 20000 characters, so a 25000-character file
                    // loses its last 5000.
                    if (fileStr.length() > 20000) {
                        fileStr = fileStr.substring(0, 20000);
                    }
                    LogUtils.e("URI: " + chapterName);
                    LogUtils.e("URI: " + fileStr);
                    ToastUtils.showShort("导入成功");
                    // The chapter is created in the current volume. createChapterSuccess later
                    // dismisses the progress dialog, which the failure paths above dismiss
                    // themselves.
                    presenter.createTitleChapter(bookId, volumeId, chapterName, fileStr);
                } else {
                    ToastUtils.showShort("获取章节路径失败");
                    DialogHelper.getInstance().dismissProgressDialog();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields are bound right after the base onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters only if initData2 got far enough to register, and drops pending handler
        // messages 1 to 3 so they do not run against a finished screen.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mHandler != null) {
            try {
                mHandler.removeMessages(1);
                mHandler.removeMessages(2);
                mHandler.removeMessages(3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed while the search and replace editor is visible. Otherwise the
        // score word count is saved, RESULT_OK is set, the main screen is started and
        // AppManager.finishAllActivityNoMain is called, with a slide-out transition. Returning
        // true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (searchReplaceEditText != null && searchReplaceEditText.getVisibility() == View.VISIBLE) {
                return true;
            }
            LogUtils.e("score Word onKeyDown" + scoreWordCount);
            AppSettings.getInstance().setSharedWordScoreCount(scoreWordCount);
            setResult(-1);
            startActivity(new Intent(this, MainActivity.class));
            AppManager.getAppManager().finishAllActivityNoMain();
            overridePendingTransition(0, R.anim.base_slide_right_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Reloads the stored change count so that the 300-character snapshot threshold carries
        // over a stop and resume; onStop writes it back.
        super.onResume();
        if (!TextUtils.isEmpty(bookId) && !TextUtils.isEmpty(chapterId)) {
            textChangeCount = BookDbManager.getInstance().getCreateTextChangeRecordCount(bookId, chapterId);
            com.aldalix.editor.utils.LogUtils.e("TAG=onResume=textChangeCount=" + textChangeCount);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Null ids are saved as empty strings; the keys match the ones initData2 reads back after
        // a restore.
        super.onSaveInstanceState(outState);
        outState.putString("mBookId", TextUtils.isEmpty(bookId) ? "" : bookId);
        outState.putString("mVolumeId", TextUtils.isEmpty(volumeId) ? "" : volumeId);
        outState.putString("mChapterId", TextUtils.isEmpty(chapterId) ? "" : chapterId);
        outState.putInt("mScrollHeight", scrollHeight);
    }

    @Override
    protected void onStop() {
        // Saves before teardown: create record, dirty chapter, then a stats flush.
        // skipNextStopSave is set false so that stopTimer does not flush a second time. The change
        // count is stored only when both ids exist.
        super.onStop();
        if (floatViewShown) {//小浮窗
            EventBus.getDefault().post(new FloatTEvent());
        }
        saveCreateRecord();
        saveChapterIfDirty();
        updateWordStatistics();
        skipNextStopSave = false;
        stopTimer();
        stopSpeedTimer();
        if (!TextUtils.isEmpty(bookId) && !TextUtils.isEmpty(chapterId)) {
            BookDbManager.getInstance().saveCreateTextChangeRecord(bookId, chapterId, textChangeCount);
        }
    }

    public String replaceContentAddKong(String content) {
        String delKongContent = "";
        content = content.replaceAll("　", "");
        // Each pass of "\n\n" to "\n" roughly halves a run. Eight newlines become 4, 2, then 1,
        // while nine become 5, 3, then 2, so a very long run keeps one blank line.
        content = content.replaceAll("\n\n", "\n");
        content = content.replaceAll("\n\n", "\n");
        content = content.replaceAll("\n\n", "\n");
        // String.split drops trailing empty strings, so trailing newlines vanish from the result.
        String[] contentArray = content.split("\n");
        for (int i = 0; i < contentArray.length; i++) {
            delKongContent = delKongContent + newTrim(contentArray[i]);
            if (i != contentArray.length - 1) {
                delKongContent = delKongContent + "\n";
            }
        }
        String finalContent;
        if (lineIndentEnabled) {
            if (paragraphSpaceEnabled) {
                finalContent = delKongContent.replaceAll("\n", "\n\n　　");
            } else {
                finalContent = delKongContent.replaceAll("\n", "\n　　");
            }
        } else {
            if (paragraphSpaceEnabled) {
                finalContent = delKongContent.replaceAll("\n", "\n\n");
            } else {
                finalContent = delKongContent.replaceAll("\n", "\n");
            }
        }
        // The first paragraph has no newline before it, so its indent is added here.
        if (lineIndentEnabled && !TextUtils.isEmpty(finalContent) && !finalContent.startsWith("　　")) {
            finalContent = "　　" + finalContent;
        }
        if (!lineIndentEnabled && !TextUtils.isEmpty(finalContent) && finalContent.startsWith("　　")) {
            finalContent = finalContent.substring(2, finalContent.length());
        }
        return finalContent;
    }

    public String replaceContentRemoveKong(String content) {
        // Same normalisation as replaceContentAddKong without adding separators or indent back, so
        // paragraphs end up joined by single newlines.
        String delKongContent = "";
        content = content.replaceAll("　", "");
        content = content.replaceAll("\n\n", "\n");
        content = content.replaceAll("\n\n", "\n");
        content = content.replaceAll("\n\n", "\n");
        String[] contentArray = content.split("\n");
        for (int i = 0; i < contentArray.length; i++) {
            delKongContent = delKongContent + newTrim(contentArray[i]);
            if (i != contentArray.length - 1) {
                delKongContent = delKongContent + "\n";
            }
        }
        return delKongContent;
    }

    /**
     * 重置浮窗展示状态
     */
    public void resetFloatView() {
        // Hides the app float tagged "Float" if it is showing and records that in floatViewShown,
        // which onStop uses to post FloatTEvent.
        floatViewShown = false;
        if (EasyFloat.getAppFloatView("Float") != null) {
            if (EasyFloat.appFloatIsShow("Float")) {
                EasyFloat.dismissAppFloat("Float");
                floatViewShown = true;
            }
        }
    }

    public void saveChapterInfoData(String chapterName) {
        // Saves the chapter on a new thread through SaveChapterTask. Only the first call in this
        // activity's life bumps the book's order time and notifies the bookshelf.
        if (firstSave) {
            firstSave = false;
            BookDbManager.getInstance().updateBookOrderTime(CommonUtils.toInt(BookDbManager.getInstance().syncId(bookId), 0));
            //通知书架更新
            EventBus.getDefault().post(new BookshelfSortEvent());
        }
        new Thread(new SaveChapterTask(this, chapterName)).start();
    }

    public void saveCreateRecord() {
        // Stores where the writer is: book, volume, chapter, scroll height and the time in
        // seconds. Nothing is stored unless all three ids are non-empty, and a chapterId of "0" is
        // stored as empty.
        if (!TextUtils.isEmpty(bookId) && !TextUtils.isEmpty(chapterId) && !TextUtils.isEmpty(volumeId)) {
            CreateRecordBean createRecordBean = new CreateRecordBean();
            createRecordBean.setBookId(bookId);
            createRecordBean.setValumeId(volumeId);
            if ("0".equals(chapterId)) {
                createRecordBean.setChapterId("");
            } else {
                createRecordBean.setChapterId(chapterId);
            }
            createRecordBean.setCreateScrollHeight(scrollHeight);
            createRecordBean.setLastRead((System.currentTimeMillis() / 1000) + "");
            BookDbManager.getInstance().saveCreateRecord(createRecordBean);
        }
    }

    public void setAllDataEmpty() {
        // Clears the editor when no chapter can be shown. chapterId and the title become empty,
        // stats are flushed and the baseline reset, navigation is disabled and the counters are
        // zeroed. volumeId is kept, so a later uploadChapterEdit creates a chapter in that volume.
        scrollHeight = 0;
        chapterId = "";
        textChangeCount = 0;
        contentNotLoaded = false;
        chapterNotReady = false;
        chapterContentStale = false;
        titleTextView.setText("");
        updateWordStatistics();
        contentEditText.setText("");
        saveChapterContentStats("");
        contentEditText.clearFocus();
        emoticonsKeyBoard.setIvChexiaoClickable(false);
        emoticonsKeyBoard.setIvChongzuClickable(false);
        if (contentEditText != null)
            contentEditText.clearAllRedoStack();
        if (tvGotopre != null)
            tvGotopre.setEnabled(false);
        if (tvGotonext != null)
            tvGotonext.setEnabled(false);
        addedWordCount = 0;
        addedWordNet = 0;
        addedNoPuncSum = 0;
        addedNoPuncCount = 0;
        saveCreateRecord();
        bottomEkBarReset();
        BookDbManager.getInstance().updateBookOrderTime(CommonUtils.toInt(BookDbManager.getInstance().syncId(bookId), 0));
        //通知书架更新
        EventBus.getDefault().post(new BookshelfSortEvent());
    }

    @Override
    public void setContentBefore() {
        // Adds FLAG_TRANSLUCENT_STATUS on API 19 and above so the layout can draw under the status
        // bar.
        super.setContentBefore();
        // 透明状态栏
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 设置编辑器内容
     *
     * @param chapterBeanData
     */
    public void setContentData(BookChapterBean chapterBeanData) {
        // Puts a loaded chapter into the editor, or clears it for null. Content whose update and
        // create times both fall below AppConfig.seed is reformatted by replaceContentAddKong
        // first. chapterId is taken from the bean and the stats order is kept. The scroll position
        // is restored 100 ms later, once the new text has been laid out.
        contentNotLoaded = false;
        chapterNotReady = false;
        if (chapterBeanData != null) {
            String chapter_name = chapterBeanData.getChapter_name();
            if (TextUtils.isEmpty(chapterBeanData.getChapter_name())) {//未命名章节
                chapter_name = "未命名章节";
            }
            titleTextView.setText(chapter_name);
            SpannableString spannableString = new SpannableString(titleTextView.getText().toString());//获得要处理的文字
            UnderlineSpan underlineSpan = new UnderlineSpan();
            try {
                spannableString.setSpan(underlineSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//下划线
            } catch (Exception e) {
                e.printStackTrace();
            }
            titleTextView.setText(spannableString);
            /*
             * 为较早保存的数据增加缩进显示
             */
            String finalContent = chapterBeanData.getContent();
            if (chapterBeanData.getUpdate_time() < AppConfig.seed && chapterBeanData.getCreate_time() < AppConfig.seed) {
                finalContent = replaceContentAddKong(finalContent);
            }
            chapterContentStale = false;
            chapterId = chapterBeanData.getChapter_id();
            updateWordStatistics();
            contentEditText.setText(finalContent);
            saveChapterContentStats(finalContent);
        } else {
            chapterId = "";
            titleTextView.setText("");
            updateWordStatistics();
            contentEditText.setText("");
            saveChapterContentStats("");
        }
        // Navigation uses chapterId, which is empty in the null case.
        boolean isHasPre = BookDbManager.getInstance().isHasPreChapter(bookId, chapterId);
        boolean isHasNext = BookDbManager.getInstance().isHasNextChapter(bookId, chapterId);
        if (tvGotopre != null)
            tvGotopre.setEnabled(isHasPre);
        if (tvGotonext != null)
            tvGotonext.setEnabled(isHasNext);
        contentEditText.clearAllRedoStack();
        scrollView.postDelayed(new CreateScrollRestoreRunnable(this), 100);
    }

    /**
     * 按焦点模式设置编辑区域的文字颜色及滚动位置
     */
    public void setContentFocus(boolean isSoftShow, int lineStartSum, int lineEndSum, int lineTop, int selectionStart) {
        if (contentEditText != null) {
            if (focusMode == 2) {
                if (contentEditText != null) {
                    if (focusStartLine != 0) {
                        focusStartLine = 0;
                        focusEndLine = -1;
                        paragraphStartIndex = -1;
                        LogUtils.e("TAG=setParagraphFocusMode=noStartIndex=" + focusStartLine);
                        // A stored colour of 0 is treated as unset, and the theme colour for night
                        // or day is used instead.
                        if (appSettings.getCustomCreateTextColor() != 0) {
                            Editable editable = contentEditText.getEditableText();
                            try {
                                editable.setSpan(new ForegroundColorSpan(appSettings.getCustomCreateTextColor()), 0, contentEditText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (nightMode) {
                                Editable editable = contentEditText.getEditableText();
                                try {
                                    editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night)), 0, contentEditText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Editable editable = contentEditText.getEditableText();
                                try {
                                    editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(currentActivity, R.color.txt_color_first)), 0, contentEditText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    if (scrollView != null && !isSoftShow && !focusScrollPending) {
                        scrollView.postDelayed(new ScrollToPositionTask(this, lineTop), 300);
                    }
                    LogUtils.e("TAG=x=clickFocus=lineTop=" + lineTop);
                }
            } else if (focusMode == 1) {//高亮当前行
                // Moving focusStartLine away from 0 makes a later switch to mode 2 repaint, and
                // paragraphStartIndex -1 makes paragraph mode repaint.
                focusStartLine = -1;
                focusEndLine = 0;
                paragraphStartIndex = -1;
                if (nightMode) {
                    if (contentEditText != null) {
                        Editable editable = contentEditText.getEditableText();
                        // The dim colour goes over the whole text first; the bright span added
                        // after it lies on top for the current line.
                        if (appSettings.getCustomCreateUnFocusTextColor() != 0) {
                            try {
                                editable.setSpan(new ForegroundColorSpan(appSettings.getCustomCreateUnFocusTextColor()), 0, contentEditText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night_nosel)), 0, contentEditText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (appSettings.getCustomCreateTextColor() != 0) {
                            try {
                                editable.setSpan(new ForegroundColorSpan(appSettings.getCustomCreateTextColor()), lineStartSum, lineEndSum, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night)), lineStartSum, lineEndSum, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        LogUtils.e("TAG=abc=replace=");
                    }
                } else {
                    if (contentEditText != null) {
                        Editable editable = contentEditText.getEditableText();
                        if (appSettings.getCustomCreateUnFocusTextColor() != 0) {
                            try {
                                editable.setSpan(new ForegroundColorSpan(appSettings.getCustomCreateUnFocusTextColor()), 0, contentEditText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(currentActivity, R.color.txt_color_first_nosel)), 0, contentEditText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (appSettings.getCustomCreateTextColor() != 0) {
                            try {
                                editable.setSpan(new ForegroundColorSpan(appSettings.getCustomCreateTextColor()), lineStartSum, lineEndSum, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(currentActivity, R.color.txt_color_first)), lineStartSum, lineEndSum, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        LogUtils.e("TAG=abc=replace=");
                    }
                }
                // The cursor is set back to selectionStart after the span changes.
                contentEditText.setSelection(selectionStart);
                if (scrollView != null) {
                    scrollView.scrollTo(0, lineTop);
                }
            } else {//段落模式
                setParagraphFocusMode(selectionStart, lineTop);
            }
        }
    }

    /**
     * 根据软键盘是否弹出设置编辑区域的颜色及内边距
     */
    public void setContentFocusPadding(boolean isSoftShow, int softHeight) {
        // Recolours and pads the body when the keyboard opens or closes. The focus markers are
        // reset to values no offset matches, so the next highlight repaints. In mode 2 the padding
        // is the status bar plus 64 dp on top and 64 dp below. Otherwise half the free height goes
        // above and half below: a 2000 px screen, 90 px for 30 dp and an 800 px keyboard give 555
        // px each, or 955 px with the keyboard closed.
        LogUtils.e("TAG=x=clickFocus=setContentFocusPadding=isSoftShow=" + isSoftShow);
        focusStartLine = -1;
        focusEndLine = -2;
        paragraphStartIndex = -2;
        if (focusMode == 2) {
            if (contentEditText != null) {
                if (appSettings.getCustomCreateTextColor() != 0) {
                    Editable editable = contentEditText.getEditableText();
                    try {
                        editable.setSpan(new ForegroundColorSpan(appSettings.getCustomCreateTextColor()), 0, contentEditText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (nightMode) {
                        Editable editable = contentEditText.getEditableText();
                        try {
                            editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night)), 0, contentEditText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Editable editable = contentEditText.getEditableText();
                        try {
                            editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(currentActivity, R.color.txt_color_first)), 0, contentEditText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                int toolbarHeight = SizeUtils.dp2px(64);
                contentEditText.setPadding(0, BarUtils.getStatusBarHeight() + toolbarHeight, 0, toolbarHeight);
            }
            // The previous and next bar is hidden while the keyboard is up and shown again when it
            // closes.
            if (isSoftShow) {
                if (llLastnext != null)
                    llLastnext.setVisibility(View.INVISIBLE);
            } else {
                if (llLastnext != null)
                    llLastnext.setVisibility(View.VISIBLE);
            }
        } else {
            int screenHeight = ScreenUtils.getAppScreenHeight();
            int bottomHeight = SizeUtils.dp2px(30);
            if (isSoftShow) {//弹出软键盘
                int lMtop = screenHeight - bottomHeight - softHeight + getMiSupplementHeight();
                if (contentEditText != null) {
                    contentEditText.setPadding(0, lMtop / 2, 0, lMtop / 2);
                }
                if (llLastnext != null)
                    llLastnext.setVisibility(View.INVISIBLE);
                LogUtils.e("TAG=x=onSoftShow");
            } else {//关闭软键盘
                int lMtop = screenHeight - bottomHeight + getMiSupplementHeight();
                if (contentEditText != null) {
                    // With the keyboard closed, the whole text goes back to one colour, which ends
                    // any line or paragraph highlight.
                    if (appSettings.getCustomCreateTextColor() != 0) {
                        Editable editable = contentEditText.getEditableText();
                        editable.setSpan(new ForegroundColorSpan(appSettings.getCustomCreateTextColor()), 0, contentEditText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        if (nightMode) {
                            Editable editable = contentEditText.getEditableText();
                            editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night)), 0, contentEditText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            Editable editable = contentEditText.getEditableText();
                            editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(currentActivity, R.color.txt_color_first)), 0, contentEditText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    contentEditText.setPadding(0, lMtop / 2, 0, lMtop / 2);
                }
                if (llLastnext != null)
                    llLastnext.setVisibility(View.VISIBLE);
                LogUtils.e("TAG=O=onSoftClose");
            }
        }
    }

    public void setContentSelection(EditText editText) {
        // Sets the selection again at its start, collapsing any selected range.
        int cursorPos = getCursorPosition(editText);
        editText.setSelection(cursorPos);
    }

    /**
     * 设置目录选中的数据,更新相关UI
     */
    public void setMuluSelData(BookMuLuBean bookMuLuBean, int scrollHeight) {
        // Shows a catalogue entry. It scrolls first if a height was given, adopts the ids and
        // title, and clears focus. Local content is used if it is not empty; otherwise
        // loadChapterContent looks again locally and then asks the server. Undo state, counters,
        // record and shelf order are then reset as in the other switch paths.
        if (scrollHeight != 0) {
            if (scrollView != null)
                scrollView.scrollTo(0, scrollHeight);
        }
        this.scrollHeight = scrollHeight;
        volumeId = bookMuLuBean.getVolume_id();
        chapterId = bookMuLuBean.getChapter_id();
        textChangeCount = 0;//Count数量清零
        contentNotLoaded = false;
        chapterNotReady = false;
        chapterContentStale = false;
        if (titleTextView != null) {
            titleTextView.setText(bookMuLuBean.getChapter_name());
            SpannableString spannableString = new SpannableString(titleTextView.getText().toString());//获得要处理的文字
            UnderlineSpan underlineSpan = new UnderlineSpan();
            try {
                spannableString.setSpan(underlineSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//下划线
            } catch (Exception e) {
                e.printStackTrace();
            }
            titleTextView.setText(spannableString);
        }
        if (contentEditText != null) {
            contentEditText.clearFocus();
        }
        // 先判断本地数据库是否存在数据
        BookChapterBean chapterInfoData = BookDbManager.getInstance().getChapterInfoData(bookMuLuBean.getBook_id(), bookMuLuBean.getChapter_id());
        if (chapterInfoData != null && !TextUtils.isEmpty(chapterInfoData.getContent())) {
            setContentData(chapterInfoData);
        } else {//本地数据源为空
            loadChapterContent(bookMuLuBean);
        }
        emoticonsKeyBoard.setIvChexiaoClickable(false);
        emoticonsKeyBoard.setIvChongzuClickable(false);
        if (contentEditText != null)
            contentEditText.clearAllRedoStack();
        addedWordCount = 0;
        addedWordNet = 0;
        addedNoPuncSum = 0;
        addedNoPuncCount = 0;
        saveCreateRecord();
        bottomEkBarReset();
        BookDbManager.getInstance().updateBookOrderTime(CommonUtils.toInt(BookDbManager.getInstance().syncId(bookId), 0));
        //通知书架更新
        EventBus.getDefault().post(new BookshelfSortEvent());
    }

    /**
     * 段落聚焦：高亮光标所在段落
     */
    public void setParagraphFocusMode(int selectionStart, int lineTop) {
        // Highlights the paragraph around selectionStart, clamped to [0, length - 1]. The start is
        // the nearest '\n' before it, or 0. The end is the next '\n' or the last character, plus
        // one. With "ab\ncd\nef" and cursor 4, start is 2 and end 6, so [2, 6), "\ncd\n", is
        // bright. Repainting happens only when the start differs from paragraphStartIndex, but the
        // scroll to lineTop happens on every call.
        String contentStr = contentEditText.getText().toString();
        if (!TextUtils.isEmpty(contentStr)) {//不为空
            if (selectionStart >= contentStr.length()) {
                selectionStart = contentStr.length() - 1;
            }
            if (selectionStart < 0) {
                selectionStart = 0;
            }
        } else {
            selectionStart = 0;
        }
        int startSelectionStart = selectionStart;
        for (int i = selectionStart - 1; i >= 0; i--) {
            if (contentStr.charAt(i) == '\n' || i == 0) {
                startSelectionStart = i;
                break;
            }
        }
        //判断聚焦段落是否改变
        if (paragraphStartIndex != startSelectionStart) {
            focusStartLine = -1;
            focusEndLine = -1;
            paragraphStartIndex = startSelectionStart;//标记新的段落起始值

            LogUtils.e("TAG=setParagraphFocusMode=paragraphStartIndex=" + paragraphStartIndex);
            for (int i = selectionStart; i < contentStr.length(); i++) {
                if (contentStr.charAt(i) == '\n' || i == contentStr.length() - 1) {
                    selectionStart = i;
                    break;
                }
            }
            // The cursor is read before the spans change and put back afterwards.
            int cursorIndex = contentEditText.getSelectionStart();
            Editable editable = contentEditText.getEditableText();
            if (appSettings.getCustomCreateTextColor() != 0) {
                // Adding 1 extends the span past the newline or last character, since span ends
                // are exclusive.
                if (selectionStart > 0) {
                    selectionStart = selectionStart + 1;
                }
                try {
                    editable.setSpan(new ForegroundColorSpan(appSettings.getCustomCreateUnFocusTextColor()), 0, contentEditText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    editable.setSpan(new ForegroundColorSpan(appSettings.getCustomCreateTextColor()), startSelectionStart, selectionStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (nightMode) {
                    if (selectionStart > 0) {
                        selectionStart = selectionStart + 1;
                    }
                    try {
                        editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night_nosel)), 0, contentEditText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night)), startSelectionStart, selectionStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (selectionStart > 0) {
                        selectionStart = selectionStart + 1;
                    }
                    try {
                        editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(currentActivity, R.color.txt_color_first_nosel)), 0, contentEditText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(currentActivity, R.color.txt_color_first)), startSelectionStart, selectionStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LogUtils.e("TAG=abc=replace=");
                }
            }
            contentEditText.setSelection(cursorIndex);
        }
        if (scrollView != null) {
            scrollView.scrollTo(0, lineTop);
        }
    }

    /**
     * 设置文字颜色及背景
     */
    public void setTextColorAndImgBg() {
        // Applies the background image and the text colours. The stored image URI is decoded in
        // both modes, and a failed or empty URI leaves the bitmap null so the default backgrounds
        // are used. With an image, the root shows the bitmap, the editor is transparent and the
        // header uses the transparent70 colours. Page styles other than BG_0 to BG_3 leave those
        // views as they were.
        Bitmap backImg = null;
        if (appSettings.isNightMode()) {//黑夜模式
            // In night mode the decode is tried even for an empty URI; the exception is caught and
            // the default night colours follow.
            try {
                Uri imageUri = Uri.parse(appSettings.getCreateImgBgUri());
                backImg = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (backImg != null) {
                yeImgzhe.setVisibility(View.VISIBLE);
                rootView.setBackground(new BitmapDrawable(getResources(), backImg));
                rlHeader.setBackground(ContextCompat.getDrawable(currentActivity, R.color.transparent70night));
                headerTop.setBackground(ContextCompat.getDrawable(currentActivity, R.color.transparent70night));
                contentEditText.setBackground(ContextCompat.getDrawable(currentActivity, R.color.transparent));
                llContentfuview.setBackground(ContextCompat.getDrawable(currentActivity, R.color.transparent));
            } else {
                yeImgzhe.setVisibility(View.GONE);
                // 默认背景色
                contentEditText.setBackground(ContextCompat.getDrawable(currentActivity, R.color.read_bg4));
                llContentfuview.setBackground(ContextCompat.getDrawable(currentActivity, R.color.read_bg4));
                rlHeader.setBackground(ContextCompat.getDrawable(currentActivity, R.color.app_theme_night));
                headerTop.setBackground(ContextCompat.getDrawable(currentActivity, R.color.app_theme_night));
            }
            rlZhechazhao.setBackground(ContextCompat.getDrawable(currentActivity, R.color.app_theme_night));
            searchReplaceEditText.setBackground(ContextCompat.getDrawable(currentActivity, R.color.read_bg4));
            tvWancheng.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme_blue_night));
        } else {
            yeImgzhe.setVisibility(View.GONE);
            try {
                if (!StringUtils.isEmpty(appSettings.getCreateImgBgUri())) {
                    Uri imageUri = Uri.parse(appSettings.getCreateImgBgUri());
                    if (imageUri != null) {
                        backImg = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (backImg != null) {
                rootView.setBackground(new BitmapDrawable(getResources(), backImg));
                rlHeader.setBackground(ContextCompat.getDrawable(currentActivity, R.color.transparent70ri));
                headerTop.setBackground(ContextCompat.getDrawable(currentActivity, R.color.transparent70ri));
                contentEditText.setBackground(ContextCompat.getDrawable(currentActivity, R.color.transparent));
                llContentfuview.setBackground(ContextCompat.getDrawable(currentActivity, R.color.transparent));
                PageStyle pageStyle = appSettings.getPageStyle();
                switch (pageStyle) {
                    case BG_0:
                    case BG_1:
                    case BG_2:
                    case BG_3:
                        rlZhechazhao.setBackground(ContextCompat.getDrawable(currentActivity, pageStyle.getBgColor()));
                        searchReplaceEditText.setBackground(ContextCompat.getDrawable(currentActivity, pageStyle.getBgColor()));
                        tvWancheng.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme_blue));
                        break;
                    default:
                        break;
                }
            } else {
                PageStyle pageStyle = appSettings.getPageStyle();
                switch (pageStyle) {
                    case BG_0:
                    case BG_1:
                    case BG_2:
                    case BG_3:
                        contentEditText.setBackground(ContextCompat.getDrawable(currentActivity, pageStyle.getBgColor()));
                        llContentfuview.setBackground(ContextCompat.getDrawable(currentActivity, pageStyle.getBgColor()));
                        rlHeader.setBackground(ContextCompat.getDrawable(currentActivity, pageStyle.getBgColor()));
                        headerTop.setBackground(ContextCompat.getDrawable(currentActivity, pageStyle.getBgColor()));
                        rlZhechazhao.setBackground(ContextCompat.getDrawable(currentActivity, pageStyle.getBgColor()));
                        searchReplaceEditText.setBackground(ContextCompat.getDrawable(currentActivity, pageStyle.getBgColor()));
                        tvWancheng.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme_blue));
                        break;
                    default:
                        break;
                }
            }
        }
        // Each colour is applied both as the text colour and as a full-length ForegroundColorSpan,
        // because an earlier span would otherwise keep overriding the new text colour.
        if (appSettings.getCustomCreateTextColor() != 0) {
            int textColor = appSettings.getCustomCreateTextColor();
            int txtNrc;
            // With no custom dim colour set, the day dim colour is used for the hint.
            if (appSettings.getCustomCreateUnFocusTextColor() == 0) {
                txtNrc = ContextCompat.getColor(currentActivity, R.color.txt_color_first_nosel);
            } else {
                txtNrc = appSettings.getCustomCreateUnFocusTextColor();
            }
            tvSearchtitle.setTextColor(textColor);
            titleTextView.setTextColor(textColor);
            if (nightMode) {
                contentEditText.setTextColor(textColor);
                contentEditText.setHintTextColor(txtNrc);
                Editable editable = contentEditText.getEditableText();
                try {
                    editable.setSpan(new ForegroundColorSpan(textColor), 0, contentEditText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                contentEditText.setTextColor(textColor);
                contentEditText.setHintTextColor(txtNrc);
                Editable editable = contentEditText.getEditableText();
                try {
                    editable.setSpan(new ForegroundColorSpan(textColor), 0, contentEditText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            searchReplaceEditText.setTextColor(textColor);
        } else {
            if (nightMode) {
                tvSearchtitle.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night));
                titleTextView.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night));
                contentEditText.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night));
                contentEditText.setHintTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night));
                Editable editable = contentEditText.getEditableText();
                try {
                    editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night)), 0, contentEditText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tvSearchtitle.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first));
                titleTextView.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first));
                contentEditText.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first));
                contentEditText.setHintTextColor(ContextCompat.getColor(currentActivity, R.color.read_fontnoread_r));
                Editable editable = contentEditText.getEditableText();
                try {
                    editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(currentActivity, R.color.txt_color_first)), 0, contentEditText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            searchReplaceEditText.setTextColor(ContextCompat.getColor(currentActivity, appSettings.getPageStyle().getFontColor()));
        }
    }

    /**
     * 设置编辑器字号、行间距、内边距
     */
    public void setTextSizeData() {
        // setContentFocusPadding runs first and its padding is then overwritten. In focus mode 2
        // the padding is the status bar plus 64 dp on top and 64 dp below. Otherwise the top gets
        // half of the screen height minus 40 dp, and the bottom the same less one line. A 2000 px
        // screen, 120 px for 40 dp, 60 px line height and 36 px spacing give 940 px above and 844
        // px below.
        setContentFocusPadding(false, 0);
        int contentHeight = ScreenUtils.getAppScreenHeight() - SizeUtils.dp2px(40) + getMiSupplementHeight();
        if (contentEditText != null) {
            int maxByTextSizeSpace = appSettings.getTextSize() * appSettings.getTextInterval() / 4;
            int itemHeight = contentEditText.getLineHeight() + maxByTextSizeSpace;
            if (AppSettings.getInstance().getSharedEditFocusMode() == 2) {
                int toolbarHeight = SizeUtils.dp2px(64);
                contentEditText.setPadding(0, BarUtils.getStatusBarHeight() + toolbarHeight, 0, toolbarHeight);
            } else {
                contentEditText.setPadding(0, contentHeight / 2, 0, contentHeight / 2 - itemHeight);
            }
            contentEditText.setLineSpacing(maxByTextSizeSpace, 1.0F);
            // setTextSize expects sp, so the stored pixel size is converted first.
            contentEditText.setTextSize(SizeUtils.px2sp(appSettings.getTextSize()));
        }
    }

    /**
     * 开启创作速度计时器
     */
    public void startSpeedTimer() {
        // Starts the speed sampler and shows the speed label if the setting allows it. A new Timer
        // is made on each call, so callers go through the speedTimerRunning guard in
        // onEditStarted.
        Boolean wordSpeed = AppSettings.getInstance().getWordSpeedshow();
        speedTimerStarted = true;
        try {
            tvContentspeed.setVisibility(wordSpeed ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        speedTimer = new Timer();
        speedTimer.schedule(new WordCountTask(this), 10000, 10000);
    }

    /**
     * 计时器
     */
    public void startTimer() {
        // Ticks at once and then every second. A new Timer is made on each call, so onEditStarted
        // guards it with chapterTimerRunning.
        chapterTimer = new Timer();
        chapterTimer.schedule(new TimerCountTask(this), 0, 1000);
    }

    /**
     * 关闭计时器
     */
    public void stopTimer() {
        // Ends a writing run only if one is active. saveRequestCount is raised to at least 1 so
        // that upInputData will write the day statistics. skipNextStopSave decides whether this
        // call flushes or only re-arms the flag.
        if (chapterTimerRunning) {
            chapterTimerRunning = false;
            if (chapterTimer != null) {
                chapterTimer.cancel();
                chapterTimer = null;
            }
            if (saveRequestCount == 0) {
                saveRequestCount = 1;
            }
            if (skipNextStopSave) {
                upInputData();
            } else {
                skipNextStopSave = true;
            }
        }
    }

    @Override
    public void syncChongTu() {
        // Presenter callback when the server reports a version conflict; a long toast says a copy
        // was saved.
        ToastUtils.showLong("发现章节版本冲突，已自动保存副本");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upGradeEvent(UpgradeBean upgradeBean) {
        // The level dialog is shown only when the event carries content.
        if (upgradeBean != null) {
            if (upgradeBean.getContent() != null) {
                showUpgradeDialog(upgradeBean);
            }
        }
    }

    public void upInputData() {
        // Flushes the pending writing figures into the day statistics and uploads the pending row.
        // It measures the text first; the nested call back into upInputData returns at once
        // because savingStats is already set. Negative AppConfig.counterB and counterC values are
        // folded into the net counters and zeroed. Each pending counter is taken and zeroed, and
        // the net added value is min(gross, net): 30 typed and 40 deleted give net -10 while gross
        // 30 is written.
        if (savingStats) return;
        savingStats = true;
        updateWordStatistics();
        saveChapterContentStats(contentEditText.getText().toString());
        com.aldalix.editor.utils.LogUtils.e("TAG=setTextBefore=upInputData=createIncreaseWord=" + AppConfig.counterB + "、createNoPunc_increaseWord=" + AppConfig.counterC);
        int increaseWord = AppConfig.counterB;
        if (increaseWord < 0) {
            addedWordNet = addedWordNet + increaseWord;
            AppConfig.counterB = 0;
        }
        int noPuncIncreaseWord = AppConfig.counterC;
        if (noPuncIncreaseWord < 0) {
            addedNoPuncCount = addedNoPuncCount + noPuncIncreaseWord;
            AppConfig.counterC = 0;
        }
        // 取出本次待统计的计数并清零
        int wordCount = addedWordCount;
        // Each "x = x - taken" step leaves 0, so counting during the upload starts fresh.
        addedWordCount = addedWordCount - wordCount;
        int wordNet = addedWordNet;
        addedWordNet = addedWordNet - wordNet;
        int newlineCount = pendingNewlineCount;
        pendingNewlineCount = pendingNewlineCount - newlineCount;
        if (addedWordCount < 0) {
            addedWordCount = 0;
        }
        int localAddedWord = wordCount < wordNet ? wordCount : wordNet;
        int noPuncSum = addedNoPuncSum;
        addedNoPuncSum = addedNoPuncSum - noPuncSum;
        int noPuncCount = addedNoPuncCount;
        addedNoPuncCount = addedNoPuncCount - noPuncCount;
        int noPuncNet = addedNoPuncNet;
        addedNoPuncNet = addedNoPuncNet - noPuncNet;
        if (addedNoPuncSum < 0) {
            addedNoPuncSum = 0;
        }
        int localAddedWord_no_tag = noPuncSum < noPuncCount ? noPuncSum : noPuncCount;
        int saveCount = saveRequestCount;
        saveRequestCount = 0;
        // Nothing is written unless an edit session is owed. The gross figures are clamped at 0,
        // while the net figures are passed as they are.
        if (saveCount > 0) {
            int wordCountD = wordCount < 0 ? 0 : wordCount;
            int newlineCountD = newlineCount < 0 ? 0 : newlineCount;
            int noPuncSumD = noPuncSum < 0 ? 0 : noPuncSum;
            int noPuncNetD = noPuncNet < 0 ? 0 : noPuncNet;
            BookDbManager.getInstance().updateDayCreateCountData(wordCountD, localAddedWord, newlineCountD, noPuncSumD, localAddedWord_no_tag, noPuncNetD, saveCount, 0);
            UserCreateCountBean userCreateCountDaiup = BookDbManager.getInstance().getUserCreateTodayDaiUpData();
            if (userCreateCountDaiup != null) {
                // The upload fields come from the pending row returned by
                // getUserCreateTodayDaiUpData, not from this flush's values, with negative word
                // totals clamped to 0.
                Map<String, String> params = new HashMap<>();
                params.put("unique_code", AppSettings.getInstance().getUnique_code());
                params.put("update_time", String.valueOf(System.currentTimeMillis() / 1000));
                params.put("channel", "2");
                params.put("date", DateUtils.getDayStr());
                int pc_word = userCreateCountDaiup.getWordCount() < 0 ? 0 : userCreateCountDaiup.getWordCount();
                int all_word = userCreateCountDaiup.getAll_word() < 0 ? 0 : userCreateCountDaiup.getAll_word();
                params.put("pc_word", "" + pc_word);
                params.put("all_word", "" + all_word);
                params.put("netIncrease", "" + userCreateCountDaiup.getIncreaseWordCount());
                int noPuncWord = userCreateCountDaiup.getNoPuncWordCount() < 0 ? 0 : userCreateCountDaiup.getNoPuncWordCount();
                int noPuncAllWord = userCreateCountDaiup.getNoPuncAll_word() >= 0 ? userCreateCountDaiup.getNoPuncAll_word() : 0;
                params.put("no_punctuation_word", "" + noPuncWord);
                params.put("all_nopunctuation", "" + noPuncAllWord);
                params.put("nopunctuation_increase_word_num", "" + userCreateCountDaiup.getNoPuncIncreaseWordCount());
                params.put("write_time", "" + userCreateCountDaiup.getTimeCount());
                params.put("speed", "" + userCreateCountDaiup.getSpeedCount());
                addDisposable(RemoteRepository.getInstance()
                        .saveData(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            // The pending row is deleted only when the server reports no error, so
                            // after a failed upload the row is still there for the next flush.
                            if (data.noError()) {
                                BookDbManager.getInstance().delDaiUpUserCreateData(userCreateCountDaiup);
                            }
                            savingStats = false;
                        }, throwable -> {
                            savingStats = false;
                            throwable.printStackTrace();
                        }));
            } else {
                savingStats = false;
            }
        } else {
            savingStats = false;
        }
    }

    public void updateMuLuChapter() {
        // Saves the trimmed title as the catalogue name once all three ids are known.
        if (!TextUtils.isEmpty(bookId) && !TextUtils.isEmpty(volumeId) && !TextUtils.isEmpty(chapterId)) {
            BookDbManager.getInstance().saveMuluChapterName(bookId, volumeId, chapterId, titleTextView.getText().toString().trim());
        }
    }

    /**
     * 设置指引
     */
    private void showGuideCreateFirst() {
        NewbieGuide.with(currentActivity)
                .setLabel("create_first")
                .setShowCounts(1)
                .anchor(getWindow().getDecorView())
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(ivMulu, HighLight.Shape.CIRCLE, -10)
                        .setLayoutRes(R.layout.view_guide_create_activity1)
                        .setOnLayoutInflatedListener(new GuideLayoutInflatedListener2(this)))
                .setOnGuideChangedListener(new CreateGuideListener(this))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(emoticonsKeyBoard.getToolBarView(), HighLight.Shape.CIRCLE, -10)
                        .addHighLight(emoticonsKeyBoard.getshortcutView(), HighLight.Shape.CIRCLE, -10)
                        .setLayoutRes(R.layout.view_guide_create_activity3)
                        .setEverywhereCancelable(true)
                        .setOnLayoutInflatedListener(new GuideLayoutListener(this)))
                .show();
    }

    private void stopSpeedTimer() {
        // Cancels the speed sampler and re-arms onEditStarted so that the next edit starts a new
        // one.
        speedTimerRunning = false;
        if (speedTimer != null) {
            speedTimer.cancel();
            speedTimer = null;
        }
    }

    final void updateHistorySpeed() {
        // Turns one 10-second sample into characters per hour, speedCounter * 6 * 60; 25
        // characters give 9000. A sample above 18000, which is 51 or more characters, is dropped.
        // Otherwise the average becomes (old + new) / 2, so 6000 and 9000 give 7500, and a
        // positive sample is stored as the day's speed.
        int tempSpeed = speedCounter * 6 * 60;
        if (tempSpeed > 18000) {
            speedCounter = 0;
            return;
        }
        speedCounter = 0;
        historySpeed = (historySpeed + tempSpeed) / 2;
        // View.post runs the label update on the main thread.
        tvContentspeed.post(new SpeedTextRunnable(this));
        com.aldalix.editor.utils.LogUtils.e("TAG=cc=historySpeed=" + historySpeed);
        if (tempSpeed > 0) {
            BookDbManager.getInstance().updateDayCreateCountData(0, 0, 0, 0, 0, 0, 0, historySpeed);
        }
    }

    static void showExportResult(CreateActivity activity, boolean isSuccess, String content) {
        // Lets code outside this class open the private export result dialog.
        activity.showExportResultDialog(isSuccess, content);
    }

    private void applyNightMode() {
        // Re-themes in a fixed order: status bar, header, panels, then the keyboard bar and the
        // shortcut chips, whose backgrounds depend on nightMode.
        applyStatusBarStyle(nightMode);
        setNightModelUI(nightMode);
        applyPanelTheme();
        if (emoticonsKeyBoard != null) {
            emoticonsKeyBoard.setBottomToolsBarNight(nightMode);
            String[] bookKuaiJieYuData = BookDbManager.getInstance().getKuaiJieYu(bookId);
            initKuaiJieYuData(bookKuaiJieYuData);
        }
    }

    private void updateStatsVisibility() {
        // The speed label shows only once the sampler has started and the setting is on; the total
        // label follows its own setting.
        Boolean wordSpeedShow = appSettings.getWordSpeedshow();
        if (speedTimerStarted && wordSpeedShow) {
            tvContentspeed.setVisibility(View.VISIBLE);
        } else {
            tvContentspeed.setVisibility(View.GONE);
        }
        Boolean wordSumshow = appSettings.getWordSumshow();
        tvContentsum.setVisibility(wordSumshow ? View.VISIBLE : View.GONE);
    }

    final void uploadChapterEdit() {
        // Sends the current chapter, or first creates what is missing. With no book the screen is
        // left. With no volume, a volume with a default name is created together with a chapter,
        // and with no chapter one is created in the volume. Otherwise the text is packed with
        // change type 9 and the title falls back to the catalogue name. The record is stored
        // locally and then sent by the presenter.
        if (TextUtils.isEmpty(bookId)) {
            onBackPressed();
            return;
        }
        if (TextUtils.isEmpty(volumeId)) {
            presenter.autoCreateVolumeAndChapter(bookId, "第一卷");
            return;
        }
        if (TextUtils.isEmpty(chapterId)) {
            presenter.createTitleChapter(bookId, volumeId, titleTextView.getText().toString(), contentEditText.getText().toString());
            return;
        }
        if (contentEditText == null) {
            return;
        }

        String mContent;
        try {
            mContent = contentEditText.getText().toString().trim();
        } catch (Exception e) {
            // If reading the text throws, nothing is sent and scheduleSoftKeyboardShow is queued
            // instead.
            scheduleSoftKeyboardShow();
            e.printStackTrace();
            return;
        }
        UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
        uploadAllDataBean.setChange_type(9);
        uploadAllDataBean.setBook_id(CommonUtils.toInt(bookId, 0));
        uploadAllDataBean.setVolume_id(volumeId);
        uploadAllDataBean.setChapter_id(CommonUtils.toInt(chapterId, 0));
        uploadAllDataBean.setChapter_name(TextUtils.isEmpty(titleTextView.getText().toString().trim()) ? BookDbManager.getInstance().getChapterMuLuName(bookId, chapterId) : titleTextView.getText().toString().trim() + "");
        uploadAllDataBean.setContent("" + mContent);
        uploadAllDataBean.setTime((System.currentTimeMillis() / 1000) + "");
        contentDirty = false;
        BookDbManager.getInstance().insertOrReplaceUploadEditChapterData(uploadAllDataBean);
        presenter.editChapterData(uploadAllDataBean);
    }

    final void hideToolbar() {
        // Slides the header up by 74 dp plus the status bar height over 400 ms. The early return
        // while an animation runs or the header is already hidden stops animations from stacking.
        if (!toolbarAnimationReady || !toolbarShown) {
            return;
        }
        toolbarShown = false;
        toolbarAnimationReady = false;
        ObjectAnimator translationY = new ObjectAnimator();
        translationY = ObjectAnimator.ofFloat(rlFuheader, "translationY", 0, -ViewSizeUtils.dp2px(currentActivity, 74) - BarUtils.getStatusBarHeight());
        translationY.setDuration(400);
        translationY.addListener(new ToolbarAnimationLogListener(this));
        translationY.start();
    }

    final void loadInitialChapter() {
        // First load: size and colours are applied, then a chapter is chosen. The requested ids
        // are looked up in the catalogue. Failing that, the last catalogue entry is used, and if
        // it lacks a chapter or volume id the screen goes back to the main screen. An empty
        // catalogue is fetched from the server.
        setTextSizeData();
        setTextColorAndImgBg();
        // 加载章节详情。  先判断本地数据库是否存在数据
        BookMuLuBean bookMuluInfoStatus1Data = BookDbManager.getInstance().getBookMuluInfoStatus1Data(bookId, volumeId, chapterId);
        List<BookMuLuBean> localBookMuLuData = BookDbManager.getInstance().getBookMuLuData(bookId);
        if (bookMuluInfoStatus1Data != null) {
            loadChapterContent(bookMuluInfoStatus1Data);
        } else {
            if (localBookMuLuData.size() > 0) {//加载最后一章
                BookMuLuBean bookMuLuBean = localBookMuLuData.get(localBookMuLuData.size() - 1);
                if (TextUtils.isEmpty(bookMuLuBean.getChapter_id()) || TextUtils.isEmpty(bookMuLuBean.getVolume_id())) {
                    setResult(-1);
                    startActivity(new Intent(CreateActivity.this, MainActivity.class));
                    AppManager.getAppManager().finishAllActivityNoMain();
                    return;
                }
                volumeId = bookMuLuBean.getVolume_id();
                chapterId = bookMuLuBean.getChapter_id();
                loadChapterContent(bookMuLuBean);
            } else {
                getMuLuData();
            }
        }
    }

    private void initPanels() {
        // Builds the bottom bar panels. initAll gets the editors and a text size 4 larger than the
        // editor's. Two panel pages are inflated and their items looked up, and a pager keeping
        // both pages in memory is added to the bar. The panel theme is applied last because it
        // needs those views.
        LogUtils.e("initEmoticonsKeyBoardBar  222: " + nightMode);
        emoticonsKeyBoard.initAll(contentEditText, titleTextView, searchReplaceEditText, bottomMenuTop, appSettings.getTextSize() + 4, nightMode, new CreateKeyboardActionListener(this));

        View panel1View = View.inflate(currentActivity, R.layout.merge_panel_content, null);
        panelContentLayout1 = panel1View.findViewById(R.id.panel_content);
        panelLine1 = panel1View.findViewById(R.id.view_panel_line1);
        createChapterLayout = panel1View.findViewById(R.id.ll_createchapter);
        createChapterIcon = panel1View.findViewById(R.id.iv_createchapter);
        createChapterText = panel1View.findViewById(R.id.tv_createchapter);
        outlineLayout = panel1View.findViewById(R.id.ll_outline);
        outlineIcon = panel1View.findViewById(R.id.iv_outline);
        outlineText = panel1View.findViewById(R.id.tv_outline);
        focusModeLayout = panel1View.findViewById(R.id.ll_focusMode);
        focusModeIcon = panel1View.findViewById(R.id.iv_focusMode);
        focusModeText = panel1View.findViewById(R.id.tv_focusMode);
        timeMachineLayout = panel1View.findViewById(R.id.ll_shiguangji);
        timeMachineIcon = panel1View.findViewById(R.id.iv_shiguangji);
        timeMachineText = panel1View.findViewById(R.id.tv_shiguangji);
        randomNameLayout = panel1View.findViewById(R.id.ll_randomname);
        randomNameIcon = panel1View.findViewById(R.id.iv_randomname);
        randomNameText = panel1View.findViewById(R.id.tv_randomname);
        sensitiveWordLayout = panel1View.findViewById(R.id.ll_mingganci);
        sensitiveWordIcon = panel1View.findViewById(R.id.iv_mingganci);
        sensitiveWordText = panel1View.findViewById(R.id.tv_mingganci);
        findReplaceLayout = panel1View.findViewById(R.id.ll_chazhaotihuan);
        findReplaceIcon = panel1View.findViewById(R.id.iv_chazhaotihuan);
        findReplaceText = panel1View.findViewById(R.id.tv_chazhaotihuan);
        typesettingLayout = panel1View.findViewById(R.id.ll_typesetting);
        typesettingIcon = panel1View.findViewById(R.id.iv_typesetting);
        typesettingText = panel1View.findViewById(R.id.tv_typesetting);
        View panel2View = View.inflate(currentActivity, R.layout.merge_panel_content2, null);
        panelLine2 = panel2View.findViewById(R.id.view_panel_line2);
        panelContentLayout2 = panel2View.findViewById(R.id.panel_content);
        orientationLayout = panel2View.findViewById(R.id.ll_changepingmu);
        orientationIcon = panel2View.findViewById(R.id.iv_changepingmu);
        orientationText = panel2View.findViewById(R.id.tv_changepingmu);
        copyTitleLayout = panel2View.findViewById(R.id.ll_copytitle);
        copyTitleIcon = panel2View.findViewById(R.id.iv_copytitle);
        copyTitleText = panel2View.findViewById(R.id.tv_copytitle);
        copyContentLayout = panel2View.findViewById(R.id.ll_copycontent);
        copyContentIcon = panel2View.findViewById(R.id.iv_copycontent);
        copyContentText = panel2View.findViewById(R.id.tv_copycontent);
        tagLayout = panel2View.findViewById(R.id.ll_bianqian);
        tagIcon = panel2View.findViewById(R.id.iv_bianqian);
        tagText = panel2View.findViewById(R.id.tv_bianqian);
        wordSettingLayout = panel2View.findViewById(R.id.ll_wordSetting);
        wordSettingIcon = panel2View.findViewById(R.id.iv_wordSetting);
        wordSettingText = panel2View.findViewById(R.id.tv_wordSetting);
        // 导出TXT
        exportChapterLayout = panel2View.findViewById(R.id.ll_export_chapter);
        exportChapterIcon = panel2View.findViewById(R.id.iv_export_chapter);
        exportChapterText = panel2View.findViewById(R.id.tv_export_chapter);
        //导入TXT
        importChapterLayout = panel2View.findViewById(R.id.ll_import_chapter);
        importChapterIcon = panel2View.findViewById(R.id.iv_import_chapter);
        importChapterText = panel2View.findViewById(R.id.tv_import_chapter);
        publishLayout = panel2View.findViewById(R.id.ll_fabu);
        publishIcon = panel2View.findViewById(R.id.iv_fabu);
        publishText = panel2View.findViewById(R.id.tv_fabu);
        View view = View.inflate(currentActivity, R.layout.layout_createbottomutils, null);
        panelViewPager = (ViewPagerSlide) view.findViewById(R.id.viewpager);
        bottomTab1 = view.findViewById(R.id.iv_bot1);
        bottomTab2 = view.findViewById(R.id.iv_bot2);
        panelViewPager.setOffscreenPageLimit(2);
        bottomTab1.setSelected(true);
        bottomTab2.setSelected(false);
        panelViews.clear();
        panelViews.add(panel1View);
        panelViews.add(panel2View);
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(panelViews, this);
        panelViewPager.setAdapter(pagerAdapter);
        panelViewPager.setCurrentItem(0);
        panelViewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        emoticonsKeyBoard.addFuncView(view);
        applyPanelTheme();
    }

    private void scheduleSoftKeyboardShow() {
        // Posts ShowSoftInputRunnable for the body 300 ms later.
        if (contentEditText != null) {
            contentEditText.postDelayed(
                    new ShowSoftInputRunnable(this, contentEditText), 300);
        }
    }

    final void saveChapterIfDirty() {
        // When the content is dirty, sends message 2 at once and saves the chapter with the
        // trimmed title on a worker thread.
        if (contentDirty) {
            if (mHandler != null) {
                mHandler.removeMessages(2);
                mHandler.sendEmptyMessage(2);
            }
            saveChapterInfoData("" + titleTextView.getText().toString().trim());
        }
    }

    final void saveEditorSnapshot() {
        // Takes one snapshot of the chapter: the change count restarts at 0, the snapshot is
        // stored locally, the change record is deleted and the snapshot is uploaded. Locally an
        // empty title falls back to the catalogue name, while the upload uses the next name
        // generated from the last chapter name of the volume. Both consumers get the timestamp
        // used for the local row.
        if (!TextUtils.isEmpty(bookId) && !TextUtils.isEmpty(chapterId) && !editorSnapshotSaved) {
            editorSnapshotSaved = true;
            textChangeCount = 0;//Count数量清零
            List<ShiGuangJiBean> shiGuangJiBeans = new ArrayList<>();
            ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
            shiGuangJiBean.setBook_id(bookId);
            shiGuangJiBean.setChapter_id(chapterId);
            shiGuangJiBean.setChapter_name(TextUtils.isEmpty(titleTextView.getText().toString().trim()) ? BookDbManager.getInstance().getChapterMuLuName(bookId, chapterId) : titleTextView.getText().toString().trim());
            shiGuangJiBean.setContent("" + contentEditText.getText().toString().trim());
            shiGuangJiBean.setWord_count(contentEditText.getText().toString().trim().length());
            long timeStamp = System.currentTimeMillis() / 1000;
            shiGuangJiBean.setCreate_time((int) timeStamp);
            shiGuangJiBeans.add(shiGuangJiBean);
            BookDbManager.getInstance().delCreateTextChangeRecord(bookId, chapterId);
            BookDbManager.getInstance().saveShiGuangJiListBean(bookId, shiGuangJiBeans);
            Map<String, String> paramsData = new HashMap<>();
            paramsData.put("book_id", BookDbManager.getInstance().syncId(BookDbManager.getInstance().syncId(bookId)));
            paramsData.put("chapter_id", BookDbManager.getInstance().syncId(chapterId));
            paramsData.put("chapter_name", TextUtils.isEmpty(titleTextView.getText().toString().trim()) ? ChapterNameUtils.createChapterNameAddOne(BookDbManager.getInstance().getLastMuluChapterName(bookId, volumeId)) : titleTextView.getText().toString().trim());
            paramsData.put("content", contentEditText.getText().toString());
            paramsData.put("unique_code", AppSettings.getInstance().getUnique_code());
            paramsData.put("create_time", "" + timeStamp);
            paramsData.put("update_time", "" + timeStamp);
            addDisposable(RemoteRepository.getInstance()
                    .saveContentShiGuangJi(paramsData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UploadResponseConsumer(this, timeStamp), new UploadErrorConsumer(this, timeStamp)));
        }
    }

    private void applyPanelTheme() {
        // Themes the panel items. Page backgrounds and tab markers are changed only if they exist,
        // but the icon and text views are used directly, so this must run after initPanels.
        if (nightMode) {
            if (panelContentLayout1 != null && panelContentLayout2 != null && bottomTab1 != null && bottomTab2 != null) {
                panelContentLayout1.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.cz_bj_night));
                panelContentLayout2.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.cz_bj_night));
                bottomTab1.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.createbottom_point_night));
                bottomTab2.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.createbottom_point_night));
                if (panelLine1 != null && panelLine2 != null) {
                    panelLine1.setBackground(ContextCompat.getDrawable(currentActivity, R.color.color20201f));
                    panelLine2.setBackground(ContextCompat.getDrawable(currentActivity, R.color.color20201f));
                }
            }
            createChapterIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg_night));
            copyTitleIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg_night));
            copyContentIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg_night));
            timeMachineIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg_night));
            tagIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg_night));
            sensitiveWordIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg_night));
            findReplaceIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg_night));
            typesettingIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg_night));
            orientationIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg_night));
            randomNameIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg_night));
            wordSettingIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg_night));
            focusModeIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg_night));
            outlineIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg_night));
            exportChapterIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg_night));
            importChapterIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg_night));
            publishIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg_night));
            createChapterIcon.setImageResource(R.drawable.cz_icon_xjzj_night);
            copyTitleIcon.setImageResource(R.drawable.cz_icon_fzbt_night);
            copyContentIcon.setImageResource(R.drawable.cz_icon_fzzw_night);
            timeMachineIcon.setImageResource(R.drawable.cz_icon_sgj_night);
            tagIcon.setImageResource(R.drawable.cz_icon_bq_night);
            sensitiveWordIcon.setImageResource(R.drawable.cz_icon_mgc_night);
            findReplaceIcon.setImageResource(R.drawable.cz_icon_czth_night);
            typesettingIcon.setImageResource(R.drawable.cz_icon_paiban_night);
            focusModeIcon.setImageResource(R.drawable.cz_jjms_icon_night);
            publishIcon.setImageResource(R.drawable.cz_icon_fbzp_night);
            if (verticalOrientation) {
                orientationIcon.setImageResource(R.drawable.cz_pmxz_vertical_night);
            } else {
                orientationIcon.setImageResource(R.drawable.cz_pmxz_transverse_night);
            }
            randomNameIcon.setImageResource(R.drawable.cz_sjqm_night);
            wordSettingIcon.setImageResource(R.drawable.cz_sz_icon_night);
            outlineIcon.setImageResource(R.drawable.cz_bsdg_icon_night);
            exportChapterIcon.setImageResource(R.drawable.export_chapter_night);
            importChapterIcon.setImageResource(R.drawable.import_chapter_night);
            createChapterText.setTextColor(ContextCompat.getColor(currentActivity, R.color.color616161));
            copyTitleText.setTextColor(ContextCompat.getColor(currentActivity, R.color.color616161));
            copyContentText.setTextColor(ContextCompat.getColor(currentActivity, R.color.color616161));
            timeMachineText.setTextColor(ContextCompat.getColor(currentActivity, R.color.color616161));
            tagText.setTextColor(ContextCompat.getColor(currentActivity, R.color.color616161));
            sensitiveWordText.setTextColor(ContextCompat.getColor(currentActivity, R.color.color616161));
            findReplaceText.setTextColor(ContextCompat.getColor(currentActivity, R.color.color616161));
            typesettingText.setTextColor(ContextCompat.getColor(currentActivity, R.color.color616161));
            orientationText.setTextColor(ContextCompat.getColor(currentActivity, R.color.color616161));
            randomNameText.setTextColor(ContextCompat.getColor(currentActivity, R.color.color616161));
            wordSettingText.setTextColor(ContextCompat.getColor(currentActivity, R.color.color616161));
            focusModeText.setTextColor(ContextCompat.getColor(currentActivity, R.color.color616161));
            outlineText.setTextColor(ContextCompat.getColor(currentActivity, R.color.color616161));
            exportChapterText.setTextColor(ContextCompat.getColor(currentActivity, R.color.color616161));
            importChapterText.setTextColor(ContextCompat.getColor(currentActivity, R.color.color616161));
            publishText.setTextColor(ContextCompat.getColor(currentActivity, R.color.color616161));
        } else {
            if (panelContentLayout1 != null && panelContentLayout2 != null && bottomTab1 != null && bottomTab2 != null) {
                panelContentLayout1.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.cz_bj));
                panelContentLayout2.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.cz_bj));
                bottomTab1.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.createbottom_point));
                bottomTab2.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.createbottom_point));
                if (panelLine1 != null && panelLine2 != null) {
                    panelLine1.setBackground(ContextCompat.getDrawable(currentActivity, R.color.colorD5D3D5));
                    panelLine2.setBackground(ContextCompat.getDrawable(currentActivity, R.color.colorD5D3D5));
                }
            }
            createChapterIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg));
            copyTitleIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg));
            copyContentIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg));
            timeMachineIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg));
            tagIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg));
            sensitiveWordIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg));
            findReplaceIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg));
            typesettingIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg));
            orientationIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg));
            randomNameIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg));
            wordSettingIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg));
            focusModeIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg));
            outlineIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg));
            publishIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg));
            exportChapterIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg));
            importChapterIcon.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.white_yuanjiao_8dpbg));
            createChapterIcon.setImageResource(R.drawable.cz_icon_xjzj);
            copyTitleIcon.setImageResource(R.drawable.cz_icon_fzbt);
            copyContentIcon.setImageResource(R.drawable.cz_icon_fzzw);
            timeMachineIcon.setImageResource(R.drawable.cz_icon_sgj);
            tagIcon.setImageResource(R.drawable.cz_icon_bq);
            sensitiveWordIcon.setImageResource(R.drawable.cz_icon_mgc);
            findReplaceIcon.setImageResource(R.drawable.cz_icon_czth);
            typesettingIcon.setImageResource(R.drawable.cz_icon_paiban);
            publishIcon.setImageResource(R.drawable.cz_icon_fbzp);
            if (verticalOrientation) {
                orientationIcon.setImageResource(R.drawable.cz_pmxz_vertical);
            } else {
                orientationIcon.setImageResource(R.drawable.cz_pmxz_transverse);
            }
            randomNameIcon.setImageResource(R.drawable.cz_sjqm);
            wordSettingIcon.setImageResource(R.drawable.cz_sz_icon);
            focusModeIcon.setImageResource(R.drawable.cz_jjms_icon);
            outlineIcon.setImageResource(R.drawable.cz_bsdg_icon);
            exportChapterIcon.setImageResource(R.drawable.export_chapter);
            importChapterIcon.setImageResource(R.drawable.import_chapter);
            createChapterText.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            copyTitleText.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            copyContentText.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            timeMachineText.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            tagText.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            sensitiveWordText.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            findReplaceText.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            typesettingText.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            orientationText.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            randomNameText.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            wordSettingText.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            focusModeText.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            outlineText.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            publishText.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            exportChapterText.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            importChapterText.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
        }
    }

    private void bindEditListeners() {
        // Hooks the body editor to its listener classes; undo and redo start disabled until there
        // is history.
        contentEditText.setOnEditorActionListener(new EditorEnterActionListener(this));
        contentEditText.setOnFocusChangeListener(new ContentFocusChangeListener(this));
        // 撤销、重做默认不可点击
        emoticonsKeyBoard.setIvChexiaoClickable(false);
        emoticonsKeyBoard.setIvChongzuClickable(false);
        contentEditText.setMaxHistory(10);
        contentEditText.setUndoListener(new UndoEditTextListener(this));
        contentEditText.setOnKeyListener(new ContentKeyListener(this));
        contentEditText.addTextChangedListener(new ContentTextWatcher(this));
    }

    final void hideSpeedAndSum() {
        // Hides both counter labels.
        tvContentspeed.setVisibility(View.GONE);
        tvContentsum.setVisibility(View.GONE);
    }

    final void applyStatsVisibility() {
        // Same visibility rule as updateStatsVisibility.
        Boolean wordSpeed = appSettings.getWordSpeedshow();
        if (speedTimerStarted && wordSpeed) {
            tvContentspeed.setVisibility(View.VISIBLE);
        } else {
            tvContentspeed.setVisibility(View.GONE);
        }
        Boolean wordSumshow = appSettings.getWordSumshow();
        tvContentsum.setVisibility(wordSumshow ? View.VISIBLE : View.GONE);
    }

    final void updateWordStatistics() {
        // Measures the body and records deletions. A drop below the saveTotal baselines is added
        // to AppConfig.counterB and counterC, while growth is left to countInsertedText. With a
        // baseline of 1000 and 970 now, counterB goes down by 30 and the baseline becomes 970. It
        // ends by calling upInputData.
        currentWordCount = TextCleaner.replaceContentStatistics(contentEditText.getText().toString()).length();
        currentNoPuncCount = TextCleaner.replaceContentStatisticsAndDelPunctuation(contentEditText.getText().toString()).length();
        int currentTotal = currentWordCount;
        int nowTotal_punc = currentNoPuncCount;
        AppConfig.counterB += currentTotal - saveTotal < 0 ? currentTotal - saveTotal : 0;
        AppConfig.counterC += nowTotal_punc - saveTotal_punc < 0 ? nowTotal_punc - saveTotal_punc : 0;
        saveTotal = currentTotal;
        saveTotal_punc = nowTotal_punc;
        com.aldalix.editor.utils.LogUtils.e("TAG=setTextBefore=createIncreaseWord=" + AppConfig.counterB + "、createNoPunc_increaseWord=" + AppConfig.counterC);
        upInputData();
    }

    final void showEditTitleDialog() {
        // Opens the title dialog, prefilled with the current title and the cursor at the end. It
        // uses width 270 and height 168 with touchOutside and setCancelable off. Clearing
        // FLAG_ALT_FOCUSABLE_IM lets its input receive the soft keyboard, and
        // ShowSoftInputRunnable is posted for it 100 ms later.
        View contentView;
        if (nightMode) {
            contentView = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_edittitle_night, null);
        } else {
            contentView = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_edittitle, null);
        }
        TextView tvInput = contentView.findViewById(R.id.tv_input);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        ImageView ivClear = contentView.findViewById(R.id.iv_clear);
        tvCancel.setOnClickListener(new CreateDismissAndCloseClick(this));
        TextView tvOk = contentView.findViewById(R.id.tv_ok);
        EditText etInput = contentView.findViewById(R.id.et_input);
        ivClear.setOnClickListener(new ClearTextClick(this, etInput));
        tvOk.setOnClickListener(new ChapterTitleConfirmClick(this, etInput));
        etInput.addTextChangedListener(new ChapterTitleTextWatcher(this, tvOk, tvInput, etInput));
        try {
            etInput.setText(titleTextView.getText().toString());
            etInput.setSelection(etInput.getText().toString().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("width", 270);
        objectHashMap.put("height", 168);
        objectHashMap.put("touchOutside", false);
        objectHashMap.put("setCancelable", false);
        DialogHelper.getInstance().showCDialog(contentView, currentActivity, objectHashMap);
        DialogHelper.getInstance().setOnCDDialogDismissListener(new SoftInputDismissListener(this));
        AlertDialog cDialog = DialogHelper.getInstance().getCDDialog();
        if (cDialog != null) {
            Window dialogView = cDialog.getWindow();
            dialogView.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        new Handler().postDelayed(new ShowSoftInputRunnable(this, etInput), 100);
    }

    final void showVipRequiredDialog() {
        // Message dialog with a cancel button and a positive button handled by
        // VipDetailClickListener.
        new MessageDialog(currentActivity).builder().setGone()
                .setCancelable(false)
                .setMsg("需要开启会员才能使用此功能")
                .setNegativeButton("取消", null)
                .setPositiveButton("去开启", new VipDetailClickListener(this)).show();
    }

    final void showToolbar() {
        if (!toolbarAnimationReady || toolbarShown) {
            return;
        }
        toolbarShown = true;
        toolbarAnimationReady = false;
        ObjectAnimator translationY = new ObjectAnimator();
        translationY = ObjectAnimator.ofFloat(rlFuheader, "translationY", -ViewSizeUtils.dp2px(currentActivity, 74) - BarUtils.getStatusBarHeight(), 0);
        translationY.setDuration(400);
        translationY.addListener(new CreateAnimationLogListener(this));
        translationY.start();
    }

    final void showReplaceDialog() {
        // Shows a confirm dialog over a blurred copy of rootView with radius 10. Cancel goes to
        // CloseSearchClickListener and OK to CreateActivityResetClickListener.
        View rootView1;
        if (nightMode) {
            rootView1 = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_tihuan_night, null);
        } else {
            rootView1 = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_tihuan, null);
        }
        //高斯模糊
        BlurView blurView = rootView1.findViewById(R.id.blurview);
        final Drawable windowBackground = this.getWindow().getDecorView().getBackground();
        blurView.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)     //设置窗口的背景
                .setBlurAlgorithm(new SupportRenderScriptBlur(this))  //设置模糊算法
                .setBlurRadius(10)   //设置模糊半径
                .setHasFixedTransformationMatrix(true);
        TextView tv_cancel = rootView1.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new CloseSearchClickListener(this));
        TextView tv_ok = rootView1.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new CreateActivityResetClickListener(this));
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("width", 270);
        objectHashMap.put("height", 140);
        objectHashMap.put("touchOutside", false);
        objectHashMap.put("setCancelable", false);
        DialogHelper.getInstance().showCDialog(rootView1, currentActivity, objectHashMap);
    }

    /**
     * 设置指引
     */
    final void showGuide() {
        // Four-page first-run guide. The first page highlights ivMulu and ivYulan, the second
        // rlTitle, and the last two highlight views taken from emoticonsKeyBoard. The guide
        // library shows label "create_first" once, and initView calls this only while the
        // createTip setting is still false.
        NewbieGuide.with(currentActivity)
                .setLabel("create_first")
                .setShowCounts(1)
                .anchor(getWindow().getDecorView())
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(ivMulu, HighLight.Shape.CIRCLE, -10)
                        .addHighLight(ivYulan, HighLight.Shape.CIRCLE, -10)
                        .setLayoutRes(R.layout.view_guide_create_activity1)
                        .setOnLayoutInflatedListener(new CreateGuideInflater(this)))
                .setOnGuideChangedListener(new CreateGuideListener(this))
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_create_activity2)
                        .addHighLight(rlTitle)
                        .setOnLayoutInflatedListener(new GuideLayoutInflatedListener(this)))
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_create_activity_undo)
                        .addHighLight(emoticonsKeyBoard.getChexiaoView(), HighLight.Shape.CIRCLE, -10)
                        .addHighLight(emoticonsKeyBoard.getUndoView(), HighLight.Shape.CIRCLE, -10)
                        .setOnLayoutInflatedListener(new UndoGuideInflateListener(this)))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(emoticonsKeyBoard.getToolBarView(), HighLight.Shape.CIRCLE, -10)
                        .addHighLight(emoticonsKeyBoard.getshortcutView(), HighLight.Shape.CIRCLE, -10)
                        .setLayoutRes(R.layout.view_guide_create_activity3)
                        .setEverywhereCancelable(true)
                        .setOnLayoutInflatedListener(new GuideInflateListener(this)))
                .show();
    }

    static void saveShiGuangJi(CreateActivity activity, String content) {
        // Lets code outside this class reach the private snapshot save.
        activity.saveShiGuangJiRecord(content);
    }

    private void setStatusBarMode(int type) {
        // On API 21 and above, the layout goes behind a transparent status bar and the navigation
        // bar is black. Type 0 asks for dark status icons and any other type for light ones. On
        // API 19 and 20 only the translucent status flag is set.
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = currentActivity.getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                if (type == 0) {
                    window.setNavigationBarColor(Color.BLACK);
                    setNavigationBarStyle(this, true);
                } else {
                    window.setNavigationBarColor(Color.BLACK);
                    setNavigationBarStyle(this, false);
                }
            } else {
                Window window = currentActivity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
            }
        }
    }

    final void onTextChangedFocus(CharSequence s, int start, int before, int count) {
        // Repaints the focus highlight after an insertion in the focused body, skipping text equal
        // to the last text handled.
        if (contentEditText != null && contentEditText.hasFocus() && count > 0 && !TextUtils.isEmpty(s.toString()) && !s.toString().equals(lastText)) {
            lastText = s.toString();
            setContentFocus(true, getLineStartSum(), getLineEndSum(), getLineTopSum(), contentEditText.getSelectionStart());
        }
    }

    final void onEditStarted(CharSequence s, int start, int before, int count) {
        // Called on each text change. The first change starts the writing timer and owes two
        // sessions to the day statistics, and the speed sampler is started if it is not running.
        // Message 3 is debounced: each change removes the pending one and posts it again 2 s
        // later.
        if (!chapterTimerRunning) {
            chapterTimerRunning = true;
            saveRequestCount += 2;
            startTimer();
        }
        if (!speedTimerRunning) {
            speedTimerRunning = true;
            startSpeedTimer();
        }
        if (mHandler != null) {
            mHandler.removeMessages(3);
            mHandler.sendEmptyMessageDelayed(3, 2000);
        }
    }

    static void showSensitiveWord(CreateActivity activity, SpannableStringBuilder spannable) {
        // Lets code outside this class open the private sensitive word dialog.
        activity.showSensitiveWordDialog(spannable);
    }

    static void countTyped(CreateActivity activity, String text) {
        // Lets code outside this class reach the private score word counter.
        activity.countTypedWords(text);
    }

    @Override
    protected void initView() {
        // Looks up the views that ButterKnife does not bind, reads the saved settings and builds
        // the panels before the listeners and clicks, which use panel views. The header spacer
        // gets the status bar height. The first-run guide is shown once when the toolbar views
        // exist and createTip is still false.
        super.initView();
        int statusBarHeight = BarUtils.getStatusBarHeight();
        LinearLayout.LayoutParams newParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        headerTop.setLayoutParams(newParam);
        showStatisticsAll = AppSettings.getInstance().isShowStatisticsAllData();
        bottomMenuTop = findViewById(R.id.ll_bottom_menu_top);
        appSettings = AppSettings.getInstance();
        emoticonsKeyBoard = findViewById(R.id.ek_bar);
        rootView = findViewById(R.id.rootView);
        contentEditText = findViewById(R.id.et_content);
        searchReplaceEditText = findViewById(R.id.et_content_seachreplace);
        titleTextView = findViewById(R.id.tv_title);
        SpannableString spannableString = new SpannableString(titleTextView.getText().toString());//获得要处理的文字
        UnderlineSpan underlineSpan = new UnderlineSpan();
        try {
            spannableString.setSpan(underlineSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//下划线
        } catch (Exception e) {
            e.printStackTrace();
        }
        titleTextView.setText(spannableString);
        scrollView = findViewById(R.id.scrollView);
        this.statusBarHeight = StatusBarUtils.getStatusBarHeight();
        nightMode = appSettings.isNightMode();
        focusMode = AppSettings.getInstance().getSharedEditFocusMode();
        scoreWordCount = AppSettings.getInstance().getSharedWordScoreCount();
        lineIndentEnabled = AppSettings.getInstance().getSharedLineindent();
        paragraphSpaceEnabled = AppSettings.getInstance().getSharedParagraphSpace();
        LogUtils.e("initEmoticonsKeyBoardBar: " + nightMode);
        initPanels();
        bindEditListeners();
        if (nightMode) {
            setStatusBarMode(1);
        } else {
            setStatusBarMode(0);
        }
        setNightModelUI(nightMode);
        if (emoticonsKeyBoard != null) {
            ImageView imgview = emoticonsKeyBoard.getToolBarView();
            ImageView shortImg = emoticonsKeyBoard.getshortcutView();
            if (imgview != null && shortImg != null) {
                boolean createTip = AppSettings.getInstance().getCreateTip();
                if (!createTip) {
                    AppSettings.getInstance().setCreateTip(true);
                    showGuide();
                }
            }
        }
        updateStatsVisibility();
        initClick();
    }

    private void initClick() {
        // Connects each header, panel and navigation view to its listener class; all of them need
        // initPanels to have run.
        ivGotokuaijieyu.setOnClickListener(new OpenKuaiJieYuClickListener(this));
        llKjyemptyview.setOnClickListener(new OpenEditKuaiJieYuListener(this));
        rlTitle.setOnClickListener(new CreateActivityActionClickListener(this));
        tvGototop.setOnClickListener(new CreateActivityScrollTopClickListener(this));
        tvGotopre.setOnClickListener(new PreChapterClickListener(this));
        tvGotonext.setOnClickListener(new NextChapterClickListener(this));
        // 导出TXT
        exportChapterLayout.setOnClickListener(new ExportTxtClickListener(this));
        // 导入TXT
        importChapterLayout.setOnClickListener(new ImportChapterClickListener(this));
        // 发布作品
        publishLayout.setOnClickListener(new VipCheckClickListener(this));
        wordSettingLayout.setOnClickListener(new CreateSetClickListener(this));
        orientationLayout.setOnClickListener(new CreateOrientationClickListener(this));
        randomNameLayout.setOnClickListener(new CreateRandomNameClickListener(this));
        ivMulu.setOnClickListener(new OpenVolumeMuLuClickListener(this));
        ivYulan.setOnClickListener(new OpenReadClickListener(this));
        tvWancheng.setOnClickListener(new CloseOverlayClickListener(this));
        createChapterLayout.setOnClickListener(new CreateChapterClickListener(this));
        copyTitleLayout.setOnClickListener(new CopyTitleClickListener(this));
        copyContentLayout.setOnClickListener(new CopyContentClickListener(this));
        timeMachineLayout.setOnClickListener(new OpenShiGuangJiClickListener(this));
        tagLayout.setOnClickListener(new OpenNoteClickListener(this));
        sensitiveWordLayout.setOnClickListener(new SensitiveWordClickListener(this));
        findReplaceLayout.setOnClickListener(new SearchReplaceClickListener(this));
        typesettingLayout.setOnClickListener(new FormatContentClickListener(this));
        outlineLayout.setOnClickListener(new OutlineClickListener(this));
        focusModeLayout.setOnClickListener(new FocusModeClickListener(this));
        ivClose.setOnClickListener(new SharedScoreClickListener(this));
        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener on the search editor.
        if (Build.VERSION.SDK_INT >= 23) {
            searchReplaceEditText.setOnScrollChangeListener(new CreateScrollChangeListener(this));
        }
        initExtraListeners();
    }

    static void insertTextAtCursor(CreateActivity activity, EditText editText, String str) {
        // Lets code outside this class insert text at a cursor through the private helper.
        activity.insertAtCursor(editText, str);
    }

    final void saveChapterContentStats(String content) {
        // Sets both baselines from content, so the next updateWordStatistics measures against this
        // text.
        saveTotal = TextCleaner.replaceContentStatistics(content).length();
        saveTotal_punc = TextCleaner.replaceContentStatisticsAndDelPunctuation(content).length();
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        // Takes the chapter ids from saved state after a restore, otherwise from the intent. Any
        // missing id closes the screen, and a chapterId of "0" is rejected with a toast. Only a
        // valid start stores the create record and registers for EventBus, which onDestroy checks
        // before unregistering.
        super.initData2(savedInstanceState);
        /*
         * 解决系统回收
         */
        if (savedInstanceState != null) {
            bookId = savedInstanceState.getString("mBookId");
            volumeId = savedInstanceState.getString("mVolumeId");
            chapterId = savedInstanceState.getString("mChapterId");
            scrollHeight = savedInstanceState.getInt("mScrollHeight");
            LogUtils.e("TAG=cc=initData()=savedInstanceState=mBookId=" + bookId + "、mVolumeId=" + volumeId + "、mChapterId=" + chapterId + "、mScrollHeight=" + scrollHeight);
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                bookId = intent.getStringExtra("bookId");
                volumeId = intent.getStringExtra("mVolumeId");
                chapterId = intent.getStringExtra("mChapterId");
                scrollHeight = intent.getIntExtra("scrollHeight", 0);
            }
            LogUtils.e("TAG=cc=initData()=Intent=" + bookId + "、mVolumeId=" + volumeId + "、mChapterId=" + chapterId + "、mScrollHeight=" + scrollHeight);
        }

        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(volumeId) || TextUtils.isEmpty(chapterId)) {
            onBackPressed();
        } else {
            if ("0".equals(chapterId)) {
                ToastUtils.showShort("章节ID信息错误");
                onBackPressed();
                return;
            }
            saveCreateRecord();
            /*
             * 通信订阅
             */
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected ChapterContract.ChapterPresenter createPresenter() {
        return new ChapterPresenter();
    }

    final void saveShiGuangJiRecordOnChange(CharSequence s, int start, int before, int count) {
        // Debounces saves while typing. Message 2 runs at once while there is no chapterId and 2 s
        // after the last change otherwise. Message 4 carries the trimmed title and runs 800 ms
        // after the last change.
        if (mHandler != null) {
            mHandler.removeMessages(2);
            if (TextUtils.isEmpty(chapterId)) {
                mHandler.sendEmptyMessage(2);
            } else {
                mHandler.sendEmptyMessageDelayed(2, 2000);
            }
            mHandler.removeMessages(4);
            Message msg = mHandler.obtainMessage();
            msg.what = 4;
            msg.obj = "" + titleTextView.getText().toString().trim();
            mHandler.sendMessageDelayed(msg, 800);
        }
    }

    private void saveShiGuangJiRecord(String content) {
        // Keeps one snapshot of the given content. Nothing happens without both ids, with empty
        // content, or once shiGuangJiSaved is set. The snapshot is stored locally and uploaded,
        // with the content and timestamp passed to both consumers.
        if (!TextUtils.isEmpty(bookId) && !TextUtils.isEmpty(chapterId) && !shiGuangJiSaved) {//保存数据库
            if (TextUtils.isEmpty(content)) {
                return;
            }
            shiGuangJiSaved = true;
            List<ShiGuangJiBean> shiGuangJiBeans = new ArrayList<>();
            ShiGuangJiBean shiGuangJiBean = new ShiGuangJiBean();
            shiGuangJiBean.setBook_id(bookId);
            shiGuangJiBean.setChapter_id(chapterId);
            shiGuangJiBean.setChapter_name(TextUtils.isEmpty(titleTextView.getText().toString().trim()) ? BookDbManager.getInstance().getChapterMuLuName(bookId, chapterId) : titleTextView.getText().toString().trim());
            shiGuangJiBean.setContent(content);
            // The word count is taken from the editor's trimmed text, not from the content
            // argument.
            shiGuangJiBean.setWord_count(contentEditText.getText().toString().trim().length());
            long timeStamp = System.currentTimeMillis() / 1000;
            shiGuangJiBean.setCreate_time((int) timeStamp);
            shiGuangJiBeans.add(shiGuangJiBean);
            BookDbManager.getInstance().saveShiGuangJiListBean(bookId, shiGuangJiBeans);
            Map<String, String> paramsData = new HashMap<>();
            paramsData.put("book_id", BookDbManager.getInstance().syncId(BookDbManager.getInstance().syncId(bookId)));
            paramsData.put("chapter_id", BookDbManager.getInstance().syncId(chapterId));
            paramsData.put("chapter_name", TextUtils.isEmpty(titleTextView.getText().toString().trim()) ? ChapterNameUtils.createChapterNameAddOne(BookDbManager.getInstance().getLastMuluChapterName(bookId, volumeId)) : titleTextView.getText().toString().trim());
            paramsData.put("content", content);
            paramsData.put("unique_code", AppSettings.getInstance().getUnique_code());
            paramsData.put("create_time", "" + timeStamp);
            paramsData.put("update_time", "" + timeStamp);
            addDisposable(RemoteRepository.getInstance()
                    .saveContentShiGuangJi(paramsData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UploadContentResponseConsumer(this, content, timeStamp), new UploadContentErrorConsumer(this, content, timeStamp)));
        }
    }

    private static void setNavigationBarStyle(Activity activity, boolean lightStatusBar) {
        // Overwrites the decor's system UI flags. True asks for dark status bar icons with a
        // full-screen layout; false keeps the stable full-screen layout with light icons.
        View decorView = activity.getWindow().getDecorView();
        if (lightStatusBar) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    final void onLongTextInserted(CharSequence s, int start, int before, int lengthAdd) {
        // When more than 50 characters were replaced and pendingChapterTitle is set,
        // ActivityRefreshRunnable2 runs on a new thread.
        if (before > 50) {
            if (!TextUtils.isEmpty(pendingChapterTitle)) {
                new Thread(new ActivityRefreshRunnable2(this)).start();
            }
        }
    }

    private void showExportResultDialog(boolean isSuccess, String content) {
        // Export result dialog, width 320 and height 300, cancellable. Success shows the path in
        // up to three lines; failure hides the path but keeps its space.
        View contentView = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_outline_export, null);
        ImageView ivShow = contentView.findViewById(R.id.iv_export_result);
        TextView tvTip = contentView.findViewById(R.id.tv_export_result);
        TextView tvContent = contentView.findViewById(R.id.tv_export_path);
        TextView tvOk = contentView.findViewById(R.id.tv_ok);
        tvContent.setMaxLines(3);
        tvOk.setOnClickListener(new CreateDialogDismissClick(this));
        if (isSuccess) {
            tvContent.setVisibility(View.VISIBLE);
            ivShow.setImageResource(R.drawable.dc_cg);
            try {
                tvTip.setText("导出成功");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                tvContent.setText(content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ivShow.setImageResource(R.drawable.dc_sb);
            tvContent.setVisibility(View.INVISIBLE);
            try {
                tvTip.setText("导出失败");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("width", 320);
        objectHashMap.put("height", 300);
        objectHashMap.put("touchOutside", false);
        objectHashMap.put("setCancelable", true);
        DialogHelper.getInstance().showCDialog(contentView, currentActivity, objectHashMap);
    }

    private void setContentFocusByText(EditText editText, int changeNum) {
        // Moves the cursor by changeNum from its start, so 10 with -2 gives 8; setSelection throws
        // if the result falls outside 0 to length.
        int cursorPos = getCursorPosition(editText);
        int finalCursorPos = cursorPos + changeNum;
        editText.setSelection(finalCursorPos);
    }

    final void onTextChangedCount(CharSequence s, int start, int before, int count) {
        // Net characters changed: each change adds count and subtracts before, so replacing 3
        // characters with 5 adds 2. Every change while the total stays above 300 starts another
        // SaveShiGuangJiRunnable thread.
        textChangeCount -= before;
        textChangeCount += count;
        com.aldalix.editor.utils.LogUtils.e("TAG=onTextChangedSaveShiGuangJi=" + textChangeCount);
        if (textChangeCount > 300) {//超过300个字存一次时光记
            new Thread(new SaveShiGuangJiRunnable(this)).start();
        }
    }

    private void countTypedWords(String text) {
        // Counts score words from typed chunks shorter than 12 characters, at most one chunk per
        // second. "abc" at 0 ms counts 3, while a chunk at 500 ms is ignored. Each full 200 is
        // removed and submitted on a new thread, so 205 leaves 5.
        long currentTime = System.currentTimeMillis();
        if (text.length() < 12) {
            if (lastTypeTime == 0 || currentTime - lastTypeTime >= 1000) { // 检查距离上一次打字的时间是否超过1秒
                lastTypeTime = currentTime; // 更新最后一次打字的时间戳
                int wordsNum = text.length();
                scoreWordCount += wordsNum;
            }
        }

        // 检查累积字数
        if (scoreWordCount >= 200) {
            scoreWordCount -= 200;
            new Thread(new SubmitScoreRunnable(this)).start();
        }
    }

    @Override
    protected void initPresenter() {
        // Loads the first chapter and the shortcut chips, then requests focus for llContentfuview,
        // which takes focus away from the editors.
        super.initPresenter();
        resumedOnce = true;
        loadInitialChapter();
        if (emoticonsKeyBoard != null) {
            String[] bookKuaiJieYuData = BookDbManager.getInstance().getKuaiJieYu(bookId);
            initKuaiJieYuData(bookKuaiJieYuData);
        }
        llContentfuview.requestFocus();
    }

    final void insertText(EditText focusEditText, String str, boolean single) {
        // Inserts at the cursor when single is true, otherwise appends at the end.
        if (single) {
            int cursorPos = getCursorPosition(focusEditText);
            focusEditText.getText().insert(cursorPos, str);
        } else {
            focusEditText.getText().insert(focusEditText.length(), str);
        }
    }

    private void applyStatusBarStyle(boolean isNight) {
        // Night maps to status bar type 1 and day to type 0.
        if (isNight) {
            setStatusBarMode(1);
        } else {
            setStatusBarMode(0);
        }
    }

    private void showSensitiveWordDialog(SpannableStringBuilder spannable) {
        // Shows the sensitive word result over a blurred rootView. The count comes from
        // SensitiveWordFilter, and both buttons receive the count and the marked text.
        View rootView1;
        if (nightMode) {
            rootView1 = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_minganci_night, null);
        } else {
            rootView1 = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_minganci, null);
        }
        BlurView blurView = rootView1.findViewById(R.id.blurview);
        final Drawable windowBackground = this.getWindow().getDecorView().getBackground();
        blurView.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)     //设置窗口的背景
                .setBlurAlgorithm(new SupportRenderScriptBlur(this))  //设置模糊算法
                .setBlurRadius(10)   //设置模糊半径
                .setHasFixedTransformationMatrix(true);

        TextView tv_result = rootView1.findViewById(R.id.tv_result);
        int sensitiveWordSum = SensitiveWordFilter.getSensitiveWordSum();
        try {
            if (sensitiveWordSum == 0) {
                tv_result.setText("本次检测，未发现敏感词！");
            } else {
                tv_result.setText("本次检测，共发现" + sensitiveWordSum + "处敏感词！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView tv_cancel = rootView1.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new ScrollToCursorClickListener(this, sensitiveWordSum, spannable));

        TextView tv_ok = rootView1.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new ScrollAfterFormatClickListener(this, sensitiveWordSum, spannable));
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("width", 300);
        objectHashMap.put("height", 238);
        objectHashMap.put("touchOutside", false);
        objectHashMap.put("setCancelable", false);
        DialogHelper.getInstance().showCDialog(rootView1, currentActivity, objectHashMap);
    }

    private void applyIndentOnDelete(CharSequence oldText, int start, int before, int lengthAdd) {//在开头输入且没有缩进时，加上两个全角空格
        // Called after a counted insertion; here before holds the full inserted length and
        // lengthAdd the NoPunc one. For an edit at offset 0, with indent on and pendingIndent set,
        // a body with real text but no leading indent gets two full-width spaces and is set again.
        // The inserted lengths are then taken back out of the pending counters, most of them
        // clamped at 0, and the cursor goes to the old length plus 2.
        if (start == 0) {
            // String.trim removes only characters up to U+0020, so a leading full-width indent
            // survives trimming and is caught by startsWith.
            String etStr = contentEditText.getText().toString().trim();
            String etStr2 = etStr.replaceAll("　", "");
            if (lineIndentEnabled && pendingIndent && start == 0 && !etStr.startsWith("　　") && !TextUtils.isEmpty(etStr2)) {
                etStr = "　　" + etStr;
                com.aldalix.editor.utils.LogUtils.e("TAG=zzzzz=etStr=" + etStr + "、etStr1=" + etStr2 + "、");
                contentEditText.setText(etStr);
                addedWordCount = addedWordCount - before;
                addedWordNet = addedWordNet - before;
                pendingNewlineCount = pendingNewlineCount - before;
                addedNoPuncNet = addedNoPuncNet - lengthAdd;
                addedNoPuncCount = addedNoPuncCount - lengthAdd;
                addedNoPuncSum = addedNoPuncSum - lengthAdd;
                if (addedWordCount < 0) {
                    addedWordCount = 0;
                }
                if (pendingNewlineCount < 0) {
                    pendingNewlineCount = 0;
                }
                if (addedNoPuncNet < 0) {
                    addedNoPuncNet = 0;
                }
                if (addedNoPuncSum < 0) {
                    addedNoPuncSum = 0;
                }
                try {
                    contentEditText.setSelection(oldText.toString().length() + 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 计算增加字数
     *
     * @param oldText 用于与剪贴板内容比较的字符串
     * @param text    新增的字符串
     * @param start   开始点
     */
    final void countInsertedText(String oldText, String text, CharSequence charSequence, int start, int before) {
        // Adds inserted text to the pending counters by size. 1 to 10 characters always count. 11
        // to 49 count only when the clipboard is empty or differs from oldText, and 50 or more are
        // not counted here. Pasting 30 characters equal to oldText adds nothing. speedCounter
        // grows by the full or NoPunc length as showStatisticsAll says, and each counted insertion
        // goes on to applyIndentOnDelete.
        int lengthAdd = text.length();
        int zcLengthAdd = TextCleaner.replaceDelPunctuation(text).length();
        if (lengthAdd > 10) {
            if (lengthAdd < 50) {
                try {
                    CharSequence clipText = getClipText();
                    String cliponStr = clipText == null ? "" : clipText.toString();
                    if (!TextUtils.isEmpty(cliponStr)) {//不为空
                        if (!cliponStr.equals(oldText)) {//剪贴板内容不同直接赋值
                            addedWordCount = addedWordCount + lengthAdd;
                            addedWordNet = addedWordNet + lengthAdd;
                            addedNoPuncSum = addedNoPuncSum + zcLengthAdd;
                            addedNoPuncCount = addedNoPuncCount + zcLengthAdd;
                            if (showStatisticsAll) {
                                speedCounter = speedCounter + lengthAdd;
                            } else {
                                speedCounter = speedCounter + zcLengthAdd;
                            }
                            applyIndentOnDelete(charSequence, start, lengthAdd, zcLengthAdd);
                        }
                    } else {//剪贴板为空直接赋值
                        addedWordCount = addedWordCount + lengthAdd;
                        addedWordNet = addedWordNet + lengthAdd;
                        addedNoPuncSum = addedNoPuncSum + zcLengthAdd;
                        addedNoPuncCount = addedNoPuncCount + zcLengthAdd;
                        if (showStatisticsAll) {
                            speedCounter = speedCounter + lengthAdd;
                        } else {
                            speedCounter = speedCounter + zcLengthAdd;
                        }
                        applyIndentOnDelete(charSequence, start, lengthAdd, zcLengthAdd);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (lengthAdd != 0) {
            addedWordCount = addedWordCount + lengthAdd;
            addedWordNet = addedWordNet + lengthAdd;
            addedNoPuncSum = addedNoPuncSum + zcLengthAdd;
            addedNoPuncCount = addedNoPuncCount + zcLengthAdd;
            if (showStatisticsAll) {
                speedCounter = speedCounter + lengthAdd;
            } else {
                speedCounter = speedCounter + zcLengthAdd;
            }
            applyIndentOnDelete(charSequence, start, lengthAdd, zcLengthAdd);
        }
    }

    /**
     * 加载章节内容
     */
    private void loadChapterContent(BookMuLuBean bookMuLuBean) {
        // Loads the chapter named by the chapterId field, not the entry's own id. Local data goes
        // straight to setContentData. Otherwise the chapter is fetched and handled by
        // ChapterLoadConsumer, with failures going to ChapterNameErrorConsumer; both receive the
        // catalogue entry.
        BookChapterBean chapterInfoData = BookDbManager.getInstance().getChapterInfoData(CreateActivity.this.bookId, chapterId);
        if (chapterInfoData != null) {//显示章节内容不为空
            setContentData(chapterInfoData);
        } else {
            addDisposable(
                    RemoteRepository.getInstance()
                            .getChapterInfo(CreateActivity.this.bookId, chapterId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ChapterLoadConsumer(this, bookMuLuBean), new ChapterNameErrorConsumer(this, bookMuLuBean)));
        }
    }

    private int getCursorPosition(EditText editText) {
        //获取光标
        return editText.getSelectionStart();
    }

    private void insertAtCursor(EditText editText, String mString) {
        // Inserts at the selection start of the given editor.
        editText.getText().insert(getCursorPosition(editText), mString);
    }

    /**
     * 将光标向前移动 arg 个位置
     */
    private void moveCursorBack(EditText editText, int arg) {
        int cursorPos = getCursorPosition(editText);
        editText.setSelection(cursorPos - arg);
    }

    private void showUpgradeDialog(UpgradeBean upgradeBean) {
        // Level change dialog. "downgrade" picks the fail image and any other type the success
        // image. Both avatars load through Glide with a default image on error. It uses width 341
        // and height 433, is cancellable, and has isShowYinYing off.
        View contentView = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_upgrade, null);
        ImageView ivPositive = contentView.findViewById(R.id.iv_positive);
        ImageView ownHead = contentView.findViewById(R.id.iv_own);
        ImageView nextHead = contentView.findViewById(R.id.iv_next);
        TextView ownName = contentView.findViewById(R.id.tv_own_name);
        TextView nextName = contentView.findViewById(R.id.tv_next_name);
        UpgradeBean.ContentBean data = upgradeBean.getContent();
        try {
            ownName.setText(data.getOwn_name());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            nextName.setText(data.getNext_name());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageView dialog_upgrade_result = contentView.findViewById(R.id.dialog_upgrade_result);
        if ("downgrade".equals(upgradeBean.getFuncType())) {
            dialog_upgrade_result.setImageResource(R.drawable.icon_upgrade_fail);
        } else {
            dialog_upgrade_result.setImageResource(R.drawable.icon_upgrade_success);
        }
        GlideHelper.with(currentActivity).load(data.getOwn_img()).error(R.drawable.cz_fm_mr).into(ownHead);
        GlideHelper.with(currentActivity).load(data.getNext_img()).error(R.drawable.cz_fm_mr).into(nextHead);
        ivPositive.setOnClickListener(new DismissCDialogClickListener(this));
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("width", 341);
        objectHashMap.put("height", 433);
        objectHashMap.put("touchOutside", false);
        objectHashMap.put("setCancelable", true);
        objectHashMap.put("isShowYinYing", false);
        DialogHelper.getInstance().showCDialog(contentView, currentActivity, objectHashMap);
    }

    private void initExtraListeners() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create;
    }
}
