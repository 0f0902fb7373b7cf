/*
 * Shows the chapters in a book's recycle bin and lets the user restore one chapter, delete one for
 * good, or empty the bin. The book id comes from the launching intent, and the rows are read from
 * BookDbManager into a CreateRecoveryAdapter. Rows and the clear button call back into the public
 * action methods through listener objects that hold this activity. Each action changes the local
 * database and the list first, then sends the same change to the server through RemoteRepository
 * on an io thread, with results handled on the main thread. The change is also recorded in an
 * UploadAllDataBean that is handed to the result and error consumers.
 */
package com.aldalix.editor.view.volume.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.CreateRecoveryAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.RefreshVolumeMuluEvent;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 章节回收站页面
 */
public class VolumeRecoveryActivity extends BaseActivity {
    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.page_head_function)
    ImageView pageHeadFunction;
    @BindView(R.id.page_head_function2)
    ImageView pageHeadFunction2;
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;
    @BindView(R.id.tv_redPoint)
    TextView tvRedPoint;
    @BindView(R.id.driver)
    View driver;
    @BindView(R.id.page_head_back)
    ImageView pageHeadBack;
    @BindView(R.id.tv_web_close)
    TextView tvWebClose;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.rv_recovery)
    RecyclerView rvRecovery;
    @BindView(R.id.tv_clearRecovery)
    TextView tvClearRecovery;
    @BindView(R.id.ll_clearRecovery)
    LinearLayout llClearRecovery;
    @BindView(R.id.rootView)
    LinearLayout rootView;


    /**
     * Id of the book whose bin is shown. It stays null when there is no intent, and an empty value
     * makes initData2 leave the page.
     */
    String bookId;
    private boolean dataLoaded = true;
    /**
     * Read once in initListener. The theme methods and the adapter constructor branch on it, so it
     * has to be set before they run.
     */
    boolean nightMode = false; // 当前是否是夜间模式
    private AppSettings userConfig;


    /**
     * Created in setupRecyclerView. initView and every action method dereference it, so they need
     * that step done first.
     */
    CreateRecoveryAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_volume_recovery;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields from the inflated layout; they stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        setPageTitle("回收站");
        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("mBookId");
        }
        // An absent or empty id means there is no book to show, so the page is left through
        // onBackPressed.
        if (TextUtils.isEmpty(bookId)) {
            onBackPressed();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        //点击删除全部
        llClearRecovery.setOnClickListener(new RecycleClearClickListener(this));
        // Relies on the adapter already built by setupRecyclerView. Clicks on a row's child views
        // go to ChapterItemChildClickListener.
        adapter.setOnItemChildClickListener(new ChapterItemChildClickListener(this));

    }

    /**
     * 删除当前回收站的所有章节
     * （真删除）
     */
    public void delAllRecoveryChapter() {
        // Works from the rows currently held by the adapter rather than re-reading the database.
        // An empty bin returns with no toast and no request.
        List<BookMuLuBean> list = adapter.getData();
        if (list.size() == 0) {
            return;
        }
        String delIds = "";
        // Joins the non-empty chapter ids with commas; for example, ids 12 and 15 give "12,15".
        // Rows without an id are skipped.
        for (int i = 0; i < list.size(); i++) {
            String chapterId = list.get(i).getChapter_id();
            if (!TextUtils.isEmpty(chapterId)) {
                if (i == 0) {
                    delIds += chapterId;
                } else {
                    delIds += "," + chapterId;
                }

            }
        }
        // If no row had an id, there is nothing to delete or send, so a failure toast is shown and
        // the method stops.
        if (TextUtils.isEmpty(delIds)) {
            ToastUtils.showShort("清空失败");
            return;
        }
        UploadAllDataBean allDataBean = new UploadAllDataBean();
        allDataBean.setChange_type(1001);
        allDataBean.setBook_id(CommonUtils.toInt(bookId, 0));
        allDataBean.setContent(delIds);
        // The time is stored as whole seconds in a string, so 5,250 ms gives "5". The same value
        // is sent as update_time.
        allDataBean.setTime(System.currentTimeMillis() / 1000 + "");
        // The local rows are deleted and the list is emptied before the server call. The bin
        // therefore looks empty even if the request later fails; that error reaches
        // UploadFailConsumer together with allDataBean.
        BookDbManager.getInstance().delAllRecoveryChapter(BookDbManager.getInstance().syncId(allDataBean.getBook_id() + ""), delIds);
        adapter.setNewData(new ArrayList<>());


        Map<String, String> allParam = new HashMap<>();
        allParam.put("book_id", BookDbManager.getInstance().syncId(allDataBean.getBook_id() + ""));
        allParam.put("chapter_ids", delIds);
        allParam.put("unique_code", AppSettings.getInstance().getUnique_code());
        allParam.put("update_time", allDataBean.getTime());
        addDisposable(RemoteRepository.getInstance().delAllRecoveryChapter(allParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyBeanConsumer(this), new UploadFailConsumer(this, allDataBean)));
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Loads the bin contents. This needs bookId from initData2 and the adapter from
        // setupRecyclerView.
        loadRecoveryData();
    }

    /**
     * 加载当前的回收站数据
     */
    private void loadRecoveryData() {
        List<BookMuLuBean> list = BookDbManager.getInstance().getBookRecoveryData(bookId);
        // setNewData replaces whatever the adapter held, so calling this again reloads the list
        // rather than appending to it.
        adapter.setNewData(list);
    }


    @Override
    protected void initListener() {
        super.initListener();
        userConfig = AppSettings.getInstance();
        nightMode = userConfig.isNightMode();
        // Night mode uses light status bar text on the night theme color; day mode uses dark text
        // on the normal theme color.
        if (nightMode) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0.2f)
                    .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme_night))
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme))
                    .init();
        }
        // Both calls below branch on nightMode, which is why it is read first.
        applyThemeColors();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(currentActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvRecovery.setLayoutManager(linearLayoutManager);
        // The adapter receives nightMode at construction and starts with an empty list until
        // loadRecoveryData fills it.
        adapter = new CreateRecoveryAdapter(R.layout.item_crecovery, new ArrayList<>(), nightMode);
        rvRecovery.setAdapter(adapter);
        // When the list has no rows, the empty view for the current mode is placed in the
        // recycler's parent.
        if (nightMode) {
            adapter.setEmptyView(R.layout.layout_empty_crecovery_night, (ViewGroup) rvRecovery.getParent());
        } else {
            adapter.setEmptyView(R.layout.layout_empty_crecovery, (ViewGroup) rvRecovery.getParent());
        }
    }

    private void applyThemeColors() {
        applyTitleColors();
        if (nightMode) {
            rootView.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.item_bg_night));
            llClearRecovery.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.item_bg_night));
            tvClearRecovery.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.item_bg_night));
            tvClearRecovery.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night));
        } else {
            rootView.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme));
            llClearRecovery.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme));
            tvClearRecovery.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme));
            tvClearRecovery.setTextColor(ContextCompat.getColor(currentActivity, R.color.cmulu_color_gray));
        }
    }

    private void applyTitleColors() {
        if (nightMode) {
            rlApptitle.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            pageHeadTitle.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night));
            pageHeadBack.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.icon_return_night));
            driver.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
        } else {
            rlApptitle.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme));
            pageHeadTitle.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first));
            pageHeadBack.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.icon_fanhui));
            driver.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.view_divider_ri));
        }

    }


    /**
     * 将章节从回收站中恢复回来。
     */
    public void recoveryChapter(int position) {
        // The row lookup sits outside the try, unlike in haldDelChapter, so position must be a
        // valid row index or this throws.
        BookMuLuBean bookBean = adapter.getData().get(position);
        String chapterId = null;
        try {
            chapterId = bookBean.getChapter_id();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The volume is found from the row's own book and volume ids. If it is missing, or the
        // chapter id is empty, the restore is refused before anything changes.
        VolumeBean volumeBean = BookDbManager.getInstance().getVolumeBean(bookBean.getBook_id(), bookBean.getVolume_id());
        if (TextUtils.isEmpty(chapterId) || volumeBean == null) {
            ToastUtils.showShort("恢复失败");
            return;
        }
        UploadAllDataBean allDataBean = new UploadAllDataBean();
        allDataBean.setChange_type(8);
        allDataBean.setBook_id(CommonUtils.toInt(bookId, 0));
        allDataBean.setVolume_id(volumeBean.getId());
        allDataBean.setChapter_id(CommonUtils.toInt(chapterId, 0));
        allDataBean.setStatus(1);
        allDataBean.setTime(System.currentTimeMillis() / 1000 + "");
        //正常恢复
        BookDbManager.getInstance().updateChapterStatus(BookDbManager.getInstance().syncId(allDataBean.getBook_id() + ""),
                BookDbManager.getInstance().syncId(allDataBean.getChapter_id() + ""), 1);
        //卷也同时恢复当前卷
        volumeBean.setStatus(1);
        // The containing volume is saved with status 1 too, so it is restored along with the
        // chapter.
        BookDbManager.getInstance().updateVolumeBean(volumeBean);
        // The row leaves the list and RefreshVolumeMuluEvent is posted for its subscribers before
        // the server replies.
        adapter.remove(position);
        EventBus.getDefault().post(new RefreshVolumeMuluEvent());
        Map<String, String> param = new HashMap<>();
        param.put("book_id", BookDbManager.getInstance().syncId(allDataBean.getBook_id() + ""));
        param.put("volume_id", BookDbManager.getInstance().syncId(allDataBean.getVolume_id() + ""));
        param.put("chapter_id", BookDbManager.getInstance().syncId(allDataBean.getChapter_id() + ""));
        param.put("status", allDataBean.getStatus() + "");
        param.put("unique_code", AppSettings.getInstance().getUnique_code());
        param.put("update_time", allDataBean.getTime());
        // The restore is sent with status 1 through softDelChapter. Success goes to
        // UploadResultConsumer2 and errors to UploadFailRetryConsumer, and both receive
        // allDataBean.
        addDisposable(RemoteRepository.getInstance().softDelChapter(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadResultConsumer2(this, allDataBean), new UploadFailRetryConsumer(this, allDataBean)));
    }


    /**
     * 彻底删除章节
     */
    public void haldDelChapter(int position) {
        String chapterId = null;
        // The try covers the row lookup as well, so a bad position leaves chapterId null and ends
        // in the failure toast.
        try {
            BookMuLuBean bookBean = adapter.getData().get(position);
            chapterId = bookBean.getChapter_id();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(chapterId)) {
            ToastUtils.showShort("彻底删除失败");
            return;
        }
        UploadAllDataBean allDataBean = new UploadAllDataBean();
        allDataBean.setChange_type(7);
        allDataBean.setBook_id(CommonUtils.toInt(bookId, 0));
        allDataBean.setChapter_id(CommonUtils.toInt(chapterId, 0));
        allDataBean.setTime(System.currentTimeMillis() / 1000 + "");
        // The chapter is removed from the local database first, so it disappears from the bin
        // whatever the server answers.
        BookDbManager.getInstance().delChapterData(BookDbManager.getInstance().syncId(allDataBean.getBook_id() + ""),
                BookDbManager.getInstance().syncId(allDataBean.getChapter_id() + ""));
        adapter.remove(position);
        EventBus.getDefault().post(new RefreshVolumeMuluEvent());
        Map<String, String> param = new HashMap<>();
        param.put("book_id", BookDbManager.getInstance().syncId(allDataBean.getBook_id() + ""));
        param.put("chapter_id", BookDbManager.getInstance().syncId(allDataBean.getChapter_id() + ""));
        param.put("unique_code", AppSettings.getInstance().getUnique_code());
        param.put("update_time", allDataBean.getTime());
        // The deletion is sent through haldDelChapter with the record's update_time.
        // UploadResultRetryConsumer and UploadFailSaveConsumer each get allDataBean.
        addDisposable(RemoteRepository.getInstance().haldDelChapter(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadResultRetryConsumer(this, allDataBean), new UploadFailSaveConsumer(this, allDataBean)));
    }


}
