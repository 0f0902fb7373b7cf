/*
 * Lists the volumes of one book and handles creating, renaming and soft-deleting them. Rename and
 * delete first update the local database through BookDbManager, then the adapter, then post
 * RefreshVolumeMuluEvent on EventBus. Last, they send the change through RemoteRepository on an io
 * thread, with results on the main thread and the subscription registered by addDisposable.
 * Creation sends the server request first, and VolumeCreateConsumer or VolumeCreateErrorConsumer
 * receives the new name and order number. bookId and nightMode are set in initData2 and choose
 * which volumes load and which colors apply.
 */
package com.aldalix.editor.view.volume.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldalix.editor.R;
import com.aldalix.editor.adapter.VolumeManageAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.RefreshVolumeMuluEvent;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.utils.ChapterNameUtils;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 卷结构管理
 */
public class VolumeManageActivity extends BaseActivity {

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
    @BindView(R.id.tv_web_close)
    TextView tvWebClose;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_create_volume)
    LinearLayout llCreateVolume;
    @BindView(R.id.page_head_function2)
    ImageView pageHeadFunction2;
    @BindView(R.id.tv_create_addVolume)
    TextView tvCreateAddVolume;
    @BindView(R.id.root)
    LinearLayout root;

    /**
     * Created in initRecyclerView. initPresenter, the rename and delete paths and onActivityResult
     * all use it, so it must exist before any of them run.
     */
    private VolumeManageAdapter adapter;
    /**
     * Starts empty and is replaced by the mBookId intent extra in initData2; that extra is null if
     * the intent lacks it.
     */
    String bookId = "";
    /**
     * Boxed flag read from AppSettings in initData2. Each theme branch unboxes it, so it has to be
     * set before initListener runs.
     */
    Boolean nightMode;
    private List<VolumeBean> volumeList;

    /**
     * Builds a vertical list whose adapter gets nightMode and a VolumeItemClickListener. The empty
     * layout is picked by theme and attached to the RecyclerView's parent, so it appears when the
     * book has no volumes.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        adapter = new VolumeManageAdapter(R.layout.item_volume_manage, nightMode, new VolumeItemClickListener(this));
        recyclerView.setAdapter(adapter);
        if (nightMode) {
            adapter.setEmptyView(R.layout.layout_empty_cvolume_night, (ViewGroup) recyclerView.getParent());
        } else {
            adapter.setEmptyView(R.layout.layout_empty_cvolume, (ViewGroup) recyclerView.getParent());
        }
    }

    /**
     * Sets the header title and the sort text and colors the status bar: light icons at night,
     * dark icons by day. It then creates the list and applies the remaining theme colors; every
     * step here depends on nightMode.
     */
    @Override
    protected void initListener() {
        super.initListener();
        setPageTitle("卷管理");
        setHeadFunctionText("排序");

        if (nightMode) {
            ImmersionBar.with(this).statusBarDarkFont(false, 0.2f)
                    .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme_night))
                    .init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                    .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme))
                    .init();
        }
        initRecyclerView();
        applyContentTheme();
    }

    /**
     * Loads the book's volumes from the local database into the adapter. It dereferences adapter,
     * so initListener must have run first.
     */
    @Override
    protected void initPresenter() {
        super.initPresenter();
        volumeList = BookDbManager.getInstance().getBookVolumeList(bookId);
        adapter.setNewData(volumeList);
    }

    /**
     * Wires the header sort text and the create-volume row to listener classes, each of which
     * receives this activity.
     */
    @Override
    protected void initView() {
        super.initView();
        pageHeadFunctionText.setOnClickListener(new SortVolumeClickListener(this));
        /*
         * 新建分卷
         * */
        llCreateVolume.setOnClickListener(new VolumeActionClickListener(this));

    }

    /**
     * Saves a renamed volume locally, refreshes its row, closes the current dialog and then
     * uploads the new name. The UploadAllDataBean records change type 26; the same values fill the
     * request map, and both result consumers receive the bean.
     */
    final void updateVolume(final com.aldalix.editor.greendao.bean.VolumeBean volumeBean, final int position) {
        BookDbManager.getInstance().updateVolumeBean(volumeBean);
        adapter.notifyItemChanged(position);
        DialogHelper.getInstance().dismissCDialog();
        EventBus.getDefault().post(new RefreshVolumeMuluEvent());

        final UploadAllDataBean uploadAllData = new UploadAllDataBean();
        uploadAllData.setChange_type(26);
        // The book id sent is syncId of the volume's book id, converted by toInt with 0 as the
        // default.
        uploadAllData.setBook_id(CommonUtils.toInt(BookDbManager.getInstance().syncId(volumeBean.getBook_id()), 0));
        uploadAllData.setVolume_id(volumeBean.getId());
        uploadAllData.setVolume_name(volumeBean.getVolume_name());
        // Seconds as a string, using integer division: 5,999 ms gives "5".
        uploadAllData.setTime("" + System.currentTimeMillis() / 1000);

        // Raw map keyed by the server field names; book_id is turned into a string, while id is
        // the volume id as stored.
        Map map = new HashMap<>();
        map.put("book_id", "" + uploadAllData.getBook_id());
        map.put("volume_name", uploadAllData.getVolume_name());
        map.put("id", uploadAllData.getVolume_id());
        map.put("update_time", uploadAllData.getTime());
        map.put("unique_code", AppSettings.getInstance().getUnique_code());

        addDisposable(RemoteRepository.getInstance()
                .editVolumeName(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadResultConsumer3(this, uploadAllData), new UploadErrorConsumer2(this, uploadAllData)));
    }

    /**
     * Opens the rename dialog for the volume at this position. The watcher and the confirm
     * listener are attached before setText, so the watcher also sees the initial name. A null name
     * becomes "" first, so length() and setSelection put the cursor after the last character
     * without failing.
     */
    final void showRenameDialog(int position) {
        final VolumeBean volumeBean = adapter.getData().get(position);
        View inflate = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_volume_name, null);
        final TextView confirmView = inflate.findViewById(R.id.tv_ok);
        final EditText inputView = inflate.findViewById(R.id.et_input);
        final TextView countView = inflate.findViewById(R.id.tv_input);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new DismissDialogClickListener2(this));

        inputView.addTextChangedListener(new TitleTextWatcher(this, confirmView, countView, inputView));
        confirmView.setOnClickListener(new VolumeRenameClickListener(this, inputView, volumeBean, position));
        String volume_name = volumeBean.getVolume_name();
        if (TextUtils.isEmpty(volume_name)) {
            volume_name = "";
        }
        inputView.setText(volume_name);
        inputView.setSelection(volume_name.length());

        HashMap<String, Object> params = new HashMap<>();
        params.put("width", 270);
        params.put("height", 144);
        params.put("touchOutside", false);
        params.put("setCancelable", false);

        final DialogHelper helper = DialogHelper.getInstance();
        helper.showCDialog(inflate, currentActivity, params);
        helper.setOnCDDialogDismissListener(new VolumeManageDismissListener(this));

        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's EditText bring up the soft keyboard.
        // The null check covers a helper that holds no dialog.
        AlertDialog cdDialog = helper.getCDDialog();
        if (cdDialog != null) {
            Window window = cdDialog.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // The keyboard request is posted 100 ms later instead of being made directly, so the
        // dialog can show first.
        new Handler().postDelayed(new ShowSoftInputRunnable2(this, inputView), 100);
    }

    /*软删除指定位置的分卷*/
    final void deleteVolume(int position) {
        // Status 0 is the deleted value noted in addVolumeLocally. The bean is read before
        // adapter.remove, because remove shifts the later rows down. The volume's own row is
        // updated, and then updateVolumeMuluSoftDel runs with its book and volume ids.
        final VolumeBean volumeBean = adapter.getData().get(position);
        volumeBean.setStatus(0);
        BookDbManager.getInstance().updateVolumeBean(volumeBean);
        BookDbManager.getInstance().updateVolumeMuluSoftDel(volumeBean.getBook_id(), volumeBean.getId());
        adapter.remove(position);

        EventBus.getDefault().post(new RefreshVolumeMuluEvent());

        // Upload record of change type 28 with type 0. The request map carries type, volume id,
        // time and the AppSettings unique code.
        final UploadAllDataBean uploadAllData = new UploadAllDataBean();
        uploadAllData.setChange_type(28);
        uploadAllData.setBook_id(CommonUtils.toInt(BookDbManager.getInstance().syncId(volumeBean.getBook_id()), 0));
        uploadAllData.setVolume_id(volumeBean.getId());
        uploadAllData.setType(0);
        uploadAllData.setTime("" + System.currentTimeMillis() / 1000);

        Map map = new HashMap<>();
        map.put("type", "" + uploadAllData.getType());
        map.put("id", uploadAllData.getVolume_id());
        map.put("update_time", uploadAllData.getTime());
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        addDisposable(RemoteRepository.getInstance()
                .softDelVolume(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadResultConsumer22(this, uploadAllData), new UploadErrorConsumer22(this, uploadAllData)));
    }

    /*分卷本地操作。添加分卷到本地*/
    final void addVolumeLocally(String bookId, String id, String Name, int orderNum) {
        // Builds an active volume from the arguments, stores it through saveOrReplaceVolume,
        // appends it to the end of the list, and posts a refresh event.
        final com.aldalix.editor.greendao.bean.VolumeBean newVolume = new com.aldalix.editor.greendao.bean.VolumeBean();
        newVolume.setBook_id(bookId);
        newVolume.setId(id);
        newVolume.setVolume_name(Name);
        newVolume.setOrder_num(orderNum);
        // 1=正常状态，0=删除状态
        newVolume.setStatus(1);
        BookDbManager.getInstance().saveOrReplaceVolume(newVolume);
        adapter.addData(newVolume);
        EventBus.getDefault().post(new RefreshVolumeMuluEvent());
    }

    /**
     * Only writes a change type 25 record through insertUploadData, with the book id parsed by
     * toInt (0 by default), name, order number and a seconds timestamp; no request is sent here.
     */
    final void saveUploadVolume(String bookId, String id, String Name, int orderNum) {
        // 将新建分卷记录保存到本地待上传数据
        UploadAllDataBean bean = new UploadAllDataBean();
        bean.setChange_type(25);
        bean.setBook_id(CommonUtils.toInt(bookId, 0));
        bean.setVolume_id(id);
        bean.setVolume_name(Name);
        bean.setOrder_num(orderNum);
        bean.setTime("" + System.currentTimeMillis() / 1000);
        BookDbManager.getInstance().insertUploadData(bean);
    }

    /**
     * Derives the next volume name from the last one through ChapterNameUtils and uses the last
     * order number plus one (last 3 gives 4). It then asks the server to create the volume; both
     * consumers get the name and order number.
     */
    final void createVolume3() {
        String lastVolumeName = BookDbManager.getInstance().getLastVolumeName(bookId);
        String newVolumeName = ChapterNameUtils.createVolumeNameAddOne(lastVolumeName);
        int lastVolumeOrderNum = BookDbManager.getInstance().getLastVolumeOrderNum(bookId);
        int orderNum = lastVolumeOrderNum + 1;
        Map map = new HashMap<>();
        map.put("book_id", BookDbManager.getInstance().syncId(bookId));
        map.put("volume_name", newVolumeName);
        // update_time adds orderNum to the current seconds, so a reading of 5 seconds with
        // orderNum 4 gives "9". Here book_id is the raw syncId value, not converted by toInt.
        map.put("update_time", "" + (System.currentTimeMillis() / 1000 + orderNum));
        map.put("unique_code", AppSettings.getInstance().getUnique_code());
        addDisposable(RemoteRepository.getInstance()
                .createVolume(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VolumeCreateConsumer(this, newVolumeName, orderNum), new VolumeCreateErrorConsumer(this, newVolumeName, orderNum)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_volume_manage;
    }

    /**
     * Only request code 1022 reloads the volumes from the database and posts a refresh; other
     * codes do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1022) {
            volumeList = BookDbManager.getInstance().getBookVolumeList(bookId);
            adapter.setNewData(volumeList);
            EventBus.getDefault().post(new RefreshVolumeMuluEvent());

        }
    }

    /**
     * Colors the header bar, title, back icon and divider for night or day mode.
     */
    private void applyTitleTheme() {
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
     * Applies the header theme first, then the page background and the create-volume button
     * colors.
     */
    private void applyContentTheme() {
        applyTitleTheme();
        if (nightMode) {
            root.setBackground(ContextCompat.getDrawable(currentActivity, R.color.item_bg_night));
            tvCreateAddVolume.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.item_bg_night));
            tvCreateAddVolume.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night));
        } else {
            root.setBackground(ContextCompat.getDrawable(currentActivity, R.color.app_theme));
            tvCreateAddVolume.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme));
            tvCreateAddVolume.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Reads night mode from AppSettings and the book id from the launching intent. A null intent
     * leaves bookId as "".
     */
    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        Intent intent = getIntent();
        nightMode = AppSettings.getInstance().isNightMode();

        if (intent != null) {
            bookId = intent.getStringExtra("mBookId");
        }
    }
}
