/*
 * Lets the user write a note and saves it both to the local database and to the server. The page
 * starts in new-note mode. The first save creates a note whose id is the current time in
 * milliseconds, stores it locally, advances a saved colour index and posts it with addMemo, then
 * leaves new-note mode so later saves update that note by id and post it with editMemo. Saves are
 * started from the back control and the hardware back key, but only while the done text is
 * enabled. Results of each request go to consumer objects that receive this activity and the
 * isFinish flag.
 */
package com.aldalix.editor.view.note.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.custom.MyScrollView;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.NoteBean;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddNoteActivity extends BaseActivity {
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;
    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.driver)
    View driver;
    @BindView(R.id.et_noteContent)
    EditText etNoteContent;
    @BindView(R.id.ll_noteRoot)
    LinearLayout llNoteRoot;
    @BindView(R.id.tv_noteTime)
    TextView tvNoteTime;
    @BindView(R.id.view_line)
    View viewLine;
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
    @BindView(R.id.page_head_function2)
    ImageView pageHeadFunction2;
    @BindView(R.id.page_head_back)
    ImageView pageHeadBack;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.rl_bottomView)
    RelativeLayout rlBottomView;
    @BindView(R.id.page_head_function)
    ImageView pageHeadFunction;
    @BindView(R.id.ll_contentfuview)
    LinearLayout llContentfuview;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * True until saveNewNote stores the note locally: initPresenter sets it and saveNewNote clears
     * it, which decides between create and update in doBack and onKeyDown.
     */
    boolean isEditMode = false;
    long lastSaveTime = 0;
    /**
     * Background colour passed in the intent; initListener styles the page only when it is not
     * empty, and both save paths store and send it unchanged.
     */
    String color = "";
    @BindView(R.id.ll_noteRoot111)
    LinearLayout llNoteRoot111;
    /**
     * Time text from the intent, shown in the centred time label by initListener.
     */
    private String time = "";
    /**
     * Id of the note being edited, set by saveNewNote from the current time in milliseconds and
     * used by updateNote to load the stored note and name it in the request.
     */
    String memoId;

    @Override
    public void doBack(View view) {
        // The done text starts disabled in initListener; while it stays disabled there is nothing
        // to save and back closes the page through the base class.
        if (pageHeadFunctionText.isEnabled()) {
            if (isEditMode) {
                // The back control passes isFinish true, while the hardware back key in onKeyDown
                // passes false.
                saveNewNote(true);
            } else {
                updateNote(true);
            }
        } else {
            super.doBack(view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The save is only started here; the default back handling still runs afterwards through
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK && pageHeadFunctionText.isEnabled()) {
            if (isEditMode) {
                saveNewNote(false);
            } else {
                updateNote(false);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(ContextCompat.getColor(currentActivity, R.color.app_theme))
                .init();
        pageHeadFunctionText.setTextColor(ContextCompat.getColor(currentActivity, R.color.selector_verify_code));
        pageHeadFunctionText.setEnabled(false);
        pageHeadFunction2.setVisibility(View.GONE);
        rlLocation.setVisibility(View.GONE);
        tvNoteTimeCenter.setVisibility(View.VISIBLE);
        tvNoteTimeCenter.setText(time);
        if (!color.equals("")) {
            try {
                // Color.parseColor throws on an unrecognised string; catching it keeps the page
                // open with its default background.
                llNoteRoot.setBackgroundColor(Color.parseColor(color));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The dark grey background gets white text and a lighter divider; every other colour
            // gets dark text and a pale divider.
            if (color.equals("#4F4F4F")) {
                etNoteContent.setTextColor(Color.parseColor("#FFFFFF"));
                viewLine.setBackgroundColor(Color.parseColor("#808080"));
            } else {
                etNoteContent.setTextColor(Color.parseColor("#212121"));
                viewLine.setBackgroundColor(Color.parseColor("#D4D4D4"));
            }
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Marks the page as a new note, so the first save goes through saveNewNote.
        isEditMode = true;
    }

    @Override
    protected void initView() {
        super.initView();
        pageHeadFunctionText.setOnClickListener(new AddNoteClickListener(this));
        etNoteContent.addTextChangedListener(new AddNoteTextWatcher(this));
        // 设置软键盘的监听
        KeyboardUtils.registerSoftInputChangedListener(this, new AddNoteSoftInputListener(this));
    }

    @Override
    protected void initData2(Bundle bundle) {
        super.initData2(bundle);
        setHeadFunctionText("完成");
        Intent intent = getIntent();
        if (intent != null) {
            color = intent.getStringExtra("color");
            time = intent.getStringExtra("time");
        }
    }

    /**
     * Writes the edited text, the colour and the current time in whole seconds (for example
     * 1234567 ms gives 1234) to the note stored under memoId, then sends the same fields with
     * editMemo.
     */
    void updateNote(boolean isFinish) {
        String unique_code = AppSettings.getInstance().getUnique_code();
        long time = System.currentTimeMillis() / 1000;
        String u_time = String.valueOf(time);
        String content = etNoteContent.getText().toString();
        // Relies on memoId having been set by an earlier saveNewNote so that a stored note is
        // found.
        NoteBean note = BookDbManager.getInstance().selectNote(memoId);
        note.setContent(content);
        note.setUpdate_time(time);
        note.setColor_update_time(time);
        note.setColor(color);
        BookDbManager.getInstance().insertNoteSingle(note);
        Map<String, String> map = new HashMap<>();
        map.put("unique_code", unique_code);
        map.put("content", content);
        map.put("color", color);
        map.put("memo_id", memoId);
        map.put("update_time", u_time);
        // The same object is the request's error handler and is also passed to the success
        // consumer, together with the content and timestamp that were sent.
        AddNoteColorErrorConsumer queueEdit = new AddNoteColorErrorConsumer(this, content, u_time, isFinish);
        addDisposable(RemoteRepository.getInstance().editMemo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddNoteSaveConsumer(this, isFinish, queueEdit), queueEdit));
    }

    void saveNewNote(boolean isFinish) {
        String content = etNoteContent.getText().toString();
        // Empty text stops the save before anything is stored, so isEditMode stays true and the
        // next attempt still creates a note.
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入便签内容");
            return;
        }
        String unique_code = AppSettings.getInstance().getUnique_code();
        String u_time = System.currentTimeMillis() / 1000 + "";
        Map<String, String> map = new HashMap<>();
        map.put("unique_code", unique_code);
        map.put("content", content);
        map.put("color", color);
        map.put("update_time", u_time);
        String content_string = etNoteContent.getText().toString();
        // The new note is appended to the stored notes and the whole list is written back in one
        // call.
        List<NoteBean> noteBeans = BookDbManager.getInstance().selectNoteList();

        NoteBean noteBean = new NoteBean();
        // Switched before the request is sent, so a later save updates this note even if the
        // request fails.
        isEditMode = false;
        memoId = String.valueOf(System.currentTimeMillis());
        if (TextUtils.isEmpty(memoId)) {
            memoId = "";
        }
        noteBean.setMemo_id(memoId);
        noteBean.setContent(content_string);
        noteBean.setColor(color);
        noteBean.setColor_update_time(System.currentTimeMillis() / 1000);
        noteBean.setUpdate_time(System.currentTimeMillis() / 1000);
        noteBeans.add(noteBean);
        BookDbManager.getInstance().insertNoteList(noteBeans);
        // The colour index is kept as a string: a stored value advances by one and wraps after 5,
        // so 2 becomes 3 and 5 becomes 0; when getString returns null, 1 is saved.
        if (SPUtils.getInstance().getString("ColorPosition") != null){
            int position = Integer.parseInt(SPUtils.getInstance().getString("ColorPosition"));
            if (position == 5){
                position = 0;
            }else {
                position += 1;
            }
            SPUtils.getInstance().put("ColorPosition",position + "");
        }else {
            SPUtils.getInstance().put("ColorPosition","1" + "");
        }
        // As in updateNote, this error handler is also handed to the success consumer along with
        // the sent content and timestamp.
        AddNoteOfflineSaveConsumer queueAdd = new AddNoteOfflineSaveConsumer(this, content_string, u_time, isFinish);
        addDisposable(RemoteRepository.getInstance().addMemo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddNoteResultConsumer(this, isFinish, queueAdd), queueAdd));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note_content;
    }

}
