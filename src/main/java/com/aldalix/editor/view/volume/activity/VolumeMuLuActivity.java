/*
 * Shows one book's table of contents as an expandable list, with volumes as parent rows and their
 * chapters as child rows, built from BookDbManager queries. It also lets the user create volumes
 * and chapters, rename volumes and soft-delete chapters, sending each change through
 * RemoteRepository and writing it to the local database. The fields volumeId and chapterId hold
 * the current selection, which every rebuild, insert and delete keeps in step with the adapter.
 * Selection changes are posted as CMuLuEvent, but only while a CreateActivity is open. The adapter
 * is built in initListener, so initListener must run before initView and initPresenter use it, and
 * bookId must be read in initData2 before getMuLuData queries with it.
 */
package com.aldalix.editor.view.volume.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.CreateVolumeMuLuAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.CMuLuEvent;
import com.aldalix.editor.bean.RefreshVolumeMuluEvent;
import com.aldalix.editor.database.AppManager;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.utils.ChapterNameUtils;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.create.activity.CreateActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VolumeMuLuActivity extends BaseActivity {

    @BindView(R.id.page_head_back)
    ImageView pageHeadBack;
    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.tv_web_close)
    TextView tvWebClose;
    @BindView(R.id.page_head_function)
    ImageView pageHeadFunction;
    @BindView(R.id.page_head_function2)
    ImageView pageHeadFunction2;
    @BindView(R.id.tv_redPoint)
    TextView tvRedPoint;
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.driver)
    View driver;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.rv_mulu)
    RecyclerView rvMulu;
    @BindView(R.id.tv_createvolume)
    TextView tvCreatevolume;
    @BindView(R.id.ll_createvolume)
    LinearLayout llCreatevolume;

    /**
     * Flat list of rows: each VolumeBean is followed by its BookMuLuBean children only while it is
     * expanded, so an index into getData() changes whenever a volume expands or collapses.
     */
    CreateVolumeMuLuAdapter adapter;
    /**
     * Current selection; volumeId and chapterId start as "" and are compared with equals()
     * elsewhere, so initData2 turns a missing chapterId into "" rather than leaving it null.
     */
    String bookId, volumeId = "", chapterId = "";
    boolean nightMode = false;
    /**
     * Chooses between the ascending and descending volume query and whether new rows go at the end
     * or the top; getMuLuData always sets it back to true because it rebuilds in ascending order.
     */
    boolean ascending = true;
    /**
     * Set when a chapter-creation request starts and cleared in addChapterToVolume once the new
     * chapter is in place.
     */
    boolean creatingChapter = false;
    private AppSettings settingManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_volume_mulu;
    }


    /**
     * 更新
     */
    private void getMuLuData() {
        // The list is rebuilt from ascending queries, so the sort flag and its title-bar icon are
        // reset to match.
        ascending = true;
        if (nightMode) {
            setHeadFunction2Icon(R.drawable.volume_night_asc);
        } else {
            setHeadFunction2Icon(R.drawable.volume_ri_asc);
        }
        List<MultiItemEntity> tempList = new ArrayList<>();
        List<VolumeBean> volumeBeanList = BookDbManager.getInstance().getBookVolumeList(bookId);
        int position = 0;
        int scrollPosition = 0;
        // Volumes are added collapsed, so before expand() runs a volume's index i is also its
        // adapter position.
        for (int i = 0; i < volumeBeanList.size(); i++) {
            VolumeBean volumeBean = volumeBeanList.get(i);
            // If no volume matches volumeId, position stays 0 and the first volume is the one
            // expanded.
            if (volumeBean.getId().equals(volumeId)) {
                position = i;
            }
            volumeBean.setExpanded(false);
            volumeBean.setSubItems(new ArrayList<>());
            List<BookMuLuBean> muluDataList = BookDbManager.getInstance().getVolumeBookMuLuListData(bookId, volumeBean.getId());
            volumeBean.setSubItems(muluDataList);
            for (int j = 0; j < muluDataList.size(); j++) {
                BookMuLuBean muluData = muluDataList.get(j);
                if (muluData.getChapter_id().equals(chapterId)) {
                    // When the chapter sits in the selected volume, expanding that volume puts its
                    // children right after it, so chapter j lands at row position + j + 1; for
                    // example, volume index 2 with chapter j = 3 gives row 6.
                    scrollPosition = position + j + 1;
                }
            }
            tempList.add(volumeBean);
        }
        // The selection is passed to the adapter before new data is set, so the first bind already
        // highlights the right rows.
        adapter.setSelVolumeIdAndChapterId(volumeId, chapterId);
        adapter.setNewData(tempList);
        adapter.expand(position);
        // scrollPosition stays 0 when no chapter matched, which scrolls to the top.
        rvMulu.scrollToPosition(scrollPosition);
    }

    /**
     * 刷新章节目录数据
     */
    private void refreshMuLuData() {
        // A non-null result means the selected chapter still resolves, so only its volume is taken
        // and the list rebuilt; this branch does not post a selection event.
        BookMuLuBean muluData = BookDbManager.getInstance().getVolumeBookMuLuOneDataSortVolumeAfter(bookId, chapterId);
        if (muluData != null) {
            volumeId = muluData.getVolume_id();
            getMuLuData();
        } else {
            List<BookMuLuBean> bookMuluList = BookDbManager.getInstance().getBookAllMuLuListDataAsc(bookId);
            List<VolumeBean> bookVolumeList = BookDbManager.getInstance().getBookVolumeList(bookId);
            // Otherwise a fallback selection is chosen: the chapter returned by
            // getBookVolumeLastChapter if there is one, or else the current volume, or the first
            // volume if that volume is gone, with no chapter selected; with no volumes both ids
            // become "".
            if (bookVolumeList.size() > 0) {
                if (bookMuluList.size() > 0) {
                    BookMuLuBean newLastMuluBean = BookDbManager.getInstance().getBookVolumeLastChapter(bookId);
                    if (newLastMuluBean != null) {
                        volumeId = newLastMuluBean.getVolume_id();
                        chapterId = newLastMuluBean.getChapter_id();
                    } else {
                        if (!BookDbManager.getInstance().isHaveVolumeBean(bookId, volumeId)) {
                            //卷不存在，跳转第一个卷
                            volumeId = bookVolumeList.get(0).getId();
                        }
                        chapterId = "";
                    }
                } else {
                    if (!BookDbManager.getInstance().isHaveVolumeBean(bookId, volumeId)) {
                        //卷不存在，跳转第一个卷
                        volumeId = bookVolumeList.get(0).getId();
                    }
                    chapterId = "";
                }
            } else {
                volumeId = "";
                chapterId = "";
            }
            getMuLuData();
            // The editor is told about the fallback so it does not keep showing a chapter that no
            // longer resolves.
            muluSelPostEvent(volumeId, chapterId);
        }
    }

    /**
     * 用于章节目录选中监听
     *
     * @param volumeId  卷id
     * @param chapterId 章节id
     */
    public void muluSelPostEvent(String volumeId, String chapterId) {
        // The event is only posted when CreateActivity is in the AppManager stack, so it is
        // skipped when no editor is open.
        if (AppManager.getAppManager().isHaveActivity(CreateActivity.class)) {
            EventBus.getDefault().post(new CMuLuEvent(volumeId, chapterId));

        }
    }

    /**
     * 软删除一个章节
     */
    final void softDelChapter(int position) {
        // position is an adapter row index and may point at a volume row, so the instanceof check
        // guards the cast and shows a failure toast for non-chapter rows.
        MultiItemEntity itemEntity = adapter.getData().get(position);
        BookMuLuBean muLuBean = null;
        if (itemEntity instanceof BookMuLuBean) {
            muLuBean = (BookMuLuBean) itemEntity;
        }
        if (muLuBean == null) {
            ToastUtils.showShort("删除失败");
            return;
        }
        UploadAllDataBean uploadData = new UploadAllDataBean();
        // Change type 6 with status 0 describes the soft delete; ids are parsed with toInt and
        // fall back to 0 when they are not numeric.
        uploadData.setChange_type(6);//更改类型
        uploadData.setBook_id(CommonUtils.toInt(bookId, 0));
        uploadData.setChapter_id(CommonUtils.toInt(muLuBean.getChapter_id(), 0));
        uploadData.setStatus(0);
        // Timestamps here and in the other upload records are Unix seconds, sent as strings.
        uploadData.setTime((System.currentTimeMillis() / 1000) + "");
        // Index of the deleted chapter in the book-wide ascending list, read before its status
        // changes; it defaults to 0 if the chapter is not found and later picks the neighbouring
        // chapter.
        List<BookMuLuBean> bookMuLuList = BookDbManager.getInstance().getBookAllMuLuListDataAsc(bookId);
        int messPosition = 0;

        for (int i = 0; i < bookMuLuList.size(); i++) {
            BookMuLuBean mulu = bookMuLuList.get(i);
            if (mulu.getChapter_id().equals(muLuBean.getChapter_id())) {
                messPosition = i;
                break;
            }
        }
        // The local row is set to status 0 using syncId-mapped ids, the same values sent to the
        // server below.
        BookDbManager.getInstance().updateChapterStatus(BookDbManager.getInstance().syncId(uploadData.getBook_id() + ""), BookDbManager.getInstance().syncId(uploadData.getChapter_id() + ""), 0);
        // The parent row index is taken before remove(), while position still points at the
        // chapter.
        int parentPosition = adapter.getParentPositionInAll(position);
        adapter.notifyItemChanged(parentPosition);
        adapter.remove(position);
        int size = adapter.getData().size();
        // Re-read after the status update, so it reflects the book after the delete.
        List<BookMuLuBean> muluBeanList = BookDbManager.getInstance().getBookAllMuLuListDataAsc(bookId);
        if (muluBeanList.size() > 0) {
            // A null result means the current selection no longer resolves, so a neighbouring
            // chapter is selected instead.
            BookMuLuBean newMuLuBean = BookDbManager.getInstance().getBookMuluInfoStatus1Data(bookId, volumeId, chapterId);
            if (newMuLuBean == null) {
                int newSelPosition = messPosition;
                BookMuLuBean newLastMuluBean;
                // messPosition is clamped to the last index; for example, deleting the last of
                // five chapters gives messPosition 4 in a list of 4, which becomes 3.
                if (newSelPosition < muluBeanList.size()) {
                    newLastMuluBean = muluBeanList.get(newSelPosition);
                } else {
                    newSelPosition = muluBeanList.size() - 1;
                    newLastMuluBean = muluBeanList.get(newSelPosition);
                }
                // The code prefers to stay in the deleted chapter's volume: if the chapter at that
                // index belongs to another volume, it steps back one and uses that chapter when it
                // shares the volume. For example, deleting the last chapter of volume A at index 5
                // leaves B's first chapter at 5 and A's chapter at 4, so 4 is chosen.
                if (!muLuBean.getVolume_id().equals(newLastMuluBean.getVolume_id())) {
                    newSelPosition--;
                    if (newSelPosition >= 0) {
                        BookMuLuBean lastMuluBean = muluBeanList.get(newSelPosition);
                        if (muLuBean.getVolume_id().equals(lastMuluBean.getVolume_id())) {
                            newLastMuluBean = lastMuluBean;
                        }
                    }
                }
                volumeId = newLastMuluBean.getVolume_id();
                chapterId = newLastMuluBean.getChapter_id();
                adapter.setSelVolumeIdAndChapterId(volumeId, chapterId);
                // Rebuilds the rows so the new selection's volume is expanded along with any that
                // were open.
                refreshExpandedVolumes(volumeId);
                adapter.notifyDataSetChanged();
                muluSelPostEvent(volumeId, chapterId);
            }
        } else {
            volumeId = muLuBean.getVolume_id();
            chapterId = "";
            muluSelPostEvent(volumeId, chapterId);
        }
        // The server request carries the same ids, status and time as uploadData; the consumers
        // receive uploadData to handle the response or error.
        Map<String, String> params = new HashMap();
        params.put("book_id", BookDbManager.getInstance().syncId(uploadData.getBook_id() + ""));
        params.put("chapter_id", BookDbManager.getInstance().syncId(uploadData.getChapter_id() + ""));
        params.put("status", uploadData.getStatus() + "");
        params.put("unique_code", AppSettings.getInstance().getUnique_code());
        params.put("update_time", uploadData.getTime());
        addDisposable(RemoteRepository.getInstance().softDelChapter(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadEditChapterConsumer(this, uploadData), new UploadEditChapterErrorConsumer(this, uploadData)));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // initData2 can return before registering, so unregistering only when registered avoids an
        // error from EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because refreshMuLuData rebuilds adapter rows and scrolls the
     * RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshVolumeMulu(RefreshVolumeMuluEvent event) {
        refreshMuLuData();
    }

    /**
     * 翻转卷顺序
     */
    final void reverseVolumeOrder() {
        // Each expanded volume is recorded by its index in the database list in the order
        // ascending selects; these indices are used as adapter positions later, so they only hit
        // the right volumes when that order matches tempList.
        List<Integer> mExpandedPositionNum = new ArrayList<>();
        List<MultiItemEntity> newList = adapter.getData();
        List<VolumeBean> volumeBeanList = ascending ? BookDbManager.getInstance().getBookVolumeList(bookId) : BookDbManager.getInstance().getBookVolumeListDesc(bookId);
        List<MultiItemEntity> tempList = new ArrayList<>();
        // Walking the rows backwards and keeping only VolumeBean rows reverses the volume order
        // and drops the chapter rows that expansion had inserted.
        for (int i = newList.size() - 1; i >= 0; i--) {
            MultiItemEntity itemEntity = newList.get(i);
            if (itemEntity instanceof VolumeBean) {
                VolumeBean volumeBean = (VolumeBean) itemEntity;
                if (volumeBean.isExpanded()) {
                    for (int j = 0; j < volumeBeanList.size(); j++) {
                        VolumeBean volumeBean2 = volumeBeanList.get(j);
                        if (volumeBean.getId().equals(volumeBean2.getId())) {
                            mExpandedPositionNum.add(j);
                        }
                    }
                }
                List<BookMuLuBean> volumeList = volumeBean.getSubItems();
                if (volumeList == null) {
                    volumeList = new ArrayList<>();
                }
                // Each volume's chapters are reversed in place, with null replaced by an empty
                // list, so child order flips along with the volumes.
                Collections.reverse(volumeList);
                volumeBean.setSubItems(volumeList);
                // Every volume is collapsed before setNewData, so the new list has only volume
                // rows and a volume's index equals its position.
                volumeBean.setExpanded(false);
                tempList.add(volumeBean);
            }
        }
        adapter.setNewData(tempList);
        // Expanding from the highest index down keeps lower positions valid, since expanding a
        // volume inserts rows only after it; with volumes 0 and 3 expanded, opening 3 first leaves
        // 0 in place.
        for (int i = mExpandedPositionNum.size() - 1; i >= 0; i--) {
            int num = mExpandedPositionNum.get(i);
            adapter.expandAll(num, false);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager svLayoutManager = new LinearLayoutManager(currentActivity);
        svLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMulu.setLayoutManager(svLayoutManager);
        // The adapter takes nightMode when it is built, so nightMode must already be read, as
        // initListener does before calling this.
        adapter = new CreateVolumeMuLuAdapter(new ArrayList<MultiItemEntity>(), nightMode);
        rvMulu.setAdapter(adapter);
        if (nightMode) {
            // The empty view shows while the adapter has no rows, for example for a book with no
            // volumes.
            adapter.setEmptyView(R.layout.layout_empty_cmulu_night, (ViewGroup) rvMulu.getParent());
        } else {
            adapter.setEmptyView(R.layout.layout_empty_cmulu, (ViewGroup) rvMulu.getParent());
        }
    }

    /**
     * Colors the root background and the create-volume bar for night or day mode after the title
     * bar is themed.
     */
    private void applyThemeColors() {
        applyTitleBarTheme();
        if (nightMode) {
            rootView.setBackground(ContextCompat.getDrawable(currentActivity, R.color.item_bg_night));
            tvCreatevolume.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.item_bg_night));
            tvCreatevolume.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night));
        } else {
            rootView.setBackground(ContextCompat.getDrawable(currentActivity, R.color.app_theme));
            tvCreatevolume.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme));
            tvCreatevolume.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first));
        }
    }


    /**
     * Themes the title bar, back icon and divider to match the current mode.
     */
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

    private void scrollToThirdItem() {
        rvMulu.scrollToPosition(2);
    }

    /**
     * 显示修改卷名字的弹窗
     */
    final void showRenameVolumeDialog(int position) {
        // The cast assumes position is a volume row, so callers must pass a volume's adapter
        // position.
        VolumeBean volumeBean = (VolumeBean) adapter.getData().get(position);
        View dialogView = LayoutInflater
                .from(currentActivity)
                .inflate(R.layout.dialog_volume_name, null);
        TextView tvSubmit = dialogView.findViewById(R.id.tv_ok);
        EditText etInput = dialogView.findViewById(R.id.et_input);
        TextView tvWordNum = dialogView.findViewById(R.id.tv_input);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new DismissDialogClickListener(this));
        etInput.addTextChangedListener(new VolumeNameTextWatcher(this, tvSubmit, tvWordNum, etInput));
        tvSubmit.setOnClickListener(new RenameVolumeClickListener(this, etInput, volumeBean, position));
        String volumeName = volumeBean.getVolume_name();
        // A null name becomes "" so setSelection can place the cursor at the end of the text.
        if (TextUtils.isEmpty(volumeName)) {
            volumeName = "";
        }
        etInput.setText(volumeName);
        etInput.setSelection(volumeName.length());
        HashMap<String, Object> config = new HashMap<>();
        config.put("width", 270);
        config.put("height", 144);
        config.put("touchOutside", false);
        config.put("setCancelable", false);
        DialogHelper.getInstance().showCDialog(dialogView, currentActivity, config);
        // The dismiss listener gets the EditText so it can manage the soft keyboard when the
        // dialog closes.
        DialogHelper.getInstance().setOnCDDialogDismissListener(new SoftInputDismissListener(this, etInput));
        AlertDialog dialog = DialogHelper.getInstance().getCDDialog();
        if (dialog != null) {
            // AlertDialog windows can carry FLAG_ALT_FOCUSABLE_IM, which keeps the soft keyboard
            // away from the dialog's EditText; clearing it lets the keyboard attach to etInput.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        Handler handler = new Handler();
        Runnable runnable = new ShowSoftInputRunnable(this, etInput);
        // The keyboard is requested 100 ms later, after the dialog window has had time to show and
        // take focus.
        handler.postDelayed(runnable, 100);
    }

    /**
     * 创卷
     */
    final void createNewVolume() {
        // The new name is derived from the last volume's name, and its order number is one past
        // the last; for example, a last order of 3 gives 4.
        String lastVolumeName = BookDbManager.getInstance().getLastVolumeName(bookId);
        String createVolumeName = ChapterNameUtils.createVolumeNameAddOne(lastVolumeName);
        int volumeOrderNum = BookDbManager.getInstance().getLastVolumeOrderNum(bookId) + 1;
        Map<String, String> params = new HashMap<>();
        params.put("book_id", BookDbManager.getInstance().syncId(bookId));
        params.put("volume_name", createVolumeName);
        params.put("update_time", "" + (System.currentTimeMillis() / 1000));
        params.put("unique_code", AppSettings.getInstance().getUnique_code());
        // The name and order are passed to both consumers so that the success and error paths work
        // with the same values that were sent.
        addDisposable(RemoteRepository.getInstance().createVolume(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CreateVolumeConsumer(this, createVolumeName, volumeOrderNum), new CreateVolumeErrorConsumer(this, createVolumeName, volumeOrderNum)));
    }

    @Override
    protected void initListener() {
        super.initListener();
        settingManager = AppSettings.getInstance();
        // nightMode is read here, before applyThemeColors and initRecyclerView, both of which
        // branch on it.
        nightMode = settingManager.isNightMode();
        if (nightMode) {//夜间模式
            setHeadFunctionIcon(R.drawable.volume_more_n);
            setHeadFunction2Icon(R.drawable.volume_night_asc);
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0.2f)
                    .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme_night))
                    .init();
        } else {//日间模式
            setHeadFunctionIcon(R.drawable.volume_more);
            setHeadFunction2Icon(R.drawable.volume_ri_asc);
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme))
                    .init();
        }
        applyThemeColors();
        // Creates the adapter; initView and initPresenter both dereference it, so this call must
        // come first.
        initRecyclerView();
    }

    @Override
    protected void initView() {
        super.initView();
        pageHeadFunction.setOnClickListener(new MoreMenuClickListener(this));
        pageHeadFunction2.setOnClickListener(new SortOrderToggleListener(this));
        // Row taps inside the list are handled by MuLuItemChildClickListener, which calls back
        // into this activity.
        adapter.setOnItemChildClickListener(new MuLuItemChildClickListener(this));
        llCreatevolume.setOnClickListener(new CreateVolumeClickListener(this));
    }


    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        setPageTitle("章节目录");
        Intent intent = getIntent();
        if (intent != null) {
            // bookId and mVolumeId are both required; if either is missing the screen closes at
            // once and skips the EventBus registration below.
            bookId = intent.getStringExtra("bookId");
            volumeId = intent.getStringExtra("mVolumeId");
            chapterId = intent.getStringExtra("mChapterId");
        }
        if (!(!TextUtils.isEmpty(bookId)
                && !TextUtils.isEmpty(volumeId))) {
            onBackPressed();
            return;
        }
        if (TextUtils.isEmpty(chapterId)) {
            chapterId = "";
        }
        // Registered only after the intent check passes, which is why onDestroy checks
        // isRegistered first.
        EventBus.getDefault().register(this);
    }

    /**
     * 修改卷名字
     */
    final void renameVolume(VolumeBean volumeBean, int position) {
        // volumeBean is written to the database and its row redrawn from it, so it must already
        // carry the new name.
        BookDbManager.getInstance().updateVolumeBean(volumeBean);
        adapter.notifyItemChanged(position);

        DialogHelper.getInstance().dismissCDialog();
        UploadAllDataBean uploadData = new UploadAllDataBean();
        // Change type 26 describes the rename; the book id is mapped through syncId before being
        // parsed to an int.
        uploadData.setChange_type(26);//更改类型
        uploadData.setBook_id(CommonUtils.toInt(BookDbManager.getInstance().syncId(volumeBean.getBook_id()), 0));
        uploadData.setVolume_id(volumeBean.getId());
        uploadData.setVolume_name(volumeBean.getVolume_name());
        uploadData.setTime((System.currentTimeMillis() / 1000) + "");
        Map<String, String> params = new HashMap();
        params.put("book_id", uploadData.getBook_id() + "");
        params.put("volume_name", uploadData.getVolume_name());
        params.put("id", uploadData.getVolume_id());
        params.put("update_time", uploadData.getTime());
        params.put("unique_code", AppSettings.getInstance().getUnique_code());
        addDisposable(RemoteRepository.getInstance().editVolumeName(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadResultConsumer(this, uploadData), new UploadErrorConsumer(this, uploadData)));
    }

    /**
     * 刷新章节列表
     */
    private void refreshExpandedVolumes(String sVolumeId) {
        // Keeps every volume that was expanded and also expands sVolumeId, so a new selection
        // becomes visible without closing the volumes the user had open.
        List<Integer> mExpandedPositionNum = new ArrayList<>();
        List<VolumeBean> volumeBeanList = ascending ? BookDbManager.getInstance().getBookVolumeList(bookId) : BookDbManager.getInstance().getBookVolumeListDesc(bookId);
        List<MultiItemEntity> newList = adapter.getData();
        List<MultiItemEntity> tempList = new ArrayList<>();
        // Forward iteration keeps the current volume order; chapter rows are dropped and come back
        // when expandAll re-expands their volume.
        for (int i = 0; i < newList.size(); i++) {
            MultiItemEntity itemEntity = newList.get(i);
            if (itemEntity instanceof VolumeBean) {
                VolumeBean volumeBean = (VolumeBean) itemEntity;
                if (volumeBean.isExpanded() || volumeBean.getId().equals(sVolumeId)) {
                    for (int j = 0; j < volumeBeanList.size(); j++) {
                        VolumeBean volumeBean2 = volumeBeanList.get(j);
                        if (volumeBean.getId().equals(volumeBean2.getId())) {
                            mExpandedPositionNum.add(j);
                        }
                    }
                }
                volumeBean.setExpanded(false);
                tempList.add(volumeBean);
            }
        }
        adapter.setNewData(tempList);
        // Expands from the highest index down so earlier positions are not shifted by rows
        // inserted after later volumes.
        for (int i = mExpandedPositionNum.size() - 1; i >= 0; i--) {
            int num = mExpandedPositionNum.get(i);
            adapter.expandAll(num, false);
        }
    }

    /**
     * 跳转到编辑器
     */
    final void openCreateActivity(String bookId, String volumeId, String createChapterId) {
        // A new editor is started only when none is open; an open editor learns about the
        // selection through CMuLuEvent instead.
        if (!AppManager.getAppManager().isHaveActivity(CreateActivity.class)) {
            Intent intent = new Intent(currentActivity, CreateActivity.class);
            intent.putExtra("bookId", bookId + "");
            intent.putExtra("mVolumeId", volumeId);
            intent.putExtra("mChapterId", createChapterId);
            intent.putExtra("scrollHeight", 0);
            startActivity(intent);
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Loads the list once the adapter exists and bookId has been read.
        getMuLuData();
    }

    /**
     * 创建章节
     */
    final void createNewChapter2(VolumeBean volumeBean, int position) {
        creatingChapter = true;
        DialogHelper.getInstance().showProgressDialog(currentActivity, "正在创建章节");
        // The new chapter's order is one past the volume's last, and its name is derived from the
        // last chapter name in that volume; for example, a last order of 7 gives 8.
        int volumeOrderNum = BookDbManager.getInstance().getVolumeMuLuLastDataOrderNum(bookId, volumeBean.getId()) + 1;
        String chapterName = ChapterNameUtils.createChapterNameAddOne(BookDbManager.getInstance().getLastMuluChapterName(bookId, volumeBean.getId()));
        Map<String, String> params = new HashMap<>();
        params.put("book_id", bookId);
        params.put("chapter_name", chapterName);
        params.put("volume_id", volumeBean.getId());
        params.put("update_time", "" + (System.currentTimeMillis() / 1000));
        params.put("order_num", volumeOrderNum + "");
        params.put("unique_code", AppSettings.getInstance().getUnique_code());
        // The progress dialog shown above stays up until addChapterToVolume dismisses it.
        addDisposable(RemoteRepository.getInstance().createNewChapter(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CreateChapterConsumer(this, volumeOrderNum, volumeBean, position, chapterName), new CreateChapterErrorConsumer(this, volumeBean, chapterName, volumeOrderNum, position)));
    }


    final void queueChapterUpload(String bookId, String volumeId, String mChapterId, String chapterName, int volumeOrderNum, String localChapterId) {
        UploadAllDataBean uploadData = new UploadAllDataBean();
        // Change type 4 queues a chapter creation in the local upload table rather than sending it
        // now.
        uploadData.setChange_type(4);//元数据,status,change_type,book_id,chapter_name,volume_id,chapter_id,order_num,time
        uploadData.setBook_id(CommonUtils.toInt(bookId, 0));
        uploadData.setVolume_id(volumeId);
        uploadData.setChapter_id(CommonUtils.toInt(mChapterId, 0));
        uploadData.setChapter_name(chapterName);
        uploadData.setOrder_num(volumeOrderNum);
        uploadData.setTime((System.currentTimeMillis() / 1000) + "");
        BookDbManager.getInstance().insertUploadData(uploadData);
    }


    /**
     * Saves the new volume with status 1; if the book had no selected volume, the new one becomes
     * the selection and the editor is notified.
     */
    final void insertVolume(String bookId, String volumeId, String createVolumeName, int volumeOrderNum) {
        VolumeBean volumeBean = new VolumeBean();
        volumeBean.setBook_id(bookId);
        volumeBean.setId(volumeId);
        volumeBean.setVolume_name(createVolumeName);
        volumeBean.setOrder_num(volumeOrderNum);
        volumeBean.setStatus(1);
        BookDbManager.getInstance().saveOrReplaceVolume(volumeBean);
        if (TextUtils.isEmpty(this.volumeId)) {
            this.volumeId = volumeId;
            adapter.setSelVolumeIdAndChapterId(this.volumeId, chapterId);
            muluSelPostEvent(this.volumeId, chapterId);
        }
        // New volumes go at the end in ascending order and at the top in descending order, so
        // display order stays consistent.
        if (ascending) {
            adapter.addData(volumeBean);
        } else {
            adapter.addData(0, volumeBean);
        }
    }




    /**
     * 将章节加入卷里，跳转到编辑器
     */
    void addChapterToVolume(VolumeBean volumeBean, int position, String volumeId, String chapterId, String chapterName, int volumeOrderNum) {
        creatingChapter = false;
        DialogHelper.getInstance().dismissProgressDialog();
        BookMuLuBean bookMuLuBean = new BookMuLuBean();
        bookMuLuBean.setBook_id(bookId);
        bookMuLuBean.setVolume_id(volumeId);
        bookMuLuBean.setChapter_id(chapterId);
        bookMuLuBean.setCreate_time((int) (System.currentTimeMillis() / 1000));
        bookMuLuBean.setChapter_name(chapterName);
        bookMuLuBean.setStatus(1);
        bookMuLuBean.setOrder_num(volumeOrderNum);

        // The chapter is added last or first to match the current order.
        if (ascending) {
            volumeBean.addSubItem(bookMuLuBean);
        } else {
            volumeBean.addSubItem(0, bookMuLuBean);
        }
        // Collapsing an open volume and then expanding it again re-inserts its children, so the
        // new child row appears in the list.
        if (volumeBean.isExpanded()) {
            adapter.collapse(position);
        }
        this.volumeId = volumeId;
        this.chapterId = chapterId;
        adapter.setSelVolumeIdAndChapterId(this.volumeId, this.chapterId);
        adapter.expand(position, false, true);
        muluSelPostEvent(volumeId, chapterId);
        //跳转到编辑器
        openCreateActivity(bookId, volumeId, chapterId);
        onBackPressed();
    }

    void saveChapterLocally(String bookId, String volumeId, String mChapterId, String chapterName, int volumeOrderNum, String localChapterId) {
        //同时添加到本地目录表和章节表
        BookMuLuBean bookMuLuBean = new BookMuLuBean();
        bookMuLuBean.setBook_id(bookId);
        bookMuLuBean.setVolume_id(volumeId);
        bookMuLuBean.setChapter_id(mChapterId);
        bookMuLuBean.setChapter_name(chapterName);
        bookMuLuBean.setCreate_time((int) (System.currentTimeMillis() / 1000));
        bookMuLuBean.setOrder_num(volumeOrderNum);
        bookMuLuBean.setStatus(1);
        BookDbManager.getInstance().saveOrReplaceBookMulu(bookMuLuBean);
        BookChapterBean chapterData = new BookChapterBean();
        chapterData.setBook_id(bookId);
        chapterData.setChapter_id(mChapterId);
        chapterData.setChapter_name(chapterName);
        chapterData.setLocalChapter_id(localChapterId);
        chapterData.setContent("");
        chapterData.setUpdate_time((int) (System.currentTimeMillis() / 1000));
        chapterData.setOrder_num(volumeOrderNum);
        BookDbManager.getInstance().insertOrReplaceBookChapterData(chapterData);
    }

    /**
     * 新建卷上传,元数据,status,change_type,book_id,chapter_name,volume_id,chapter_id,order_num,time
     */
    final void queueVolumeUpload(String bookId, String volumeId, String createVolumeName, int volumeOrderNum) {
        //添加到上传
        UploadAllDataBean uploadData = new UploadAllDataBean();
        // Change type 25 queues a volume creation in the local upload table.
        uploadData.setChange_type(25);//更改类型
        uploadData.setBook_id(CommonUtils.toInt(bookId, 0));
        uploadData.setVolume_id(volumeId);
        uploadData.setVolume_name(createVolumeName);
        uploadData.setOrder_num(volumeOrderNum);
        uploadData.setTime((System.currentTimeMillis() / 1000) + "");
        BookDbManager.getInstance().insertUploadData(uploadData);
    }


}
