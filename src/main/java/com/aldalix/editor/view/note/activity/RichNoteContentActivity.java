package com.aldalix.editor.view.note.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.custom.dialog.ShareDialog;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.NoteBean;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;
import com.melreza.editor.RichEditer;
import com.umeng.socialize.UMShareListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

/**
 * Rich Note Content Activity
 * 使用 RichEditer (EditText 方案) 进行笔记编辑
 */
public class RichNoteContentActivity extends BaseActivity {

    // ========== 视图绑定 ==========
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rl_bottomView)
    RelativeLayout rlBottomView;
    @BindView(R.id.ll_action)
    LinearLayout llAction;
    @BindView(R.id.page_head_function)
    ImageView pageHeadFunction;
    @BindView(R.id.page_head_function2)
    ImageView pageHeadFunction2;
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;
    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_bookName)
    LinearLayout llBookName;
    @BindView(R.id.tv_bookName)
    TextView tvBookName;
    @BindView(R.id.tv_chapterName)
    TextView tvChapterName;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;

    // ========== 富文本编辑相关 ==========
    @BindView(R.id.rl_underline)
    FrameLayout rlUnderline;
    @BindView(R.id.rl_bold)
    FrameLayout rlBold;
    @BindView(R.id.rl_todo)
    FrameLayout rlTodo;
    @BindView(R.id.fl_italic)
    FrameLayout flItalic;
    @BindView(R.id.fl_bullet)
    FrameLayout flBullet;

    // ========== 功能按钮背景视图 ==========
    @BindView(R.id.view_underline)
    View viewUnderline;
    @BindView(R.id.view_bold_bg)
    View viewBoldBg;
    @BindView(R.id.view_todo_bg)
    View viewTodoBg;
    @BindView(R.id.view_italic_bg)
    View viewItalicBg;
    @BindView(R.id.view_bullet_bg)
    View viewBulletBg;

    // ========== 功能按钮图标 ==========
    @BindView(R.id.iv_bold)
    ImageView ivBold;
    @BindView(R.id.iv_todo)
    ImageView ivTodo;
    @BindView(R.id.iv_italic)
    ImageView ivItalic;
    @BindView(R.id.iv_bullet)
    ImageView ivBullet;
    @BindView(R.id.iv_underline)
    ImageView ivUnderline;

    // ========== 底部位置信息 ==========
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_noteTime_center)
    TextView tvNoteTimeCenter;
    @BindView(R.id.tv_noteTime)
    TextView tvNoteTime;

    // ========== RichEditer 组件 ==========
    @BindView(R.id.editor)
    RichEditer editor;

    // ========== 内部状态 ==========
    /** 当前获得焦点的 EditText */
    EditText focusedEditText;
    /** 分享面板 */
    ShareDialog shareDialog;
    /** 背景颜色 */
    String bgColor = "";
    /** 备注 ID */
    String memoId = "";
    /** 笔记时间（秒） */
    long noteTime;
    /** 编辑器 HTML 内容 */
    String htmlContent;
    /** 传入的笔记 HTML 内容 */
    private String textContent = "";

    // ========== 位置信息 ==========
    private int position = 0;
    /** 所属书 ID */
    private int bookId = 0;
    /** 所属章节 ID */
    private int chapterId = 0;

    /** 笔记数据列表 */
    private List<NoteBean> noteList;
    /** 日期格式化器 */
    private DateFormat timeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());

    // ========== 颜色配置 ==========
    /** 文本颜色 */
    private String textColor = "#212121";
    /** 提示颜色 */
    String hintColor = "#CACACA";

    // ========== UMShare 分享监听器 ==========
    public UMShareListener shareListener = new RichNoteShareListener(this);

    /**
     * Only forwards to super; no request code is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @android.support.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; until it
        // runs, those fields are null.
        ButterKnife.bind(this);
    }
    @Override
    public void doBack(View view) {
        // Back navigation goes through a save with isBackCheck true, so both save consumers
        // receive true.
        saveNote(true);
    }

    // ========== 自动保存定时器 ==========
    /** 保存定时器 */
    private Timer saveTimer;
    private boolean isSaving = false;
    /** 定时器是否运行中 */
    boolean timerRunning = false;
    private boolean isModified = true;

    @Override
    protected void onStop() {
        super.onStop();
        // Stops autosaving once the activity is no longer visible; does nothing if no timer
        // exists.
        stopSaveTimer();
    }

    /**
     * Package-private so that classes in this package, such as the listeners created in initView,
     * can reach them.
     */
    float touchX = 0f;
    float touchY = 0f;
    float downX = 0f;
    float downY = 0f;
    long lastTouchTime = 0L;

    /**
     * 按钮点击事件分发
     * 处理：斜体、下划线、加粗、 todo清单、无序列表
     */
    @OnClick({R.id.fl_italic, R.id.rl_underline, R.id.rl_bold, R.id.rl_todo, R.id.fl_bullet})
    public void onViewClicked(View view) {
        // Each branch reads the icon's selected flag as the current state, calls the matching
        // editor method with the opposite value, then flips the icon and its background. If the
        // editor call throws, the stack trace is printed and the buttons are still flipped.
        switch (view.getId()) {
            case R.id.fl_bullet:
                // 处理无序列表：与todo互斥
                if (ivTodo.isSelected()) {
                    ivTodo.setSelected(false);
                    viewTodoBg.setSelected(false);
                }
                if (ivBullet.isSelected()) {
                    try {
                        editor.bullet(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    viewBulletBg.setSelected(false);
                    ivBullet.setSelected(false);
                } else {
                    try {
                        editor.bullet(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    viewBulletBg.setSelected(true);
                    ivBullet.setSelected(true);
                }
                break;

            // Italic, bold and underline use the same toggle pattern but have no exclusivity rule.
            case R.id.fl_italic:
                // 斜体
                if (ivItalic.isSelected()) {
                    try {
                        editor.italic(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    viewItalicBg.setSelected(false);
                    ivItalic.setSelected(false);
                } else {
                    try {
                        editor.italic(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    viewItalicBg.setSelected(true);
                    ivItalic.setSelected(true);
                }
                break;

            case R.id.rl_bold:
                // 加粗
                if (ivBold.isSelected()) {
                    try {
                        editor.bold(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    viewBoldBg.setSelected(false);
                    ivBold.setSelected(false);
                } else {
                    try {
                        editor.bold(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    viewBoldBg.setSelected(true);
                    ivBold.setSelected(true);
                }
                break;

            case R.id.rl_todo:
                // 处理todo清单：与bullet互斥
                if (ivBullet.isSelected()) {
                    ivBullet.setSelected(false);
                    viewBulletBg.setSelected(false);
                }
                if (ivTodo.isSelected()) {
                    try {
                        editor.todo(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    viewTodoBg.setSelected(false);
                    ivTodo.setSelected(false);
                } else {
                    try {
                        editor.todo(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    viewTodoBg.setSelected(true);
                    ivTodo.setSelected(true);
                }
                break;

            case R.id.rl_underline:
                // 下划线
                if (ivUnderline.isSelected()) {
                    try {
                        editor.underline(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    viewUnderline.setSelected(false);
                    ivUnderline.setSelected(false);
                } else {
                    try {
                        editor.underline(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    viewUnderline.setSelected(true);
                    ivUnderline.setSelected(true);
                }
                break;
        }
    }

    /**
     * 重置功能按钮状态
     * 由编辑器键盘回调调用
     */
    public void resetTabStates() {
        // Returns early when the views are not yet bound, since a keyboard callback may arrive
        // before binding.
        if (ivTodo == null || ivBullet == null) return;

        if (ivTodo.isSelected()) {
            ivTodo.setSelected(false);
            viewTodoBg.setSelected(false);
        }
        if (ivBullet.isSelected()) {
            ivBullet.setSelected(false);
            viewBulletBg.setSelected(false);
        }
    }

    /**
     * 启动自动保存定时器
     * 每秒执行一次 AutoSaveTask
     */
    public void startSaveTimer() {
        timerRunning = true;
        saveTimer = new Timer();
        // A delay of 0 and a period of 1000 ms run the first AutoSaveTask at once, then every
        // second, on the Timer's own background thread. A cancelled Timer cannot be rescheduled,
        // so each start creates a new one.
        saveTimer.schedule(new AutoSaveTask(this), 0L, 1000L);
    }

    /**
     * 停止自动保存定时器
     */
    private void stopSaveTimer() {
        // The null check makes repeated stops a no-op; timerRunning is only cleared when a timer
        // existed.
        if (saveTimer != null) {
            saveTimer.cancel();
            saveTimer = null;
            timerRunning = false;
        }
    }

    // ========== 初始化方法 ==========

    /**
     * 初始化视图和监听器
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initView() {
        super.initView();
        // The header icon opens the share panel and the header text triggers a save; touches on
        // the scroll view and soft-keyboard changes go to their own listeners, all of which hold
        // this activity.
        pageHeadFunction2.setOnClickListener(new ShowDialogClickListener(this));
        pageHeadFunctionText.setOnClickListener(new SaveNoteClickListener(this));
        scrollView.setOnTouchListener(new NoteTouchListener(this));
        KeyboardUtils.registerSoftInputChangedListener(
                this, new SoftInputListener(this)
        );
        editor.setOnEditerKeyBordClickListener(new EditorKeyBordClickListener(this));
        editor.setOnFocusChangeListener(new EditorFocusChangeListener(this));
        // 初始化分享面板
        shareDialog = new ShareDialog(this, new ShareDialogListener(this));
    }

    /**
     * 初始化主题和显示设置
     */
    @Override
    protected void initListener() {
        super.initListener();
        // Tints the status bar with the app theme colour and uses dark status-bar text.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(ContextCompat.getColor(currentActivity, R.color.app_theme))
                .init();
        // 设置按钮未启用状态
        pageHeadFunctionText.setTextColor(ContextCompat.getColor(this, R.color.common_font_color_4));
        // The "完成" header text starts greyed and disabled; saveNote is not reachable through it
        // until something enables it.
        pageHeadFunctionText.setEnabled(false);
        // 隐藏垂直滚动条
        scrollView.setVerticalScrollBarEnabled(false);

        // 处理书籍/章节名称显示
        if (0 == bookId || 0 == chapterId) {
            // Either id being 0 (the default when the extra is absent) hides the location row and
            // shows the centred time instead.
            rlLocation.setVisibility(View.GONE);
            tvNoteTimeCenter.setVisibility(View.VISIBLE);
        } else {
            // Names are looked up only when both ids are non-zero.
            String bookName = BookDbManager.getInstance().selectBookName(bookId);
            String chapterName = BookDbManager.getInstance().selectChapterName(chapterId);
            // The fallback applies only when both names are empty; one non-empty name is enough to
            // show the row.
            if (StringUtils.isEmpty(bookName) && StringUtils.isEmpty(chapterName)) {
                rlLocation.setVisibility(View.GONE);
                tvNoteTimeCenter.setVisibility(View.VISIBLE);
            } else {
                // Scales a 77-unit width from a 375-unit-wide design to the screen, e.g. 1080 px
                // gives 1080 / 375 * 77 = 221.76, cast to 221 px.
                float maxWidth = ((ScreenUtils.getScreenWidth() / 375f) * 77f);
                tvBookName.setMaxWidth((int) maxWidth);
                tvChapterName.setMaxWidth((int) maxWidth);
                tvBookName.setText(bookName);
                tvChapterName.setText(chapterName);
                rlLocation.setVisibility(View.VISIBLE);
                tvNoteTimeCenter.setVisibility(View.GONE);
            }
        }

        // 显示笔记时间
        tvNoteTimeCenter.setText(TimeUtils.millis2String(noteTime * 1000, timeFormat));
        // noteTime is in seconds, so it is multiplied to milliseconds, e.g. 90 becomes 90000. Both
        // time views get the same text because only one of them is visible.
        tvNoteTime.setText(TimeUtils.millis2String(noteTime * 1000, timeFormat));

        // 根据背景色调整主题
        if (!TextUtils.isEmpty(bgColor)) {
            // An empty bgColor skips this block, leaving the layout's colours and textColor
            // "#212121". Color.parseColor throws IllegalArgumentException on an unrecognised
            // string, and the catch leaves styling applied only up to the failing call.
            try {
                llRoot.setBackgroundColor(Color.parseColor(bgColor));
                rlBottomView.setBackgroundColor(Color.parseColor(bgColor));
                // An exact, case-sensitive match selects the dark theme, so "#4f4f4f" or any other
                // parseable colour takes the light branch.
                if ("#4F4F4F".equals(bgColor)) {
                    // 深色主题
                    tvBookName.setTextColor(getResources().getColor(R.color.colorsDDDDDD));
                    tvChapterName.setTextColor(getResources().getColor(R.color.colorsDDDDDD));
                    tvLeft.setTextColor(getResources().getColor(R.color.colorsDDDDDD));
                    tvRight.setTextColor(getResources().getColor(R.color.colorsDDDDDD));
                    // textColor is applied to the editor later by initPresenter; hintColor is
                    // parsed by ShareDialogListener as a colour for the shared image.
                    textColor = "#FFFFFF";
                    hintColor = "#CACACA";
                    viewLine.setBackgroundColor(Color.parseColor("#808080"));
                    tvNoteTime.setTextColor(Color.parseColor("#cecece"));
                    tvNoteTimeCenter.setTextColor(Color.parseColor("#cecece"));
                    ivLocation.setImageDrawable(getResources().getDrawable(R.drawable.note_pos_dark));
                } else {
                    // 浅色主题
                    tvBookName.setTextColor(getResources().getColor(R.color.colors727272));
                    tvChapterName.setTextColor(getResources().getColor(R.color.colors727272));
                    tvLeft.setTextColor(getResources().getColor(R.color.colors727272));
                    tvRight.setTextColor(getResources().getColor(R.color.colors727272));
                    textColor = "#212121";
                    hintColor = "#666666";
                    viewLine.setBackgroundColor(Color.parseColor("#D4D4D4"));
                    tvNoteTime.setTextColor(Color.parseColor("#999999"));
                    tvNoteTime.setTextColor(Color.parseColor("#999999"));
                    ivLocation.setImageDrawable(getResources().getDrawable(R.drawable.note_pos_deflate));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * 初始化编辑器内容
     */
    @Override
    protected void initPresenter() {
        super.initPresenter();

        LogUtils.e(textContent);
        // 处理HTML实体转义
        textContent = textContent.replaceAll("&lt;", "<");
        // Together with the line above, turns escaped angle brackets back into tags before
        // parsing, e.g. "&lt;b&gt;x&lt;/b&gt;" becomes "<b>x</b>". replaceAll takes a regex, but
        // these patterns contain no special characters.
        textContent = textContent.replaceAll("&gt;", ">");
        LogUtils.e(textContent);

        // 设置编辑器HTML内容
        editor.parseHtml(textContent);

        // 保存当前 HTML
        try {
            // Snapshot of the HTML as the editor serialises it after parsing, or "" if
            // serialisation throws.
            htmlContent = editor.toHtml();
        } catch (Exception e) {
            e.printStackTrace();
            htmlContent = "";
        }

        // 设置默认文本颜色
        editor.setTextColor(textColor);
        // 获取最后一个EditText作为初始焦点
        focusedEditText = editor.getLastIndexEdit();
    }

    /**
     * 初始化传入参数
     */
    @Override
    protected void initData2(Bundle savedInstanceState) {
        // Must run before initListener and initPresenter, which read the fields filled here.
        super.initData2(savedInstanceState);

        // 设置保存按钮文字
        setHeadFunctionText("完成");

        // 获取Intent传入参数
        Intent intent = getIntent();
        // With no intent, every field keeps its declared default.
        if (intent != null) {
            memoId = intent.getStringExtra("memoId");
            bgColor = intent.getStringExtra("color");
            textContent = intent.getStringExtra("textContent");
            // Missing numeric extras default to 0; for bookId and chapterId, 0 is what
            // initListener treats as no location.
            noteTime = intent.getLongExtra("time", 0);
            position = intent.getIntExtra("position", 0);
            bookId = intent.getIntExtra("bookId", 0);
            chapterId = intent.getIntExtra("chapterId", 0);
        }
    }

    // ========== 保存逻辑 ==========

    /**
     * 保存笔记
     *
     * @param isBackCheck 传递给保存结果回调的标志
     */
    void saveNote(boolean isBackCheck) {
        final String uniqueCode = AppSettings.getInstance().getUnique_code();
        // 获取当前时间戳（秒）
        final long currentTimeSeconds = System.currentTimeMillis() / 1000;
        // Integer division truncates, e.g. 5999 ms gives 5 s and the string "5".
        final String updateTime = String.valueOf(currentTimeSeconds);

        // 获取编辑器内容（HTML和纯文本）
        String newHtmlContent = null;
        try {
            // A throwing toHtml or a null result leaves an empty string, so htmlContent and the
            // stored HTML are never null.
            newHtmlContent = editor.toHtml();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(newHtmlContent)) {
            newHtmlContent = "";
        }
        htmlContent = newHtmlContent;
        // getContent is the plain text; only this goes to the server, while the local row also
        // stores the HTML.
        String content = editor.getContent();
        final String finalContent = content;

        // 更新本地数据库
        NoteBean noteBean = BookDbManager.getInstance().selectNote(memoId);
        // The local row is updated only if a note with this memoId already exists; no row is
        // inserted otherwise, and the network request below is sent either way.
        if (noteBean != null) {
            noteBean.setContent(finalContent);
            noteBean.setUpdate_time(currentTimeSeconds);
            // Content and colour update times get the same second value.
            noteBean.setColor_update_time(currentTimeSeconds);
            noteBean.setColor(bgColor);
            noteBean.setHtmlContent(newHtmlContent);
            BookDbManager.getInstance().insertNoteSingle(noteBean);
        }

        // 准备网络请求参数
        Map<String, String> map = new HashMap<>();
        // The map is sent through editMemo on an IO thread, with the result handled on the main
        // thread by RichNoteSaveConsumer, or on error by RichNoteErrorConsumer, which also
        // receives the plain text and the update-time string.
        map.put("unique_code", uniqueCode);
        map.put("content", finalContent);
        map.put("color", bgColor);
        map.put("memo_id", memoId);
        map.put("update_time", updateTime);

        // 发送编辑备注请求
        addDisposable(RemoteRepository.getInstance()
                .editMemo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new RichNoteSaveConsumer(this, isBackCheck),
                        new RichNoteErrorConsumer(this, finalContent, updateTime, isBackCheck)
                ));
    }

    @Override
    protected int getLayoutId() {
        // Layout whose views ButterKnife binds in onCreate.
        return R.layout.activity_rich_note_content;
    }
}
