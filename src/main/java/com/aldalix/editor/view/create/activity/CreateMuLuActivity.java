/*
 * Shows a book's chapter directory and its recycle bin as two tabs, reading both lists from
 * BookDbManager by the book id and chapter id passed in the launching intent. The two lists are
 * handed to their adapters' constructors, and each later change mutates a list and then calls a
 * notify method on its adapter. Restoring a chapter, deleting one for good and emptying the
 * recycle bin all follow one order: update the local database, update the list and its view, then
 * send the same change through RemoteRepository with the device's unique code and a timestamp in
 * whole seconds. The recycler setup methods must run before the loaders and before initView
 * attaches item listeners, because all of them use the adapters.
 */
package com.aldalix.editor.view.create.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.CreateMuLuAdapter;
import com.aldalix.editor.adapter.CreateRecoveryAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateMuLuActivity extends BaseActivity {

    @BindView(R.id.iv_paixu)
    ImageView ivPaixu;
    @BindView(R.id.iv_zhengxu)
    ImageView ivZhengxu;
    @BindView(R.id.ll_parentview)
    LinearLayout llParentview;
    @BindView(R.id.rl_topline)
    RelativeLayout rlTopline;
    /**
     * Read by refreshMuLuData: when false, the rows from the database are reversed before they
     * fill muluList.
     */
    boolean isAscending = true;
    @BindView(R.id.topview)
    View topview;
    @BindView(R.id.tv_mulu)
    TextView tvMulu;

    @BindView(R.id.tv_recovery)
    TextView tvRecovery;
    @BindView(R.id.tv_mululine)
    View tvMululine;
    @BindView(R.id.tv_recoveryline)
    View tvRecoveryLine;
    @BindView(R.id.rv_mulu)
    RecyclerView rvMulu;
    @BindView(R.id.ll_muluview)
    LinearLayout llMuluview;
    @BindView(R.id.rv_recovery)
    RecyclerView rvRecovery;
    @BindView(R.id.ll_recoveryview)
    LinearLayout llRecoveryview;
    @BindView(R.id.tv_clearRecovery)
    TextView tvClearRecovery;
    private AppSettings userConfig;

    /**
     * Read from AppSettings in initListener; it picks the colour set and the empty-view layouts
     * and is passed to both adapters, so it must be set before the recyclers are built.
     */
    boolean nightMode = false;
    /**
     * Both lists are created in the recycler setup methods when null, and are afterwards only
     * cleared, refilled or trimmed in place, each time followed by a notify call on the matching
     * adapter.
     */
    List<BookMuLuBean> muluList;
    List<BookMuLuBean> recoveryList;
    String bookId;
    /**
     * Chapter id highlighted in the directory: taken from the intent, set to the first row by
     * refreshMuLuData when empty, and reset to empty when the directory has no rows.
     */
    String selectedChapterId = "";
    /**
     * Index of the selected chapter in the first loaded list, used by loadMuLuList to scroll; if
     * no row matches it stays 0.
     */
    int selectedPosition = 0;

    CreateMuLuAdapter muluAdapter;
    CreateRecoveryAdapter recoveryAdapter;

    public void muluSelPostEvent(String cid) {
    }

    /**
     * Called after every change to recoveryList and when switching to the recycle bin tab, so the
     * clear button shows only while at least one row exists.
     */
    private void updateClearRecoveryVisibility() {
        if (recoveryList.size() > 0) {
            tvClearRecovery.setVisibility(View.VISIBLE);
        } else {
            tvClearRecovery.setVisibility(View.GONE);
        }
    }

    private void showGuide() {
        // setShowCounts(1) with this label limits how often the guide appears; the page draws
        // circular highlights on ivPaixu, with a layout placed below it, and on ivZhengxu, with
        // one placed above it.
        NewbieGuide.with(currentActivity).setLabel("cmulu_view_guide").setShowCounts(1)
                .anchor(getWindow().getDecorView())
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(ivPaixu, HighLight.Shape.CIRCLE, -10, new RelativeGuide(R.layout.view_guide_cmulu_paixu_activity, Gravity.BOTTOM))
                        .addHighLight(ivZhengxu, HighLight.Shape.CIRCLE, -10, new RelativeGuide(R.layout.view_guide_cmulu_zhengdaoxu_activity, Gravity.TOP)))
                .show();


    }

    private void scrollRecoveryList() {
        // Before binding the view is null, and with an empty recycle bin there is no row to act
        // on, so nothing is posted in either case.
        if (rvRecovery == null) {
            return;

        }
        if (recoveryList == null || recoveryList.size() <= 0) {
            return;

        }
        // Posting defers the runnable until the RecyclerView's message queue runs it, after
        // updateTabState has made the recycle bin visible.
        rvRecovery.post(new MuLuRecoveryGuideRunnable(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1015 is the only result handled; any result code reloads the directory,
        // keeping the current order and selection.
        if (requestCode == 1015) {
            refreshMuLuData();
        }
    }

    /**
     * Applies one of two colour sets to the root, tab titles, divider lines and clear button; the
     * tab titles take colour state lists, so their colour follows the enabled state set by
     * updateTabState.
     */
    private void setNightModelUI(boolean nightMode) {
        if (nightMode) {
            llParentview.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            tvMulu.setTextColor(ContextCompat.getColorStateList(currentActivity, R.color.selector_comment_enable_night));
            tvRecovery.setTextColor(ContextCompat.getColorStateList(currentActivity, R.color.selector_comment_enable_night));
            rlTopline.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.line_cmulu_color_night));
            tvMululine.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.line_cmulu_color_sel_night));
            tvRecoveryLine.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.line_cmulu_color_sel_night));
            tvClearRecovery.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            tvClearRecovery.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night));

        } else {
            llParentview.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme));
            tvMulu.setTextColor(ContextCompat.getColorStateList(currentActivity, R.color.selector_comment_enable));
            tvRecovery.setTextColor(ContextCompat.getColorStateList(currentActivity, R.color.selector_comment_enable));
            rlTopline.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.line_cmulu_color));
            tvMululine.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.line_cmulu_color_sel));
            tvRecoveryLine.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.line_cmulu_color_sel));
            tvClearRecovery.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme));
            tvClearRecovery.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first));

        }

    }

    /**
     * Empties the recycle bin in one request: chapter ids are joined with commas, for example ids
     * 11 and 12 give "11,12", and rows with an empty id are skipped. If no id remains, a failure
     * toast is shown and nothing else changes.
     */
    public void delAllRecoveryChapter() {

        if (recoveryList.size() == 0) {
            return;

        }
        String cids = "";
        for (int i = 0; i < recoveryList.size(); i++) {
            BookMuLuBean bookMuLuBean = recoveryList.get(i);
            String chapter_id = bookMuLuBean.getChapter_id();
            if (!TextUtils.isEmpty(chapter_id)) {
                if (i == 0) {
                    cids += chapter_id;
                } else {
                    cids += "," + chapter_id;
                }
            }
        }
        if (TextUtils.isEmpty(cids)) {
            ToastUtils.showShort("清空失败");
            return;

        }
        // The bean carries the change type, the book id as an int (0 when bookId is not numeric),
        // the joined ids and the current time in seconds; its book id is turned back into a string
        // and passed through syncId for both the local delete and the request.
        UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
        uploadAllDataBean.setChange_type(1001);
        uploadAllDataBean.setBook_id(CommonUtils.toInt(bookId, 0));
        uploadAllDataBean.setContent(cids);
        uploadAllDataBean.setTime(System.currentTimeMillis() / 1000 + "");
        BookDbManager.getInstance().delAllRecoveryChapter(BookDbManager.getInstance().syncId(uploadAllDataBean.getBook_id() + ""), cids);


        // The list is cleared locally before the request ends. A failure is left to
        // MuLuUploadErrorConsumer, which receives the upload bean.
        recoveryList.clear();
        recoveryAdapter.notifyDataSetChanged();
        updateClearRecoveryVisibility();

        // The request reuses the bean's time, so the request and the bean given to the error
        // consumer share one timestamp.
        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(uploadAllDataBean.getBook_id() + ""));
        map.put("chapter_ids", cids);
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", uploadAllDataBean.getTime());

        // The subscription is registered with addDisposable; the call runs on the io scheduler,
        // and its result is delivered on the main thread.
        addDisposable(RemoteRepository.getInstance()
                .delAllRecoveryChapter(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MuLuNoopConsumer(this),
                        new MuLuUploadErrorConsumer(this, uploadAllDataBean)));
    }

    /**
     * Reloads the directory from the database, reapplies the current order and selection, then
     * reports the selected id through muluSelPostEvent. Example: rows c1, c2, c3 with isAscending
     * false become c3, c2, c1, and with no selected id c3 becomes the selection.
     */
    public void refreshMuLuData() {
        // 重新加载数据
        List<BookMuLuBean> mBookList = BookDbManager.getInstance().getBookMuLuData(bookId);
        // Cleared before adding, unlike loadMuLuList, so repeated calls do not duplicate rows.
        muluList.clear();
        if (!isAscending) {
            Collections.reverse(mBookList);// 倒序排列
        }
        muluList.addAll(mBookList);
        muluAdapter.notifyDataSetChanged();

        if (TextUtils.isEmpty(selectedChapterId)) { // 未选中章节时默认选中第一章
            if (muluList.size() > 0) {

                // A failure here is only logged, and selectedChapterId keeps its previous empty
                // value.
                try {
                    selectedChapterId = muluList.get(0).getChapter_id();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                muluAdapter.setSelPos(selectedChapterId);
                muluAdapter.notifyDataSetChanged();
            } else {

                selectedChapterId = "";
                muluAdapter.setSelPos(selectedChapterId);//设置选中章节
                muluAdapter.notifyDataSetChanged();


            }
        } else {
            // A kept selection is passed to the adapter as it is, even when that chapter is no
            // longer among the rows; only an empty list resets it.
            if (muluList.size() > 0) {
                muluAdapter.setSelPos(selectedChapterId);//设置选中章节
                muluAdapter.notifyDataSetChanged();
            } else {


                selectedChapterId = "";
                muluAdapter.setSelPos(selectedChapterId);//设置选中章节
                muluAdapter.notifyDataSetChanged();

            }
        }

        muluSelPostEvent(selectedChapterId);
    }

    public void softDelChapter(int position) {
    }

    /**
     * Deletes one recycle bin row for good. An out-of-range position or a missing chapter id is
     * caught and ends in a failure toast, with no database, list or network change.
     */
    public void haldDelChapter(int position) {

        String cid = null;
        try {
            cid = recoveryList.get(position).getChapter_id();

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(cid)) {
            ToastUtils.showShort("彻底删除失败");
            return;
        }

        // The book and chapter ids are stored as ints (0 when not numeric), and syncId is applied
        // to their string forms for both the local delete and the request, so both use the same
        // keys.
        final UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
        uploadAllDataBean.setChange_type(7);
        uploadAllDataBean.setBook_id(CommonUtils.toInt(bookId, 0));
        uploadAllDataBean.setChapter_id(CommonUtils.toInt(cid, 0));
        uploadAllDataBean.setTime(System.currentTimeMillis() / 1000 + "");
        BookDbManager.getInstance().delChapterData(BookDbManager.getInstance().syncId(uploadAllDataBean.getBook_id() + ""),
                BookDbManager.getInstance().syncId(uploadAllDataBean.getChapter_id() + ""));

        // The row is removed only after the local delete, and notifyItemRemoved uses the same
        // position, so the position must still index the row that was clicked.
        recoveryList.remove(position);
        recoveryAdapter.notifyItemRemoved(position);
        updateClearRecoveryVisibility();

        Map<String, String> map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(uploadAllDataBean.getBook_id() + ""));
        map.put("chapter_id", BookDbManager.getInstance().syncId(uploadAllDataBean.getChapter_id() + ""));
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", uploadAllDataBean.getTime());


        // Both the success consumer and the error consumer receive the bean built above.
        addDisposable(RemoteRepository.getInstance()
                .haldDelChapter(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MuLuResponseConsumer(this, uploadAllDataBean),
                        new MuLuSaveErrorConsumer(this, uploadAllDataBean)));
    }

    @Override
    public void onBackPressed() {
        // The exit animation is set after super.onBackPressed so that it applies to the finishing
        // activity; initData2 also takes this path when an extra is missing.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    /**
     * Restores a recycle bin chapter: its status is set to 1 locally, its row leaves the recycle
     * bin and the directory is rebuilt. The same change, including the status, is sent through the
     * softDelChapter request, and MuLuRecoveryErrorConsumer gets the bean if that request fails.
     */
    public void recoveryChapter(int position) {

        String cid = null;
        try {
            cid = recoveryList.get(position).getChapter_id();

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(cid)) {// 恢复失败
            ToastUtils.showShort("恢复失败");
            return;
        }
        final UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
        uploadAllDataBean.setChange_type(8);
        uploadAllDataBean.setBook_id(CommonUtils.toInt(bookId, 0));
        uploadAllDataBean.setChapter_id(CommonUtils.toInt(cid, 0));
        uploadAllDataBean.setStatus(1);
        uploadAllDataBean.setTime(System.currentTimeMillis() / 1000 + "");
        BookDbManager.getInstance().updateChapterStatus(BookDbManager.getInstance().syncId(uploadAllDataBean.getBook_id() + ""),
                BookDbManager.getInstance().syncId(uploadAllDataBean.getChapter_id() + ""), 1);
        recoveryList.remove(position);
        recoveryAdapter.notifyItemRemoved(position);
        updateClearRecoveryVisibility();

        // Runs after the database status update, so the rebuilt directory reads the changed
        // status.
        refreshMuLuData();

        Map<String, String> map = new HashMap<>();

        map.put("book_id", BookDbManager.getInstance().syncId(uploadAllDataBean.getBook_id() + ""));
        map.put("chapter_id", BookDbManager.getInstance().syncId(uploadAllDataBean.getChapter_id() + ""));
        map.put("status", uploadAllDataBean.getStatus() + "");
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        map.put("update_time", uploadAllDataBean.getTime());


        addDisposable(RemoteRepository.getInstance()
                .softDelChapter(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MuLuResponseConsumer(this, uploadAllDataBean),
                        new MuLuRecoveryErrorConsumer(this, uploadAllDataBean)));

    }

    /**
     * Binds the annotated view fields. Every method that touches one of them depends on this
     * binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Fills the directory in database order and scrolls to the chapter from the intent. It appends
     * without clearing, so it expects an empty muluList, and if several rows match the id, the
     * last match wins. Example: selected id c2 among rows c1, c2, c3 gives selectedPosition 1.
     */
    private void loadMuLuList() {


        List<BookMuLuBean> mBookList = BookDbManager.getInstance().getBookMuLuData(bookId);
        muluList.addAll(mBookList);
        muluAdapter.notifyDataSetChanged();
        muluAdapter.setSelPos(selectedChapterId);//设置选中章节

        for (int i = 0; i < mBookList.size(); i++) {
            BookMuLuBean bookMuLuBean = mBookList.get(i);
            if (bookMuLuBean.getChapter_id().equals(selectedChapterId)) {
                selectedPosition = i;
            }
        }
        rvMulu.scrollToPosition(selectedPosition);
    }

    /**
     * Builds the directory list with a vertical layout manager and an adapter over muluList; the
     * empty view layout is chosen by nightMode and attached to the RecyclerView's parent, so
     * nightMode must already be read.
     */
    private void initMuLuRecycler() {

        if (muluList == null) {
            muluList = new ArrayList<>();
        }
        LinearLayoutManager manager = new LinearLayoutManager(currentActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMulu.setLayoutManager(manager);

        muluAdapter = new CreateMuLuAdapter(R.layout.item_cmulu, muluList, nightMode);

        rvMulu.setAdapter(muluAdapter);
        if (nightMode) {
            muluAdapter.setEmptyView(R.layout.layout_empty_cmulu_night, (ViewGroup) rvMulu.getParent());

        } else {
            muluAdapter.setEmptyView(R.layout.layout_empty_cmulu, (ViewGroup) rvMulu.getParent());

        }


    }

    /**
     * Replaces the recycle bin contents with the database rows for bookId, then updates the clear
     * button and the adapter.
     */
    private void loadRecoveryList() {


        List<BookMuLuBean> mBookList = BookDbManager.getInstance().getBookRecoveryData(bookId);
        recoveryList.clear();
        recoveryList.addAll(mBookList);
        updateClearRecoveryVisibility();

        recoveryAdapter.notifyDataSetChanged();
    }

    /**
     * Same setup as initMuLuRecycler, for the recycle bin, using recoveryList and its own item and
     * empty-view layouts.
     */
    private void initRecoveryRecycler() {

        if (recoveryList == null) {
            recoveryList = new ArrayList<>();
        }
        LinearLayoutManager manager = new LinearLayoutManager(currentActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecovery.setLayoutManager(manager);

        recoveryAdapter = new CreateRecoveryAdapter(R.layout.item_crecovery, recoveryList, nightMode);

        rvRecovery.setAdapter(recoveryAdapter);
        if (nightMode) {
            recoveryAdapter.setEmptyView(R.layout.layout_empty_crecovery_night, (ViewGroup) rvRecovery.getParent());

        } else {
            recoveryAdapter.setEmptyView(R.layout.layout_empty_crecovery, (ViewGroup) rvRecovery.getParent());

        }


    }

    /**
     * Connects the tab titles, the top view, both icons and both adapters' item clicks to listener
     * classes that receive this activity; both adapters must already exist at this point.
     */
    @Override
    protected void initView() {
        super.initView();
        // 清空
        tvClearRecovery.setOnClickListener(new ClearRecoveryClickListener(this));
        tvMulu.setOnClickListener(new CreateMuLuShowClickListener(this));
        tvRecovery.setOnClickListener(new CreateMuLuHideClickListener(this));
        topview.setOnClickListener(new CreateMuLuBackClickListener(this));
        ivZhengxu.setOnClickListener(new ReverseOrderClickListener(this));
        muluAdapter.setOnItemChildClickListener(new MuLuItemChildClickListener(this));
        recoveryAdapter.setOnItemChildClickListener(new RecycleBinItemClickListener(this));
        ivPaixu.setOnClickListener(new ChapterSortClickListener(this));

    }

    /**
     * Night mode is read first because the colours, both adapters and their empty views depend on
     * it; the recyclers are built next, then the guide is shown.
     */
    @Override
    protected void initListener() {
        super.initListener();
        userConfig = AppSettings.getInstance();
        nightMode = userConfig.isNightMode();
        setNightModelUI(nightMode);
        initMuLuRecycler();
        initRecoveryRecycler();
        showGuide();

    }

    /**
     * Loads both lists into the adapters built in initListener.
     */
    @Override
    protected void initPresenter() {
        super.initPresenter();
        // 加载目录数据
        loadMuLuList();
        loadRecoveryList();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_mu_lu;
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);

        // 接收bookId和章节id,任一为空则退出当前界面
        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("bookId");
            selectedChapterId = intent.getStringExtra("mChapterId");
        }
        // Both extras are required: if either is null or empty, the activity goes back and the
        // status bar is left unstyled.
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(selectedChapterId)) {
            onBackPressed();
            return;
        }

        // Type 1 takes the non-light branch of applyStatusBar.
        applyStatusBar(this, 1);

    }

    /**
     * Switches tabs by disabling the title of the tab being shown and showing its underline. The
     * two icons appear only with the directory, where the clear button is hidden; on the recycle
     * bin side the clear button follows the row count and a runnable is posted to the list.
     */
    void updateTabState(boolean isShowMuluData) {
        if (isShowMuluData) {
            tvMulu.setEnabled(false);
            tvRecovery.setEnabled(true);
            tvMululine.setVisibility(View.VISIBLE);
            tvRecoveryLine.setVisibility(View.GONE);
            ivPaixu.setVisibility(View.VISIBLE);
            ivZhengxu.setVisibility(View.VISIBLE);
            llMuluview.setVisibility(View.VISIBLE);
            llRecoveryview.setVisibility(View.GONE);
            tvClearRecovery.setVisibility(View.GONE);

        } else {
            tvMulu.setEnabled(true);
            tvRecovery.setEnabled(false);
            tvMululine.setVisibility(View.GONE);
            tvRecoveryLine.setVisibility(View.VISIBLE);
            ivPaixu.setVisibility(View.GONE);
            ivZhengxu.setVisibility(View.GONE);
            llMuluview.setVisibility(View.GONE);
            llRecoveryview.setVisibility(View.VISIBLE);
            updateClearRecoveryVisibility();
            scrollRecoveryList();

        }

    }

    // 透明状态栏；type=0 时状态栏使用深色图标
    private void applyStatusBar(Activity activity, int type) {
        // From API 21 on, the status bar is transparent and drawn over the content; API 19 and 20
        // use the translucent status flag instead, and older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = activity.getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                // Both branches set a black navigation bar; type only picks light or normal status
                // bar flags.
                if (type == 0) {
                    window.setNavigationBarColor(Color.BLACK);
                    setSystemUiFlags(this, true);
                } else {
                    window.setNavigationBarColor(Color.BLACK);
                    setSystemUiFlags(this, false);
                }
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * 设置UI
     */
    private static void setSystemUiFlags(Activity activity,
                                         boolean isLightMode) {
        // setSystemUiVisibility replaces the whole flag set, so this overrides the flags written
        // in applyStatusBar: light mode drops LAYOUT_STABLE and adds the light status bar flag,
        // which gives dark status bar icons, while normal mode writes the same two layout flags
        // again.
        View decorView = activity.getWindow().getDecorView();
        if (isLightMode) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {

            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
