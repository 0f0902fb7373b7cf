/*
 * Shows a book's volumes with their chapters in a list whose items are reordered by long-press
 * drag, then saves the new chapter order. Setup runs through the base class hooks. initData2 reads
 * night mode and the book and volume ids from the intent. initListener builds the header, the
 * dialog and the adapter, and initView hooks click and drag listeners onto that adapter.
 * initPresenter fills the adapter from the database. The header's "完成" text is the unsaved-changes
 * flag: while it is enabled, back opens a save prompt, and saving sends sortBeans as JSON plus the
 * flattened chapter list to an asynchronous database save.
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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.ChapterSortNewAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.ChapterNewSortBean;
import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.LongPressItemTouchCallback;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ChapterSortNewActivity extends BaseActivity {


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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    /**
     * Read once in initData2; the status bar, header, root background and adapter colours all
     * branch on it.
     */
    boolean nightMode = false;
    /**
     * Built in initListener; before that it is null, and a back press while "完成" is enabled then
     * does nothing.
     */
    private MessageDialog dialog;
    /**
     * Set to true by saveChapterOrder, so a back press during a save neither prompts again nor
     * leaves the screen.
     */
    boolean saving = false;
    String bookId = "";
    private String selVolumeId = "";
    String extraTextOne = "";
    String extraTextTwo = "";
    String extraTextThree = "";
    String extraTextFour = "";
    int extraCount = 0;
    //卷和章节的集合所有数据总集合
    private List<MultiItemEntity> allItems;
    // sorting list
    List<ChapterNewSortBean> sortBeans;
    ChapterSortNewAdapter adapter;
    ItemTouchHelper itemTouchHelper;

    /**
     * 章节删除
     */
    private void softDelChapter(int position) {
        // The parent volume's position is looked up and refreshed before the chapter is removed,
        // while the position still points at that chapter.
        int count = adapter.getParentPositionInAll(position);
        adapter.notifyItemChanged(count);
        adapter.remove(position);
    }

    @Override
    public void onBackPressed() {
        // An enabled "完成" means the order changed; with a dialog ready and no save running, the
        // user picks between the close and save listeners, otherwise the press is swallowed.
        if (pageHeadFunctionText.isEnabled()) {
            if (dialog != null && !saving) {
                dialog.setGone().
                        setCancelable(false)
                        .setIsNightMode(nightMode)
                        .setMsg("章节顺序已修改，是否保存")
                        .setNegativeButton("取消", new ChapterSortCloseClickListener(this))
                        .setPositiveButton("确定", new ChapterSortSaveClickListener(this)).show();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chapter_sort_new;
    }

    /**
     * Flattens the adapter data into chapters in list order: top-level chapter rows are added as
     * they are, and each volume adds all of its sub-items, so a volume with null or empty
     * sub-items adds nothing.
     */
    private List<BookMuLuBean> collectMuluBeans() {
        List<BookMuLuBean> list = new ArrayList<>();
        for (MultiItemEntity o : adapter.getData()) {
            // Item type 1 marks a chapter; any other type is cast to VolumeBean.
            if (o.getItemType() == 1) {//章节
                list.add((BookMuLuBean) o);
            } else {//卷
                //有子目录(章节)
                List<BookMuLuBean> bookMuluBeans = ((VolumeBean) o).getSubItems();
                if (bookMuluBeans != null && bookMuluBeans.size() > 0) {
                    list.addAll(bookMuluBeans);
                }
            }
        }
        return list;
    }

    /**
     * 加载卷和章节的数据
     */
    private void loadVolumes() {
        // Index of the volume to open; it stays 0 when no volume id matches, so the first volume
        // opens.
        int selPos = 0;
        allItems = new ArrayList<>();
        //所有的卷
        List<VolumeBean> volumeList = new ArrayList<>();
        //卷的集合
        List<VolumeBean> bookVolumeList = BookDbManager.getInstance().getBookVolumeList(bookId);
        for (int i = 0; i < bookVolumeList.size(); i++) {
            VolumeBean vb = bookVolumeList.get(i);
            // With volumes [A, B, C] and selVolumeId equal to B's id, selPos becomes 1.
            if (vb.getId().equals(selVolumeId)) {
                selPos = i;
            }
            //默认不展开
            vb.setExpanded(false);
            // Gives each volume a fresh, empty child list before its chapters are added, so
            // sub-items never carry over.
            vb.setSubItems(new ArrayList<BookMuLuBean>());
            //卷下的章节集合
            List<BookMuLuBean> bookMulus = BookDbManager.getInstance().getVolumeBookMuLuListData(bookId, vb.getId());
            for (int j = 0; j < bookMulus.size(); j++) {
                //章节
                BookMuLuBean bb = bookMulus.get(j);
                // A chapter the volume already holds is skipped, so duplicate rows from the query
                // appear once.
                if (!vb.contains(bb)) {
                    vb.addSubItem(bb);
                }
            }
            volumeList.add(vb);
        }
        allItems.addAll(volumeList);
        // Only volumes go in as top-level rows, all collapsed; expand then opens the chosen one,
        // which shows its chapters.
        adapter.setNewData(volumeList);
        adapter.expand(selPos);
        recyclerView.scrollToPosition(2);

    }

    private void initAdapter() {
        // Starts with no data; loadVolumes supplies it later through setNewData.
        adapter = new ChapterSortNewAdapter(null, nightMode);
        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        recyclerView.setAdapter(adapter);
        //长按事件
        LongPressItemTouchCallback callback = new LongPressItemTouchCallback(this.adapter, false, new ChapterSortLongPressListener(this));
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    final void saveChanges() {
        // With no recorded moves, nothing is serialized and no save or progress dialog starts.
        if (sortBeans != null && sortBeans.size() > 0) {
            final String s = new Gson().toJson(sortBeans);
            LogUtils.e(s);
            saveChapterOrder(s);
        }
    }

    private void applyPageTheme() {
        // The header is themed first, then the page root gets the night or day background.
        applyHeaderTheme();

        if (nightMode) {
            rootView.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.item_bg_night));
        } else {
            rootView.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme));
        }
    }

    private void applyHeaderTheme() {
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

    @Override
    protected void initView() {
        super.initView();
        // Needs the adapter to exist already; initAdapter creates it from initListener.
        pageHeadFunctionText.setOnClickListener(new ChapterSortClickListener(this));
        adapter.setOnItemClickListener(new ChapterSortItemClickListener(this));
        adapter.setListener(new ChapterSortDragListener(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
        setPageTitle("章节排序");
        pageHeadFunctionText.setText("完成");
        pageHeadFunctionText.setVisibility(View.VISIBLE);
        if (nightMode) {
            ImmersionBar.with(this).
                    statusBarDarkFont(false, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme_night)).init();
            pageHeadFunctionText.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night));
        } else {
            ImmersionBar.with(this).
                    statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
            pageHeadFunctionText.setTextColor(ContextCompat.getColor(currentActivity, R.color.selector_verify_code));
        }
        // Disabled until a change enables it, so a back press with no edits takes the plain super
        // path.
        pageHeadFunctionText.setEnabled(false);
        // The shared prompt used by onBackPressed is built once here and reused.
        dialog = new MessageDialog(currentActivity).builder();
        initAdapter();
        applyPageTheme();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Needs both the adapter from initAdapter and bookId from initData2.
        loadVolumes();
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        nightMode = AppSettings.getInstance().isNightMode();
        Intent intent = getIntent();
        sortBeans = new ArrayList<>();
        if (intent != null) {
            // These keys match the extras that MenuItemClickListener.clickChapterSort puts on the
            // intent.
            bookId = intent.getStringExtra("mBookId");
            selVolumeId = intent.getStringExtra("mSelVolumeId");
        }
    }

    private void saveChapterOrder(final String s) {
        // saving and the disabled "完成" block a second save and the back prompt while the
        // asynchronous write runs.
        DialogHelper.getInstance().showProgressDialog(currentActivity, "", false);
        saving = true;
        pageHeadFunctionText.setEnabled(false);
        final List<BookMuLuBean> list = collectMuluBeans();
        // "完成" was just disabled, so this back press takes the plain super path and leaves the
        // screen without prompting.
        if (list == null || list.size() == 0) {
            onBackPressed();
        }
        // Whole seconds as text; for example, 5000 ms gives "5". ChapterMoveCallback receives this
        // value along with the JSON.
        final String stringSec = String.valueOf(System.currentTimeMillis() / 1000);
        BookDbManager.getInstance().saveBookMuluWithAsync(list, new ChapterMoveCallback(this, stringSec, s));
    }
}
