/*
 * Plain-text note screen. It reads the note's id, color, text, time and optional book and chapter
 * ids from the launching Intent, themes the views from the color, and saves edits to the local
 * database and to the server. The head function text is the done button. It starts disabled, and
 * once it is enabled both back paths go through saveNote. saveNote writes the NoteBean locally
 * before posting the same fields through RemoteRepository, and NoteSaveSuccessConsumer or
 * NoteSaveErrorConsumer finish the flow. initListener reads the fields that initData2 fills, so
 * initData2 must run first.
 */
package com.aldalix.editor.view.note.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.custom.MyScrollView;
import com.aldalix.editor.custom.dialog.ShareDialog;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.NoteBean;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NoteContentActivity extends BaseActivity {

    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.page_head_function)
    ImageView pageHeadFunction;
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;
    @BindView(R.id.driver)
    View driver;
    @BindView(R.id.page_head_back)
    ImageView pageHeadBack;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.et_noteContent)
    EditText etNoteContent;
    @BindView(R.id.ll_noteRoot)
    LinearLayout llNoteRoot;
    @BindView(R.id.tv_noteTime)
    TextView tvNoteTime;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_noteRoot111)
    LinearLayout llNoteRoot111;
    @BindView(R.id.tv_noteTime_center)
    TextView tvNoteTimeCenter;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_bookName)
    TextView tvBookName;
    @BindView(R.id.ll_bookName)
    LinearLayout llBookName;
    @BindView(R.id.tv_chapterName)
    TextView tvChapterName;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_bottomView)
    RelativeLayout rlBottomView;
    @BindView(R.id.page_head_function2)
    ImageView pageHeadFunction2;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.ll_contentfuview)
    LinearLayout llContentfuview;
    /**
     * Background color string from the intent. Empty means the layout defaults are kept and no
     * theming happens. It is also sent with every save.
     */
    String color = "";
    private String textContent = "";
    /**
     * Key of the note both in the local table and on the server; saveNote looks up the local row
     * by it.
     */
    String memoId = "";
    private int position = 0;
    /**
     * Cleared in initListener right after the initial setText, so it is still true while that
     * setText notifies text watchers.
     */
    boolean initialLoad = true;
    /**
     * Gate for enableHeadFunction: the done text is enabled only while this is true.
     */
    boolean headFunctionPending = false;
    /**
     * Formats the note time as year/month/day hour:minute in the device locale.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
    private int bookId = 0;
    private int chapterId = 0;
    /**
     * Text colors chosen by the theme branch in initListener; the dark background switches the
     * primary color to white.
     */
    String secondaryTextColor = "#CACACA";
    private String primaryTextColor = "#212121";
    /**
     * Note timestamp in seconds from the intent; it is multiplied by 1000 before formatting.
     */
    long time;
    long saveTimerStart = 0L;
    private List<NoteBean> noteList;
    /**
     * Shows a toast for each share outcome.
     */
    public UMShareListener shareListener = new NoteShareListener(this);
    ShareDialog shareDialog;

    /**
     * Header back button. When the done text is enabled, saveNote(true) runs and the save
     * consumers call onBackPressed once the request completes. Otherwise the base back handling
     * runs at once.
     */
    @Override
    public void doBack(View view) {
        if (pageHeadFunctionText.isEnabled()) {
            saveNote(true);
        } else {
            super.doBack(view);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; every view field is null before this.
        ButterKnife.bind(this);
    }

    /**
     * Hardware back saves with false because the key event still goes on to the default handling
     * below, which does the back navigation itself.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (pageHeadFunctionText.isEnabled()) {
                    saveNote(false);
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Turns the done text blue and clickable only when headFunctionPending is set; otherwise it
     * does nothing.
     */
    final void enableHeadFunction() {
        if (headFunctionPending) {
            pageHeadFunctionText.setEnabled(true);
            pageHeadFunctionText.setTextColor(ContextCompat.getColor(this, R.color.app_theme_blue));
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
    }

    /**
     * Copies the launch extras into fields. A missing time, position or id becomes 0, and a 0 book
     * or chapter id makes initListener hide the book location.
     */
    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        setHeadFunctionText("完成");
        Intent intent = getIntent();
        if (intent != null) {
            memoId = intent.getStringExtra("memoId");
            color = intent.getStringExtra("color");
            textContent = intent.getStringExtra("textContent");
            time = intent.getLongExtra("time", 0);
            position = intent.getIntExtra("position", 0);
            bookId = intent.getIntExtra("bookId", 0);
            chapterId = intent.getIntExtra("chapterId", 0);
        }
    }

    /**
     * Attaches the done-text and second-icon click handlers, a text watcher on the editor and a
     * soft-keyboard listener, then builds the share dialog. Each handler gets this activity to
     * call back into.
     */
    @Override
    protected void initView() {
        super.initView();
        pageHeadFunctionText.setOnClickListener(new NoteContentClickListener2(this));
        pageHeadFunction2.setOnClickListener(new NoteContentClickListener(this));
        etNoteContent.addTextChangedListener(new NoteTextWatcher(this));
        KeyboardUtils.registerSoftInputChangedListener(this, new BottomViewKeyboardListener(this));
        shareDialog = new ShareDialog(currentActivity, new ShareMenuHandler(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.with(NoteContentActivity.this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(ContextCompat.getColor(currentActivity, R.color.app_theme))
                .init();
        // The done text starts disabled with a selector color, so back navigation skips saving
        // until something enables it.
        pageHeadFunctionText.setTextColor(ContextCompat.getColor(currentActivity,
                R.color.selector_verify_code));
        pageHeadFunctionText.setEnabled(false);

        // A book location is shown only when both ids are non-zero; otherwise the centered time
        // label takes its place.
        if (bookId != 0 && chapterId != 0) {
            String bookName = BookDbManager.getInstance().selectBookName(bookId);
            String chapterName = BookDbManager.getInstance().selectChapterName(chapterId);
            int baseWidth = 375;
            int viewBaseWidth = 77;
            // Scales a 77-unit label width from a 375-unit design width to the real screen. For
            // example, a 1080 px screen gives (int)(1080 / 375 * 77) = (int)221.76 = 221 px.
            int finalWidth = (int) (ScreenUtils.getScreenWidth() / (baseWidth * 1.0f) * viewBaseWidth);
            tvBookName.setMaxWidth(finalWidth);
            tvChapterName.setMaxWidth(finalWidth);
            tvBookName.setText(bookName);
            tvChapterName.setText(chapterName);
            rlLocation.setVisibility(View.VISIBLE);
            tvNoteTimeCenter.setVisibility(View.GONE);
        } else {
            rlLocation.setVisibility(View.GONE);
            tvNoteTimeCenter.setVisibility(View.VISIBLE);
        }
        etNoteContent.setText(textContent);
        // TimeUtils takes milliseconds, hence * 1000. The centered and bottom labels show the same
        // text.
        String data1 = TimeUtils.millis2String(time * 1000, dateFormat);
        tvNoteTimeCenter.setText(data1);
        tvNoteTime.setText(data1);
        initialLoad = false;
        // An empty color keeps the layout defaults. A string that Color.parseColor rejects throws
        // IllegalArgumentException, which is caught below, and any views already styled stay as
        // they are.
        if (!color.equals("")) {
            try {
                llNoteRoot.setBackgroundColor(Color.parseColor(color));
                llNoteRoot111.setBackgroundColor(Color.parseColor(color));
                // #4F4F4F gets light text, a gray divider and the dark location icon; every other
                // color gets dark text and the default icon.
                if (color.equals("#4F4F4F")) {
                    tvBookName.setTextColor(getResources().getColor(R.color.colorsDDDDDD));
                    tvChapterName.setTextColor(getResources().getColor(R.color.colorsDDDDDD));
                    tvLeft.setTextColor(getResources().getColor(R.color.colorsDDDDDD));
                    tvRight.setTextColor(getResources().getColor(R.color.colorsDDDDDD));
                    etNoteContent.setTextColor(Color.parseColor("#FFFFFF"));
                    viewLine.setBackgroundColor(Color.parseColor("#808080"));
                    tvNoteTime.setTextColor(Color.parseColor("#cecece"));
                    tvNoteTimeCenter.setTextColor(Color.parseColor("#cecece"));
                    ivLocation.setImageDrawable(getResources().getDrawable(R.drawable.note_pos_dark));
                    primaryTextColor = "#FFFFFF";
                    secondaryTextColor = "#CACACA";
                } else {
                    tvBookName.setTextColor(getResources().getColor(R.color.colors727272));
                    tvChapterName.setTextColor(getResources().getColor(R.color.colors727272));
                    tvLeft.setTextColor(getResources().getColor(R.color.colors727272));
                    tvRight.setTextColor(getResources().getColor(R.color.colors727272));
                    etNoteContent.setTextColor(Color.parseColor("#212121"));
                    viewLine.setBackgroundColor(Color.parseColor("#D4D4D4"));
                    tvNoteTime.setTextColor(Color.parseColor("#999999"));
                    tvNoteTime.setTextColor(Color.parseColor("#999999"));
                    primaryTextColor = "#212121";
                    secondaryTextColor = "#666666";
                    ivLocation.setImageDrawable(getResources().getDrawable(R.drawable.note_pos_deflate));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the NoteBean for memoId or creates one, overwrites its content, color and both
     * update times with the current epoch seconds, and stores it locally. It then posts the same
     * values to the server. finishAfterSave goes to both consumers, which call onBackPressed when
     * it is true, whether the request succeeds or fails.
     */
    void saveNote(boolean finishAfterSave) {
        String unique_code = AppSettings.getInstance().getUnique_code();
        // Seconds, matching the intent's time field; the same value goes to the database and, as a
        // string, to the server.
        long time = System.currentTimeMillis() / 1000L;
        String time_temp = time + "";
        String noteContent = etNoteContent.getText().toString();
        //保存到本地
        NoteBean noteBean = BookDbManager.getInstance().selectNote(memoId);
        // No local row yet, so a new bean is keyed by memoId before insertNoteSingle.
        if (noteBean == null) {
            noteBean = new NoteBean();
            noteBean.setMemo_id(memoId);
        }
        noteBean.setContent(noteContent);
        noteBean.setUpdate_time(time);
        noteBean.setColor_update_time(time);
        noteBean.setColor(color);
        BookDbManager.getInstance().insertNoteSingle(noteBean);
        //保存到服务器
        Map<String, String> map = new HashMap<>();
        map.put("unique_code", unique_code);
        map.put("content", noteContent);
        map.put("color", color);
        map.put("memo_id", memoId);
        map.put("update_time", time_temp);
        // The request is subscribed on an io thread and the consumers run on the main thread. The
        // subscription is registered through addDisposable.
        addDisposable(RemoteRepository.getInstance().editMemo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoteSaveSuccessConsumer(this, noteContent, time_temp, finishAfterSave),
                        new NoteSaveErrorConsumer(this, noteContent, time_temp, finishAfterSave)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note_content;
    }
}
