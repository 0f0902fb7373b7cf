/*
 * Screen listing saved entries for one chapter, chosen by the bookId and chapterId extras of the
 * launching intent. initData2 reads the ids, and initListener sets up the bar colors, theme,
 * adapter and empty view. initPresenter then loads data: from RemoteRepository on the io scheduler
 * with results handled on the main thread when a network is connected, otherwise from
 * BookDbManager through refreshList. refreshList depends on the adapter and emptyView created in
 * initListener, and runs again when request 1013 returns.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.ShiGuangJiAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ShiGuangJiActivity extends BaseActivity {

    String bookId;
    String chapterId;
    ShiGuangJiAdapter adapter;
    View emptyView;
    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.page_head_function)
    ImageView pageHeadFunction;
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;
    @BindView(R.id.tv_redPoint)
    TextView tvRedPoint;
    @BindView(R.id.driver)
    View driver;
    @BindView(R.id.page_head_back)
    ImageView pageHeadBack;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private boolean nightMode = false;
    private AppSettings nightModeManager;

    final void refreshList() {
        List list = BookDbManager.getInstance().getShiGuangList(bookId, chapterId);
        int vip = UserInfoManager.getInstance().getUserInfo().getVipStatus();
        // A null from the database becomes an empty list, so the size limits and the empty-view
        // path below need no null test.
        if (list == null) {
            list = new ArrayList<>();
        }
        // 按会员等级限制显示条数
        if (vip == 1) {
            // vip 1 keeps at most 10 entries, vip 2 at most 30 and any other status at most 3. For
            // example, 45 entries with vip 2 become the first 30, while 2 entries with status 0
            // stay as they are. subList returns a view over the database list rather than a copy.
            if (list.size() >= 10) {
                list = list.subList(0, 10);
            }
        } else if (vip == 2) {
            if (list.size() >= 30) {
                list = list.subList(0, 30);
            }
        } else if (list.size() >= 3) {
            list = list.subList(0, 3);
        }
        // With entries, the adapter data is replaced; with none, only the empty view is set.
        // notifyDataSetChanged redraws in both cases.
        if (list != null && list.size() > 0) {
            adapter.setNewData(list);
        } else {
            adapter.setEmptyView(emptyView);
        }
        adapter.notifyDataSetChanged();
    }

    private void loadRemoteList() {
        // The subscription is passed to addDisposable, and ShiGuangJiListConsumer and
        // ShiGuangJiErrorConsumer receive the reply or error on the main thread.
        addDisposable(RemoteRepository.getInstance().getShiGuangJiList(bookId, chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShiGuangJiListConsumer(this), new ShiGuangJiErrorConsumer(this)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shi_guang_ji;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("bookId");
            chapterId = intent.getStringExtra("chapterId");
        }
        // onBackPressed does not stop this method, which returns normally with the ids left empty.
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(chapterId)) {
            onBackPressed();
        }
    }


    @Override
    protected void initListener() {
        super.initListener();
        nightModeManager = AppSettings.getInstance();
        nightMode = nightModeManager.isNightMode();
        if (nightMode) {
            // statusBarDarkFont(false) keeps light status icons on the night background, and true
            // asks for dark icons on the day background. 0.2f is the status bar alpha that
            // ImmersionBar applies when the device cannot show dark icons.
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
        applyTheme();
        setPageTitle("时光机");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        if (nightMode) {
            // The adapter starts with null data. Night mode chooses both the item layout here and
            // the empty-view layout below.
            adapter = new ShiGuangJiAdapter(R.layout.item_shiguangji_night, null);
        } else {
            adapter = new ShiGuangJiAdapter(R.layout.item_shiguangji, null);
        }
        recyclerview.setAdapter(adapter);
        if (nightMode) {
            // Inflated without a parent so that refreshList can hand it to the adapter as the
            // empty view when no entries remain.
            emptyView = LayoutInflater.from(currentActivity).inflate(R.layout.layout_empty_shiguangji_night, null);
        } else {
            emptyView = LayoutInflater.from(currentActivity).inflate(R.layout.layout_empty_shiguangji, null);
        }
        adapter.setOnItemClickListener(new ShiGuangJiItemClickListener(this));
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Each start uses only one source: the remote list when connected, the local list
        // otherwise.
        if (NetworkUtils.isConnected()) {
            loadRemoteList();
        } else {
            refreshList();
        }
    }


    /**
     * 样式 处理
     */
    private void applyTheme() {
        if (nightMode) {
            rootView.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.item_bg_night));
            rlApptitle.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            pageHeadTitle.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night));
            pageHeadBack.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.icon_return_night));
            driver.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
        } else {
            rootView.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme));
            rlApptitle.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme));
            pageHeadTitle.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first));
            pageHeadBack.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.icon_fanhui));
            driver.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.view_divider_ri));
        }
    }


    @Override
    public void doBack(View view) {
        super.doBack(view);
        setResult(RESULT_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1013 reloads the local list with the same vip limit, whatever resultCode is.
        if (requestCode == 1013) {
            refreshList();
        }
    }

}
