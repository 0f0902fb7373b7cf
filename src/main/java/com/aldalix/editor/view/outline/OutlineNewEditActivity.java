/*
 * Full-screen editor for a single outline entry of a book. It reads the book id, list position,
 * outline id, type and order from saved state or the intent, loads the entry from the local
 * database or starts a blank bean, and keeps the text box and bean in step. Server changes go
 * through three requests, create (change type 21), edit (22) and delete (23), each run on an io
 * thread with its consumers on the main thread. Leaving posts EventBus events, and onPause writes
 * edited, non-empty content to the database unless the entry was deleted.
 */
package com.aldalix.editor.view.outline;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.OutlineChangeEvent;
import com.aldalix.editor.bean.OutlineDelEvent;
import com.aldalix.editor.bean.OutlineEditEvent;
import com.aldalix.editor.custom.MyScrollView;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;

import java.util.HashMap;
import java.util.Map;

public class OutlineNewEditActivity extends BaseActivity {
    /**
     * 当前大纲类型
     */
    private int outlineType;

    /**
     * 0 means the entry does not exist yet; the text watcher assigns a seconds-based value on
     * first input, and the delete and save listeners test it against 0 to choose their path.
     */
    int outlineId;

    private AppSettings appConfig;
    private int position;
    private String bookId;
    /**
     * Codes 0 and 1 get the same style in applyTypeStyle, and codes 3 and 4 appear there only as
     * literals.
     */
    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_BOOK = 1;
    private static final int TYPE_PLOT = 2;
    /**
     * Shared with the listeners and consumers; null until initListener runs, and this class never
     * sets it back to null.
     */
    OutlineMultipleBean outline;
    /**
     * 需要删除大纲
     */

    @BindView(R.id.tv_item_del)
    TextView tvItemDel;
    /**
     * 本书大纲
     */

    @BindView(R.id.ll_type1)
    LinearLayout llType1;
    @BindView(R.id.ll_type2)
    LinearLayout llType2;
    @BindView(R.id.ll_type3)
    LinearLayout llType3;
    @BindView(R.id.ll_type4)
    LinearLayout llType4;
    @BindView(R.id.tv_item_save)
    TextView tvItemSave;

    @BindView(R.id.ll_editmenu)
    LinearLayout llEditmenu;
    @BindView(R.id.et_outlinetxt)
    EditText etOutlinetxt;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.ll_noteRoot111)
    LinearLayout llNoteRoot111;
    @BindView(R.id.ll_noteRoot)
    LinearLayout llNoteRoot;
    //内容是否已修改
    boolean isEdited;

    private boolean isSoftInputHidden = false;
    private boolean isNavigating = false;
    private int orderNum;
    /**
     * Replaced in initData2 by the colour stored in AppSettings.
     */
    int selectColor = 5;
    /**
     * Created while the activity is being constructed, so it runs on the main thread; the text
     * watcher uses it to debounce background tasks.
     */
    Handler mHandler = new OutlineHandler(OutlineNewEditActivity.this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outline_edit_new;
    }

    /**
     * Reached only for a stored outline that still has text; the work of the positive button is
     * delegated to OutlineEditDoneClickListener.
     */
    final void showDeleteDialog(){
        MessageDialog deleteDialog = new MessageDialog(currentActivity);
        deleteDialog.builder().setGone().setCancelable(false).setTitle(
                "是否确定删除选中大纲").setMsgSecond("删除后无法找回").setNegativeButton("取消", null).
                setPositiveButton("确定", new OutlineEditDoneClickListener(this)).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to handleBack, so the key never finishes the activity
        // directly; handleBack decides whether to upload, delete or close.
        if (KeyEvent.KEYCODE_BACK == keyCode) {//按下的如果是BACK
            this.handleBack();
            return true;//消耗掉
        }
        return super.onKeyDown(keyCode, event);//继续往下传递事件
    }
    @Override
    public void onBackPressed() {
        // On API 21 and later the scroll is reset, an OutlineEditEvent is posted and the window
        // background is made fully transparent before finishAfterTransition; older versions finish
        // without posting the event.
        if (Build.VERSION.SDK_INT >= 21) {
            if (scrollView != null) {
                scrollView.scrollTo(0, 0);
            }
            org.greenrobot.eventbus.EventBus.getDefault().post(new OutlineEditEvent());
            ColorDrawable colorDrawable = new ColorDrawable();
            colorDrawable.setColor(getResources().getColor(R.color.white));
            colorDrawable.setAlpha(0);
            getWindow().setBackgroundDrawable(colorDrawable);
            finishAfterTransition();
            return;
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, so edits reach the local database even when the user leaves without
        // the back flow.
        onPauseSaveToDb();
    }

    boolean isNewOutline=false;
    //数据只在编辑中的时候保存到数据库，删除，则不需要
    boolean isDeleted;

    /**
     * Writes only when the entry was edited, not deleted, loaded and non-empty, so empty text is
     * never stored; handleBack deletes empty outlines instead.
     */
    public void onPauseSaveToDb() {
        if(!isDeleted&&isEdited) {
            if (this.outline != null) {
                if (!TextUtils.isEmpty(this.outline.getContent())) {
                    BookDbManager.getInstance().editOutLineOfBookData(outline);
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in initData2, which prefers this bundle over the
        // intent when the activity is recreated.
        outState.putString("mBookId", bookId);
        outState.putInt("position", position);
        outState.putInt("outlineId", outlineId);
        outState.putInt("type", outlineType);
        outState.putInt("orderNum", orderNum);

        LogUtils.e(bookId + "; " + position+" ; "+outlineId+"type="+outlineType);
    }

    /**
     * 修改大纲类型
     *
     * @param type 大纲类型
     */
    final void setOutlineType(int type){
        // Guards calls made before initListener has loaded the bean.
        if (this.outline != null) {
            this.outline.setType(type);
        }
        applyTypeStyle(etOutlinetxt, type);
    }

    final void notifyChangeAndExit(){
        // Posts the position, book id and outline id before leaving through onBackPressed, which
        // on API 21 and later also posts OutlineEditEvent.
        org.greenrobot.eventbus.EventBus.getDefault().post(new OutlineChangeEvent(position, bookId, outlineId));
        onBackPressed();
    }

    final void createOutline(){
        //接口数据实体
        UploadAllDataBean syncbean = new UploadAllDataBean();
        // Change type 21 marks a creation; syncbean goes to both the success and error consumers.
        syncbean.setChange_type(21);
        int bookint=CommonUtils.toInt(bookId,0);
        syncbean.setBook_id(bookint);
        syncbean.setContent(outline.getContent());
        syncbean.setType(outline.getType());
        syncbean.setOutline_id(outline.getOutline_id()+"");
        syncbean.setTime(System.currentTimeMillis() / 1000 + "");
        Map<String, String> maps = new HashMap<String, String>();

        // book_id is passed through syncId rather than sent raw, and no outline id is sent, unlike
        // the edit and delete requests.
        maps.put("book_id", BookDbManager.getInstance().syncId(syncbean.getBook_id() +""));
        maps.put("type", syncbean.getType() + "");
        maps.put("content", syncbean.getContent());
        maps.put("unique_code", AppSettings.getInstance().getUnique_code());
        maps.put("update_time", syncbean.getTime());

        // The request runs on an io thread, and both consumers are called on the main thread.
        addDisposable(RemoteRepository.getInstance().newCreateOutline(
                maps)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        new OutlineCreateSuccessConsumer(this, syncbean), new OutlineCreateErrorConsumer(this, syncbean)));
    }


    /**
     * on this outline delete
     */
    final void deleteAndExit(){
        // Set before leaving so the onPause that follows does not write this outline back to the
        // database.
        isDeleted=true;
        // Only the list position is sent; no server request is made on this path.
        org.greenrobot.eventbus.EventBus.getDefault().post(new OutlineDelEvent(position));
        onBackPressed();


    }

    final void handleBack(){
        // Hides the keyboard, if it is showing, before any exit path runs.
        if (KeyboardUtils.isSoftInputVisible(currentActivity)) {
            KeyboardUtils.toggleSoftInput();
        }
        // Nothing is loaded yet, so back does nothing and the activity stays open.
        if (this.outline == null) {
            return;
        }
        // Empty content is deleted on the server, edited content is uploaded with editthenclose
        // true, and untouched content just closes.
        if (TextUtils.isEmpty(this.outline.getContent())) {
            // 如果内容为空，删除大纲
            deleteOutline(false);
        } else {

            if (isEdited) {
                uploadEdit(true);
            } else {
                onBackPressed();
            }
        }
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Applies the hint and background first; on the first call outline is still null here, so
        // the bean's type is set below instead.
        setOutlineType(outlineType);
        outline = BookDbManager.getInstance()
                .getOutline(bookId, outlineId);
        // No stored row exists, so a blank bean is built from the launch values; with outlineId 0,
        // the first keystroke triggers creation in OutlineTextWatcher.
        if (outline == null) {
            this.outline = new OutlineMultipleBean();
            this.outline.setBook_id(CommonUtils.toInt(bookId,0));
            this.outline.setOutline_id(outlineId);
            this.outline.setType(outlineType);
            this.outline.setOrder_num(orderNum);
            etOutlinetxt.setText("");
            isNewOutline=true;
        } else {
            etOutlinetxt.setText(this.outline.getContent());
        }

        etOutlinetxt
                .getViewTreeObserver()
                .addOnDrawListener(new OutlineDrawListener(OutlineNewEditActivity.this));
        // The keyboard opens at once, and OutlineScrollRunnable runs 300 ms later.
        KeyboardUtils.showSoftInput(etOutlinetxt);
        etOutlinetxt.postDelayed(new OutlineScrollRunnable(this), 300);
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        setWindowStyle(this, 0);
        AppConfig.loginFlagD = false;
        Intent it = getIntent();
        LogUtils.e("initData"  );
        //恢复数据
        if (savedInstanceState != null) {
            bookId = savedInstanceState.getString("mBookId");
            position = savedInstanceState.getInt("position");
            outlineId = savedInstanceState.getInt("outlineId");
            outlineType = savedInstanceState.getInt("type");
            orderNum=savedInstanceState.getInt("orderNum");
        } else if (it != null) {
            bookId = it.getStringExtra("mBookId");
            position = it.getIntExtra("position", 0);
            outlineId = it.getIntExtra("outlineId", 0);
            outlineType = it.getIntExtra("type", 0);
            orderNum = it.getIntExtra("orderNum", 1);
        }
        appConfig = AppSettings.getInstance();
        selectColor = appConfig.getSharedOutlineSelectColor();
    }

    @Override
    protected void initView() {
        super.initView();

        // Each listener holds this activity and calls its package-private methods.
        etOutlinetxt.addTextChangedListener(new OutlineTextWatcher(OutlineNewEditActivity.this));
        tvItemDel.setOnClickListener(new DeleteClickListener(this));
        tvItemSave.setOnClickListener(new SaveClickListener(this));
        llType1.setOnClickListener(new TypeClickListener(this));
        llType2.setOnClickListener(new TypeTwoClickListener(this));
        llType3.setOnClickListener(new TypeThreeClickListener(this));
        llType4.setOnClickListener(new OutlineEditSaveClickListener(this));
    }

    //更新大纲，同步到服务器
    void uploadEdit(boolean editthenclose){

        // Both ids are needed, so, for example, a new outline still at id 0 or a book id of 0
        // returns without any request.
        if (this.outline.getBook_id() == 0 || this.outline.getOutline_id() == 0) {
            return;
        }
            UploadAllDataBean syncbean = new UploadAllDataBean();
            // Change type 22 marks an edit; editthenclose is passed to both consumers along with
            // syncbean.
            syncbean.setChange_type(22);
            syncbean.setBook_id(this.outline.getBook_id());
            syncbean.setContent(outline.getContent());
            syncbean.setOutline_id(this.outline.getOutline_id() +"");
            syncbean.setTime(System.currentTimeMillis() / 1000 + "");
            syncbean.setType(this.outline.getType());
            Map<String, String> maps = new HashMap<String, String>();
        maps.put("book_id", BookDbManager.getInstance().syncId(syncbean.getBook_id() +""));
        // Unlike create, both ids go through syncId, and the type is sent under the key
        // outline_type.
        maps.put("outline_id", BookDbManager.getInstance().syncId(syncbean.getOutline_id() +""));
        maps.put("outline_type", this.outline.getType() + "");
        maps.put("content", this.outline.getContent());
        maps.put("unique_code", AppSettings.getInstance().getUnique_code());
        maps.put("update_time", syncbean.getTime());
            addDisposable(RemoteRepository.getInstance().editorOutLine(
                    maps)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                            new OutlineEditSuccessConsumer(OutlineNewEditActivity.this, syncbean, editthenclose),
                            new OutlineEditErrorConsumer(OutlineNewEditActivity.this, syncbean, editthenclose)));

    }

    void deleteOutline(boolean close) {
        if (this.outline == null) {
            return;
        }

        // 同步上传服务器
        UploadAllDataBean syncbean = new UploadAllDataBean();
        // Change type 23 marks a deletion; only the ids and the time are set, with no content or
        // type.
        syncbean.setChange_type(23);
        syncbean.setBook_id(this.outline.getBook_id());
        syncbean.setOutline_id(this.outline.getOutline_id() + "");
        syncbean.setTime(System.currentTimeMillis() / 1000 + "");

        Map<String, String> maps = new HashMap<>();
        maps.put("book_id", BookDbManager.getInstance().syncId(syncbean.getBook_id() +""));
        maps.put("outline_id", BookDbManager.getInstance().syncId(syncbean.getOutline_id() +""));
        maps.put("unique_code", AppSettings.getInstance().getUnique_code());
        maps.put("update_time", (System.currentTimeMillis() / 1000) + "");

        addDisposable(RemoteRepository.getInstance().delOutLine(
                maps)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        new OutlineDeleteSuccessConsumer(this, syncbean, close),
                        new OutlineDeleteErrorConsumer(this, syncbean, close)));
    }

    /**
     * 根据大纲类型设置提示和背景
     */
    private void applyTypeStyle(TextView textview, int type){

        // Types 0 and 1 share the blue style, 2 is green, 3 orange and 4 red; any other value
        // leaves the hint and background unchanged.
        switch (type) {
            case TYPE_DEFAULT:
            case TYPE_BOOK:
                textview.setHint("请输入本书大纲");
                textview.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.outline_cir8_blue));
                break;
            case TYPE_PLOT:
                textview.setHint("请输入情节大纲");
                textview.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.outline_cir8_green));
                break;
            case 3:
                textview.setHint("请输入人物大纲");
                textview.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.outline_cir8_orange));

                break;
            case 4:
                textview.setHint("请输入大纲");
                textview.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.outline_cir8_red));

        }
    }

    /**
     * 设置状态栏透明
     */
    private void setWindowStyle(Activity activity, int flag) {
        // Below KitKat nothing changes, and API 19 and 20 only set the translucent-status flag.
        // Lollipop and later draw behind a transparent status bar with a black navigation bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();

            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 透明状态栏
            window.setStatusBarColor(Color.TRANSPARENT);
            // Both branches set the same navigation colour and differ only in the setNavBarStyle
            // argument; in this class the only call passes flag 0.
            if (flag == 0) {
                window.setNavigationBarColor(Color.BLACK);
                setNavBarStyle(this, true);
            } else {
                window.setNavigationBarColor(Color.BLACK);
                setNavBarStyle(this, false);
            }
        } else {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            int flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            attributes.flags |= flags;
            window.setAttributes(attributes);
        }
    }

    /**
     * @param light 是否把状态栏文字设置为深色
     */
    private static void setNavBarStyle(Activity activity, boolean light) {
        // setSystemUiVisibility replaces the flags set in setWindowStyle. With light true the
        // result is LIGHT_STATUS_BAR plus LAYOUT_FULLSCREEN, which drops LAYOUT_STABLE; with false
        // the original pair is restored.
        View decor = activity.getWindow().getDecorView();
        if (light) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
