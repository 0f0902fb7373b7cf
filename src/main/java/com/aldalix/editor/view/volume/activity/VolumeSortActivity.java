/*
 * Screen for reordering a book's volumes by dragging. initData2 loads the volume list for the book
 * id from the intent, initListener builds the adapter over that list and disables the done button,
 * and initView attaches the drag helper and click handlers. Pressing done or confirming on back
 * saves the adapter's current order through BookDbManager. The saving flag and the done button's
 * enabled state are shared with the listener classes and guard against saving twice.
 */
package com.aldalix.editor.view.volume.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.VolumeSortAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.VolumeSortBean;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.ItemTouchHelperCallback;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class VolumeSortActivity extends BaseActivity {
    VolumeSortAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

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
    @BindView(R.id.tv_redPoint)
    TextView tvRedPoint;
    @BindView(R.id.tv_web_close)
    TextView tvWebClose;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.page_head_function2)
    ImageView pageHeadFunction2;


    /**
     * Read once from AppSettings in initListener and used to pick colours, icons and the dialog
     * theme.
     */
    boolean nightMode;
    private AppSettings appConfig;

    @BindView(R.id.rootView)
    LinearLayout rootView;

    /**
     * Starts empty in initData2; saveVolumeOrder does nothing while it is empty.
     */
    List<VolumeSortBean> sortBeans;
    /**
     * Separate list holding the volumes as first loaded, so the adapter's reordering of its own
     * list does not change it.
     */
    List<VolumeBean> originalVolumes;
    String cacheKey;
    private MessageDialog loadingDialog;

    private List<VolumeBean> volumes;
    String statusText;
    String bookId;

    @Override
    public void onBackPressed() {
        // An enabled done button is taken to mean the order has unsaved changes, so back asks
        // before leaving; disabled means back closes normally.
        if (pageHeadFunctionText.isEnabled()) {
            // While a save is running, or before initListener has created the dialog, back is
            // ignored rather than closing the screen.
            if (loadingDialog != null && !saving) {
                loadingDialog.setGone().setCancelable(false).setIsNightMode(nightMode)
                        .setMsg("卷顺序已修改，是否保存")
                        .setNegativeButton("取消", new VolumeSortCloseClickListener(this))
                        .setPositiveButton("确定", new VolumeSortSubmitClickListener(this)).show();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Set to true in saveVolumesToDb before the async save starts; onBackPressed reads it, and so
     * do the submit listeners given this activity.
     */
    boolean saving = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_volume_sort;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Serialises sortBeans to JSON, logs it and passes it as the last argument of the save
     * callback. With an empty or null list, nothing is saved and the progress dialog never
     * appears.
     */
    final void saveVolumeOrder() {
        if (sortBeans != null && sortBeans.size() > 0) {
            Gson gson = new Gson();
            String json = gson.toJson(sortBeans);
            LogUtils.e(json);
            saveVolumesToDb(json);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        pageHeadTitle.setText("卷排序");
        pageHeadTitle.setVisibility(View.VISIBLE);
        pageHeadFunctionText.setText("完成");
        pageHeadFunctionText.setVisibility(View.VISIBLE);
        appConfig = AppSettings.getInstance();
        nightMode = appConfig.isNightMode();
        if (nightMode) {
            // Night mode uses light status-bar icons on the night theme colour; day mode below
            // uses dark icons on the normal theme colour.
            ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme_night)).init();
            pageHeadFunctionText.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night));
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
            pageHeadFunctionText.setTextColor(ContextCompat.getColor(currentActivity, R.color.selector_verify_code));
        }
        // Disabled until the order changes, so back closes the screen directly and done does
        // nothing useful before any drag.
        pageHeadFunctionText.setEnabled(false);
        // Built once here and reused by onBackPressed, which is why back is ignored if it is still
        // null.
        loadingDialog = new MessageDialog(currentActivity).builder();
        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        // Needs volumes from initData2, so initData2 must run before this method; initView in turn
        // needs this adapter to exist.
        adapter = new VolumeSortAdapter(R.layout.item_volume_sort, volumes, nightMode);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(volumes);
        applyThemeColors();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        pageHeadFunctionText.setOnClickListener(new VolumeSortGuardedSubmitClickListener(this));
        // 拖拽,滑动
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(adapter, nightMode, false);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // The drag listener gets the helper so that drags can be started from inside the adapter's
        // rows.
        adapter.setListener(new VolumeSortDragListener(this, itemTouchHelper));
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // bookId stays null when there is no intent, and that null is then passed to the
            // volume query.
            bookId = intent.getStringExtra("mBookId");
        }
        volumes = BookDbManager.getInstance().getBookVolumeList(bookId);
        sortBeans = new ArrayList<>();
        originalVolumes = new ArrayList<>();
        // addAll copies the element references into a new list, so a later reorder of volumes
        // leaves this order as it was loaded.
        originalVolumes.addAll(volumes);
    }

    private void saveVolumesToDb(String resp) {
        // Shows progress and disables the done button first, so another press or back cannot start
        // a second save while the async write runs.
        DialogHelper.getInstance().showProgressDialog(currentActivity, "", false);
        saving = true;
        pageHeadFunctionText.setEnabled(false);
        // Seconds since the epoch as a string: 1700000000123 ms becomes 1700000000, giving
        // "1700000000".
        long part_date = System.currentTimeMillis() / 1000;
        String updated_at = String.valueOf(part_date);
        // Saves the adapter's current list, which holds the dragged order, rather than the list
        // first loaded.
        List<VolumeBean> bossVolumes = adapter.getData();
        BookDbManager.getInstance().saveBookVolumeWithAsync(bossVolumes, new VolumeMoveCallback(this, updated_at, resp));
    }

    private void applyThemeColors() {
        applyTitleBarTheme();
        if (nightMode) {
            rootView.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.item_bg_night));
        } else {
            rootView.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme));
        }
    }

    private void applyTitleBarTheme() {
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
}
