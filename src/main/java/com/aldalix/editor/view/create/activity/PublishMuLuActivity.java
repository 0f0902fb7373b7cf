/*
 * Lists every chapter of a book in one flat list and scrolls to the chapter passed in. On leaving,
 * it stores the id of the chapter at the top of the visible list in AppSettings. Base-class hooks
 * drive setup: initData2 reads bookId and mChapterId and styles the window, initListener builds
 * the list, initView wires click handlers, and initPresenter loads the chapters and the current
 * chapter's data. initView and loadChapterList use the adapter made in initListener, so that hook
 * must run first.
 */
package com.aldalix.editor.view.create.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.PublishMuLuAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;

import java.util.ArrayList;
import java.util.List;

public class PublishMuLuActivity extends BaseActivity {


    @BindView(R.id.topview)
    View topview;
    @BindView(R.id.rv_mulu)
    RecyclerView rvMulu;
    @BindView(R.id.ll_parentview)
    LinearLayout llParentview;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    String bookId;
    /**
     * Starts as the empty list from setupRecyclerView and is replaced by the database list in
     * loadChapterList; onBackPressed indexes it with adapter positions.
     */
    List<BookMuLuBean> chapters;
    int savedIndex = -1;
    int savedOffset = -1;
    /**
     * Stays 0 when chapterId is not found, so the list then starts at the top.
     */
    int scrollPosition = 0;
    private String chapterId;
    private LinearLayoutManager layoutManager;
    private PublishMuLuAdapter adapter;
    /**
     * Stored data of the chapter that opened this screen, loaded in initPresenter.
     */
    BookChapterBean chapterInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_mu_lu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Loads the book's chapters into the adapter and scrolls to the one matching chapterId. The
     * loop does not stop at a match, so with duplicate ids the last one wins: ids [a, b, a] with
     * chapterId a scroll to position 2.
     */
    private void loadChapterList() {
        // The database list replaces the placeholder, and setNewData shows this same list, so
        // positions in chapters and in the adapter agree.
        chapters = BookDbManager.getInstance().getBookMuLuData(bookId);
        adapter.setNewData(chapters);
        for (int i = 0; i < chapters.size(); i++) {
            BookMuLuBean bookMuLuBean = chapters.get(i);
            if (bookMuLuBean.getChapter_id().equals(chapterId)) {
                scrollPosition = i;
            }
        }
        rvMulu.scrollToPosition(scrollPosition);
    }

    @Override
    protected void initView() {
        super.initView();
        rlBack.setOnClickListener(new PublishMuLuBackClickListener(this));
        adapter.setOnItemChildClickListener(new PublishMuLuItemChildClickListener(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
        setupRecyclerView();
        // With no bookId or chapterId the screen closes; setupRecyclerView has already run, so the
        // adapter exists for any hook that follows.
        if (StringUtils.isEmpty(bookId) || StringUtils.isEmpty(chapterId))
            onBackPressed();
    }


    @Override
    protected void initPresenter() {
        super.initPresenter();
        loadChapterList();
        chapterInfo = BookDbManager.getInstance().getChapterInfoData(bookId, chapterId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (layoutManager != null) {
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // the list may be empty, then no item is visible
            if (chapters != null && firstVisibleItemPosition >= 0) {
                String chapterId = chapters.get(firstVisibleItemPosition).getChapter_id();
                if (!StringUtils.isEmpty(chapterId)) {
                    AppSettings.getInstance().setSharedPublishRvPosition(chapterId);
                    // Writes the saved row index to the log at error level.
                    LogUtils.e(firstVisibleItemPosition);
                }
            }
        }
        // No enter animation, and slide_bottom_out for the screen leaving.
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    /**
     * Uses chapters if already set, else a new empty list. The layout manager is kept in a field
     * so onBackPressed can ask for the first visible row.
     */
    private void setupRecyclerView() {
        if (chapters == null) {
            chapters = new ArrayList();
        }
        layoutManager = new LinearLayoutManager(currentActivity);
        rvMulu.setLayoutManager(layoutManager);
        // Each chapter row is inflated from item_cmulu_publish.
        adapter = new PublishMuLuAdapter(R.layout.item_cmulu_publish, chapters);
        rvMulu.setAdapter(adapter);
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("bookId");
            chapterId = intent.getStringExtra("mChapterId");
        }
        // Mode 0 selects the black navigation bar with the light-status-bar flag.
        applyWindowStyle(this, 0);
    }

    /**
     * On API 21 and up, draws behind a transparent status bar with a black navigation bar, then
     * applies setLightStatusBar to this activity with true for silde 0. API 19 and 20 only get the
     * translucent-status flag, and older versions are left unchanged.
     */
    private void applyWindowStyle(Activity act, int silde) {
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.KITKAT) {
            if (version >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = act.getWindow();
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                if (silde == 0) {
                    window.setNavigationBarColor(0xFF000000);
                    setLightStatusBar(this, true);
                } else {
                    window.setNavigationBarColor(0xFF000000);
                    setLightStatusBar(this, false);
                }
            } else {
                Window window = act.getWindow();
                WindowManager.LayoutParams winParams = window.getAttributes();
                int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                winParams.flags |= bits;
                window.setAttributes(winParams);
            }
        }
    }

    /**
     * true sets layout-fullscreen plus the light-status-bar flag, and false sets layout-fullscreen
     * plus layout-stable; each call replaces every earlier system UI flag on the decor view.
     */
    private static void setLightStatusBar(Activity activity, boolean dart) {
        View decor = activity.getWindow().getDecorView();
        if (dart) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
