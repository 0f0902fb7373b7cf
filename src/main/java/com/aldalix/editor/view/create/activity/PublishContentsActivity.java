/*
 * Shows a book's volumes as expandable groups with their chapters beneath, scrolls to the chapter
 * passed in, and lets the user copy a chapter's title or body text to the clipboard. Base-class
 * hooks drive setup: initData2 reads bookId, mVolumeId and mChapterId from the intent and styles
 * the window, initListener builds the RecyclerView and adapter, initView attaches click handlers,
 * and initPresenter loads the volumes. initView and loadVolumeList both use the adapter that
 * setupRecyclerView creates, so initListener must have run before either of them.
 */
package com.aldalix.editor.view.create.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.PublishContentsAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.utils.ClipboardUtils;

import java.util.ArrayList;
import java.util.List;

public class PublishContentsActivity extends BaseActivity {

    @BindView(R.id.topview)
    View topview;
    @BindView(R.id.ll_parentview)
    LinearLayout llParentview;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rv_mulu)
    RecyclerView rvMulu;
    private String bookId;
    private String chapterId;
    private String volumeId;
    /**
     * Created in setupRecyclerView and null until then.
     */
    private PublishContentsAdapter adapter;
    /**
     * Top-level list handed to the adapter: one VolumeBean per volume, with that volume's chapters
     * stored as its sub-items.
     */
    private List<MultiItemEntity> items;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_contents;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Builds one collapsed VolumeBean per volume with its chapters as sub-items, expands the
     * volume whose id equals volumeId, and scrolls to the chapter whose id equals chapterId. Rows
     * are counted with only that one volume expanded: if the volume is at index 2 and the chapter
     * is its fourth (a = 3), cIndex = 2 + 3 + 1 = 6, which is two collapsed volumes, the volume
     * row itself and three chapters above it.
     */
    private void loadVolumeList() {
        items = new ArrayList<>();
        // Both start at 0, so ids that match nothing expand the first volume and leave the list
        // scrolled to the top.
        int vIndex = 0, cIndex = 0;
        List<VolumeBean> volumeBeans = BookDbManager.getInstance().getBookVolumeList(bookId);
        for (int i = 0; i < volumeBeans.size(); i++) {
            VolumeBean volumeBean = volumeBeans.get(i);
            if (volumeBean.getId().equals(volumeId)) {
                vIndex = i;
            }
            // Every volume starts collapsed; only the one at vIndex is opened after the data is
            // set.
            volumeBean.setExpanded(false);
            volumeBean.setSubItems(new ArrayList());
            List<BookMuLuBean> volumeBookMuLuListData = BookDbManager.getInstance().getVolumeBookMuLuListData(bookId, volumeBean.getId());
            volumeBean.setSubItems(volumeBookMuLuListData);
            for (int a = 0; a < volumeBookMuLuListData.size(); a++) {
                BookMuLuBean bookMuLuBean = volumeBookMuLuListData.get(a);
                if (bookMuLuBean.getChapter_id().equals(chapterId)) {
                    //章节位置 = vIndex(卷列表位置) +a（当前章节在当前卷的位置）+1（当前卷）
                    cIndex = vIndex + a + 1;
                }
            }
            items.add(volumeBean);
        }
        adapter.setSelVolumeIdAndChapterId(volumeId, chapterId);
        adapter.setNewData(items);
        // Expanding inserts that volume's chapters right after its row, which is what lines cIndex
        // up with adapter positions for the scroll below.
        adapter.expand(vIndex);
        rvMulu.scrollToPosition(cIndex);
    }

    @Override
    protected void initView() {
        super.initView();
        rlBack.setOnClickListener(new BackClickListener(this));
        // The row at position is cast to BookMuLuBean, so these child clicks are expected to come
        // only from chapter rows.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            BookMuLuBean bookMuLuBean = (BookMuLuBean) items.get(position);
            switch (view.getId()) {
                case R.id.tv_publish_copyContent:
                    // This local chapterId shadows the field, so the clicked row's chapter is
                    // copied, not the one passed in the intent.
                    String chapterId = bookMuLuBean.getChapter_id();
                    // The full chapter is read from the database by book and chapter id, and its
                    // body text goes to the clipboard.
                    BookChapterBean chapterInfoData = BookDbManager.getInstance().getChapterInfoData(bookId, chapterId);
                    ClipboardUtils.copyText(chapterInfoData.getContent());
                    ToastUtils.showShort("正文内容已复制到剪切板");
                    break;
                case R.id.tv_publish_copyTitle:
                    ClipboardUtils.copyText(bookMuLuBean.getChapter_name());
                    ToastUtils.showShort("标题已复制到剪切板");
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        setupRecyclerView();
        // With no bookId or chapterId the screen closes through onBackPressed; setupRecyclerView
        // has already run, so the adapter exists for any hook that follows.
        if (StringUtils.isEmpty(bookId) || StringUtils.isEmpty(chapterId))
            onBackPressed();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Loads the volumes only after initListener has created the adapter.
        loadVolumeList();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // No enter animation, and slide_bottom_out for the screen leaving.
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    private void setupRecyclerView() {
        rvMulu.setLayoutManager(new LinearLayoutManager(currentActivity));
        adapter = new PublishContentsAdapter(new ArrayList());
        rvMulu.setAdapter(adapter);
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("bookId");
            volumeId = intent.getStringExtra("mVolumeId");
            chapterId = intent.getStringExtra("mChapterId");
        }
        // Mode 0 selects the black navigation bar with the light-status-bar flag.
        applyWindowStyle(this, 0);


    }

    /**
     * On API 21 and up, draws behind a transparent status bar and sets a black navigation bar.
     * silde 0 then requests the light-status-bar flag and any other value requests stable layout.
     * On API 19 and 20, only the translucent-status flag is set. Below 19, nothing changes. The
     * window styled is act's, while setLightStatusBar is applied to this activity.
     */
    private void applyWindowStyle(Activity act, int silde) {
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.KITKAT) {
            if (version >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = act.getWindow();
                View decorView = window.getDecorView();
                // These flags are replaced right after by setLightStatusBar, because
                // setSystemUiVisibility sets the whole flag set at once.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                if (silde == 0) {
                    // 0xFF000000 is opaque black in ARGB.
                    window.setNavigationBarColor(0xFF000000);
                    setLightStatusBar(this, true);
                } else {
                    window.setNavigationBarColor(0xFF000000);
                    setLightStatusBar(this, false);
                }
            } else {
                Window window = act.getWindow();
                WindowManager.LayoutParams winParams = window.getAttributes();
                // The translucent bit is OR-ed into the current flags, so the other window flags
                // are kept.
                int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                winParams.flags |= bits;
                window.setAttributes(winParams);
            }
        }
    }

    /**
     * true sets layout-fullscreen plus the light-status-bar flag, which asks for dark status
     * icons; false sets layout-fullscreen plus layout-stable. Each call replaces every earlier
     * system UI flag on the decor view.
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
