/*
 * Runs a rich-text note editor page. The format buttons switch styles on the RichEditer and keep
 * each button's on/off state in its views' selected flags. Saving writes the note to BookDbManager
 * first and then sends it to the server through RemoteRepository. The first save goes through
 * saveNewNote, which sets memoId, so every later saveNote updates that record with editMemo
 * instead. The intent extras "color" and "time" read in initData2 set the page colours in
 * initListener and the text colour passed to the editor in initPresenter, and onStop cancels the
 * timer that startSaveTimer starts.
 */
package com.aldalix.editor.view.note.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SPUtils;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 富文本编辑笔记页面
 */
public class AddRichNoteActivity extends BaseActivity {


    @BindView(R.id.iv_bold)
    ImageView ivBold;
    @BindView(R.id.rl_bold)
    FrameLayout rlBold;
    @BindView(R.id.view_bold_bg)
    View viewBoldBg;
    @BindView(R.id.view_bullet_bg)
    View viewBulletBg;
    @BindView(R.id.iv_bullet)
    ImageView ivBullet;
    @BindView(R.id.fl_bullet)
    FrameLayout flBullet;
    @BindView(R.id.view_italic_bg)
    View viewItalicBg;
    @BindView(R.id.iv_italic)
    ImageView ivItalic;
    @BindView(R.id.fl_italic)
    FrameLayout flItalic;
    @BindView(R.id.view_underline)
    View viewUnderline;
    @BindView(R.id.iv_underline)
    ImageView ivUnderline;
    @BindView(R.id.rl_underline)
    FrameLayout rlUnderline;
    @BindView(R.id.view_todo_bg)
    View viewTodoBg;
    @BindView(R.id.iv_todo)
    ImageView ivTodo;
    @BindView(R.id.rl_todo)
    FrameLayout rlTodo;
    @BindView(R.id.ll_action)
    LinearLayout llAction;
    @BindView(R.id.editor)
    RichEditer editor;


    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    EditText lastEditText;
    /**
     * Latest HTML from the editor, refreshed by every save path.
     */
    String htmlContent = "";
    /**
     * initListener replaces this default: "#CACACA" for the "#4F4F4F" note colour, "#666666" for
     * any other non-empty colour.
     */
    String hintColor = "#CACACA";
    /**
     * Empty means initListener leaves the default backgrounds; it is also sent as "color" with
     * every local and remote save.
     */
    String noteColor = "";//笔记背景颜色
    /**
     * Shown as-is in tvNoteTimeCenter.
     */
    private String noteTime = "";
    /**
     * Stays empty until saveNewNote stores the note; saveNote uses emptiness to choose between
     * insert and update.
     */
    String memoId;

    /**
     * Null whenever no timer is running; stopSaveTimer relies on that.
     */
    private Timer saveTimer;
    float touchDownX = 0, touchDownY = 0, touchMoveX = 0, touchMoveY = 0;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Set once a new note has been written to the local database.
     */
    boolean saved = false;
    /**
     * Seconds since the epoch when the page loaded its data.
     */
    long startTime;
    ShareDialog shareDialog;
    long lastTapTime = 0;
    public UMShareListener shareListener = new AddRichNoteShareListener(this);
    @BindView(R.id.tv_noteTime_center)
    TextView tvNoteTimeCenter;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_bookName)
    TextView tvBookName;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_bookName)
    LinearLayout llBookName;
    @BindView(R.id.tv_chapterName)
    TextView tvChapterName;
    @BindView(R.id.tv_noteTime)
    TextView tvNoteTime;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.rl_bottomView)
    RelativeLayout rlBottomView;
    @BindView(R.id.page_head_function2)
    ImageView pageHeadFunction2;

    /**
     * Pushed into the editor by initPresenter; initListener switches it to white only for the
     * "#4F4F4F" note colour.
     */
    private String textColor = "#212121";

    boolean saveTimerActive = false;

    /**
     * Runs NoteAutoSaveTask at once and then every 1000 ms on the Timer's own background thread,
     * not the UI thread.
     */
    public void startSaveTimer() {
        saveTimerActive = true;
        saveTimer = new Timer();
        NoteAutoSaveTask task = new NoteAutoSaveTask(this);
        saveTimer.schedule(task, 0, 1000);
    }

    /**
     * A second call does nothing, because saveTimer is null after the first.
     */
    private void stopSaveTimer() {
        if (saveTimer != null) {
            saveTimer.cancel();
            saveTimer = null;
            saveTimerActive = false;
        }
    }

    /**
     * Each icon's selected flag records whether its style is on. Each click flips the flag, sets
     * the matching background view to the same state, and passes the new value to the editor.
     */
    @OnClick({R.id.rl_bold, R.id.fl_bullet, R.id.fl_italic, R.id.rl_underline, R.id.rl_todo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bold:
                if (ivBold.isSelected()) {
                    editor.bold(false);
                    viewBoldBg.setSelected(false);
                    ivBold.setSelected(false);
                } else {
                    editor.bold(true);
                    viewBoldBg.setSelected(true);
                    ivBold.setSelected(true);
                }
                break;
            case R.id.fl_bullet:
                if (ivTodo.isSelected()) {
                    ivTodo.setSelected(false);
                    viewTodoBg.setSelected(false);
                }
                if (ivBullet.isSelected()) {
                    editor.bullet(false);
                    viewBulletBg.setSelected(false);
                    ivBullet.setSelected(false);
                } else {
                    editor.bullet(true);
                    viewBulletBg.setSelected(true);
                    ivBullet.setSelected(true);
                }
                break;
            case R.id.fl_italic:
                if (ivItalic.isSelected()) {
                    editor.italic(false);
                    viewItalicBg.setSelected(false);
                    ivItalic.setSelected(false);
                } else {
                    editor.italic(true);
                    viewItalicBg.setSelected(true);
                    ivItalic.setSelected(true);
                }
                break;
            case R.id.rl_underline:
                if (ivUnderline.isSelected()) {
                    editor.underline(false);
                    viewUnderline.setSelected(false);
                    ivUnderline.setSelected(false);
                } else {
                    editor.underline(true);
                    viewUnderline.setSelected(true);
                    ivUnderline.setSelected(true);
                }
                break;
            case R.id.rl_todo:
                if (ivBullet.isSelected()) {
                    ivBullet.setSelected(false);
                    viewBulletBg.setSelected(false);
                }
                if (ivTodo.isSelected()) {
                    editor.todo(false);
                    viewTodoBg.setSelected(false);
                    ivTodo.setSelected(false);
                } else {
                    editor.todo(true);
                    viewTodoBg.setSelected(true);
                    ivTodo.setSelected(true);
                }
                break;
        }
    }

    /**
     * The header back action saves with needBack true, so an empty new note goes straight to
     * onBackPressed without being stored.
     */
    @Override
    public void doBack(View view) {
        saveNote(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void resetTabStates() {
        // The views are null after the binding is cleared, so this may be called late without
        // failing.
        if (ivTodo == null || ivBullet == null)
            return;
        if (ivTodo.isSelected()) {
            ivTodo.setSelected(false);
            viewTodoBg.setSelected(false);
        }
        if (ivBullet.isSelected()) {
            ivBullet.setSelected(false);
            viewBulletBg.setSelected(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Stops the periodic task whenever the page leaves the foreground.
        stopSaveTimer();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        super.initView();
        pageHeadFunctionText.setOnClickListener(new AddRichNoteBackClickListener(this));
        pageHeadFunction2.setOnClickListener(new AddRichNoteMenuClickListener(this));
        scrollView.setOnTouchListener(new NoteEditTouchListener(this));
        KeyboardUtils.registerSoftInputChangedListener(this, new NoteSoftInputListener(this));
        editor.setOnEditerKeyBordClickListener(new NoteKeyBoardListener(this));
        shareDialog = new ShareDialog(this, new NoteShareListener2(this));
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        // The header action text reads "完成" (done).
        setHeadFunctionText("完成");
        Intent intent = getIntent();
        if (intent != null) {
            // May be null when the extra is absent; initListener compares noteColor with ""
            // directly.
            noteColor = intent.getStringExtra("color");
            noteTime = intent.getStringExtra("time");
        }
        // Whole seconds, the same unit as the update times stored with notes.
        startTime = System.currentTimeMillis() / 1000;
    }


    /**
     * True from initPresenter until saveNewNote gets past its empty-content check.
     */
    boolean newNoteUnsaved = false;

    /**
     * 用于保存新笔记
     */
    final void saveNewNote(boolean back, boolean needBack) {

        // The plain text is used for the emptiness check and for the "content" sent to the
        // database and the server; toHtml is kept separately as htmlContent.
        String localMemoContent = editor.getContent();
        // Whitespace-only text stores nothing and leaves memoId empty, so the next save tries the
        // new-note path again.
        if (StringUtils.isEmpty(localMemoContent.trim())) {
            if (needBack) {
                onBackPressed();
            }

            return;
        }
        String content = editor.toHtml();
        String uniqueCode = AppSettings.getInstance().getUnique_code();
        String memoUpdateTime = System.currentTimeMillis() / 1000 + "";
        Map<String, String> addData = new HashMap<>();
        addData.put("unique_code", uniqueCode);
        addData.put("content", localMemoContent);
        addData.put("color", noteColor);
        addData.put("update_time", memoUpdateTime);
        // Loads the stored list, appends the new bean and writes the whole list back through
        // insertNoteList.
        List<NoteBean> allMemoList = BookDbManager.getInstance().selectNoteList();
        NoteBean memoEntity = new NoteBean();
        // A millisecond timestamp string; once it is set, saveNote takes the update path.
        memoId = System.currentTimeMillis() + "";
        memoEntity.setMemo_id(memoId);
        memoEntity.setContent(localMemoContent);
        memoEntity.setHtmlContent(content);
        memoEntity.setColor(noteColor);
        // Both times are in seconds, matching memoUpdateTime sent to the server.
        memoEntity.setColor_update_time(System.currentTimeMillis() / 1000);
        memoEntity.setUpdate_time(System.currentTimeMillis() / 1000);
        allMemoList.add(memoEntity);
        BookDbManager.getInstance().insertNoteList(allMemoList);


        saved = true;//新建笔记已保存到本地
        // Steps a stored colour index through 0 to 5: with no stored value it becomes 1, a stored
        // "2" becomes "3", and a stored "5" wraps to "0".
        int position = 1;
        if (SPUtils.getInstance().getString("ColorPosition") != null) {
            String colorPositionStr = SPUtils.getInstance().getString("ColorPosition");
            int colorPosition = Integer.parseInt(colorPositionStr);
            position = colorPosition == 5 ? 0 : colorPosition + 1;
        }
        SPUtils.getInstance().put("ColorPosition", position + "");
        htmlContent = editor.toHtml();
        newNoteUnsaved = false;
        // The local write is already done; the server call runs on an IO thread with results on
        // the main thread. Both consumers get the back flag, and the error consumer also gets the
        // content and time that were sent.
        addDisposable(RemoteRepository.getInstance().addMemo(addData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoteSaveSuccessConsumer2(this, back),
                        new NoteSaveErrorConsumer2(this, localMemoContent, memoUpdateTime, back)));

    }


    void saveNote(boolean needBack) {
        String uniqueCode = AppSettings.getInstance().getUnique_code();
        long timestamp = System.currentTimeMillis() / 1000;
        String memoUpdateTime = String.valueOf(timestamp);
        // htmlContent is refreshed even when the call then goes to saveNewNote.
        String newHtmlContent = htmlContent = editor.toHtml();
        String localContent = editor.getContent();
        if (StringUtils.isEmpty(memoId)) {
            // No id yet means the note was never stored, so it is created instead of updated; back
            // is always true on this path.
            saveNewNote(true, needBack);
            return;
        }
        //更新本地数据库
        NoteBean memoEntity = BookDbManager.getInstance().selectNote(memoId);
        memoEntity.setContent(localContent);
        memoEntity.setUpdate_time(timestamp);
        memoEntity.setColor_update_time(timestamp);
        memoEntity.setColor(noteColor);
        memoEntity.setHtmlContent(newHtmlContent);
        BookDbManager.getInstance().insertNoteSingle(memoEntity);
        //编辑笔记内容
        Map<String, String> map = new HashMap<>();
        map.put("unique_code", uniqueCode);
        map.put("content", localContent);
        map.put("color", noteColor);
        map.put("memo_id", memoId);
        map.put("update_time", memoUpdateTime);

        // Sends the same content, colour and time as the local update, tagged with memo_id so the
        // server updates rather than creates.
        addDisposable(RemoteRepository.getInstance()
                .editMemo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddRichNoteSaveConsumer(this, needBack),
                        new AddRichNoteErrorConsumer(this, localContent, memoUpdateTime, needBack))
        );
    }


    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(ContextCompat.getColor(currentActivity, R.color.app_theme))
                .init();
        /******************************设置数据**********************************/
        //是否显示笔记所在位置
        rlLocation.setVisibility(View.GONE);
        tvNoteTimeCenter.setVisibility(View.VISIBLE);
        tvNoteTimeCenter.setText(noteTime);
        // Only a non-empty colour changes the backgrounds. An unparseable colour is logged, and
        // the text and line colours below are still chosen.
        if (!noteColor.equals("")) {
            try {
                llRoot.setBackgroundColor(Color.parseColor(noteColor));
                rlBottomView.setBackgroundColor(Color.parseColor(noteColor));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The dark note colour gets white text and a mid-grey divider; every other colour gets
            // dark text and a light divider.
            if (noteColor.equals("#4F4F4F")) {
                textColor = "#FFFFFF";
                hintColor = "#CACACA";
                viewLine.setBackgroundColor(Color.parseColor("#808080"));
            } else {
                textColor = "#212121";
                hintColor = "#666666";
                viewLine.setBackgroundColor(Color.parseColor("#D4D4D4"));
            }
        }


    }


    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Uses whatever textColor holds when this runs, and marks the page as holding a note that
        // is not yet stored.
        editor.setTextColor(textColor);
        lastEditText = editor.getLastIndexEdit();
        newNoteUnsaved = true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rich_note_content;
    }

}
