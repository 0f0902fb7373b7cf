/*
 * Screen for a book's quick-input phrases. It loads them from BookDbManager, shows them in a
 * RecyclerView, and lets the user add or delete entries through blurred custom dialogs run by
 * DialogHelper. initData2 must run before initListener and initPresenter, because it sets bookId
 * and isNightMode, which both of them read. initListener also builds the adapter that
 * initPresenter fills. After a change, syncKuaiJieYu joins kuaiJieList with commas, stores the
 * string locally and uploads it through RemoteRepository. Small listener classes in this package
 * hold the activity and reach its package-visible fields and methods.
 */
package com.aldalix.editor.view.create.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import com.app.hubert.guide.model.GuidePage;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.KuaiJieAdapter;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.eightbitlab.supportrenderscriptblur.SupportRenderScriptBlur;
import com.gyf.immersionbar.ImmersionBar;

import eightbitlab.com.blurview.BlurView;

import com.app.hubert.guide.NewbieGuide;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改编辑快捷输入
 */
public class EditKuaiJieYuActivity extends BaseActivity {
    @BindView(R.id.page_head_back)
    ImageView pageHeadBack;
    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.page_head_function)
    ImageView pageHeadFunction;
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;
    @BindView(R.id.tv_redPoint)
    TextView tvRedPoint;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.driver)
    View driver;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Created empty in initListener and filled in initPresenter. Delete handlers remove rows from
     * it by position.
     */
    KuaiJieAdapter kuaiJieAdapter;
    String bookId;
    /**
     * In-memory list of phrases that syncKuaiJieYu serialises. DeleteKuaiJieClickListener removes
     * from it at the same index it removes from the adapter.
     */
    List<String> kuaiJieList;
    /**
     * Page root found in initListener. Both dialogs also use it as the view their BlurView blurs.
     */
    LinearLayout rootView;
    /**
     * Set from AppSettings in initData2. It selects night or day layouts, colours and icons
     * throughout this class.
     */
    private boolean isNightMode;
    /**
     * Inflated with a null parent and handed to the adapter, which shows it while the list has no
     * rows.
     */
    View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated EditKuaiJieYuActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void doBack(View v) {
        super.doBack(v);
        // -1 is the value of Activity.RESULT_OK, so the screen that started this one sees a
        // successful result.
        setResult(-1);
    }

    @Override
    protected void initListener() {
        super.initListener();
        rootView = findViewById(R.id.rootView);
        // Status bar follows the theme: light font on the night colour, dark font on the day
        // colour.
        if (isNightMode) {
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
        setPageTitle("快捷输入管理");
        TextView ivIcon = findViewById(R.id.page_head_function_text);
        ivIcon.setText("添加");
        ivIcon.setVisibility(View.VISIBLE);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        ivIcon.setOnClickListener(new KuaiJieYuClickListener(this));
        // The empty view is chosen here along with the colours, so it matches the theme picked in
        // initData2.
        if (isNightMode) {
            //夜间
            rootView.setBackground(ContextCompat
                    .getDrawable(currentActivity, R.color.app_theme_night));
            ivIcon.setTextColor(ContextCompat
                    .getColor(currentActivity, R.color.app_theme_blue_night));
            emptyView = LayoutInflater.from(currentActivity).inflate(R.layout.layout_empty_kuaijieyu_night, null);
        } else {
            rootView.setBackground(ContextCompat
                    .getDrawable(currentActivity, R.color.app_theme));
            ivIcon.setTextColor(ContextCompat
                    .getColor(currentActivity, R.color.app_theme_blue));
            emptyView = LayoutInflater.from(currentActivity).inflate(R.layout.layout_empty_kuaijieyu, null);
        }
        // Recolours the bound header views, so the ButterKnife fields must already be set.
        applyTheme();
        // Data is null at this point; rows arrive in initPresenter. Row events go to
        // KuaiJieYuItemListener.
        kuaiJieAdapter = new KuaiJieAdapter(R.layout.item_kuaijieyu, null,
                new KuaiJieYuItemListener(this));
        kuaiJieAdapter.setEmptyView(emptyView);
        recyclerview.setAdapter(kuaiJieAdapter);

    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("bookId");
        }
        // Without a bookId nothing can be loaded or saved, so the screen backs out. The early
        // return leaves isNightMode at its default of false.
        if (TextUtils.isEmpty(bookId)) {
            this.onBackPressed();
            return;
        }
        isNightMode = AppSettings.getInstance().isNightMode();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Stored phrases for this book. Null or an empty array means none have been saved yet.
        String[] strings = BookDbManager.getInstance().getKuaiJieYu(bookId);
        kuaiJieList = new ArrayList<>();
        if (strings != null && strings.length > 0) {
            Collections.addAll(kuaiJieList, strings);
        }else{
            // With no stored phrases, the add dialog opens at once.
            showAddDialog();
        }
        // The possibly empty list is added here. When it is empty, the adapter's empty view
        // appears behind the dialog.
        kuaiJieAdapter.addData(kuaiJieList);
        kuaiJieAdapter.notifyDataSetChanged();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_kuai_jie_yu;
    }

    /**
     * Builds and shows the add-phrase dialog. A BlurView in the layout blurs rootView behind the
     * dialog, and Cancel and OK get their listeners. A text watcher receives the OK button, the
     * tv_input label and the field so it can react to typing. Afterwards the keyboard is raised
     * for the field.
     */
    final void showAddDialog() {
        View inflate;
        if (isNightMode) {
            inflate = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_kuaijieadd_night, null);
        } else {
            inflate = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_kuaijieadd, null);
        }
        BlurView blurView = inflate.findViewById(R.id.blurview);
        final float radius = 10f;
        final View decorView = getWindow().getDecorView();
        final ViewGroup rootView = this.rootView;
        // The window's own background is used as the frame-clear drawable, so the blurred capture
        // has the same backdrop as the page.
        final Drawable windowBackground = decorView.getBackground();
        blurView.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new SupportRenderScriptBlur(this))
                .setBlurRadius(radius)
                .setHasFixedTransformationMatrix(true);

        TextView tvInput = inflate.findViewById(R.id.tv_input);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new EditKuaiJieYuConfirmClickListener(this));
        TextView tvOk = inflate.findViewById(R.id.tv_ok);
        final EditText editText = inflate.findViewById(R.id.et_input);
        tvOk.setOnClickListener(new EditKuaiJieYuAddClickListener(this, editText));
        editText.addTextChangedListener(new EditKuaiJieYuTextWatcher(this, tvOk, tvInput, editText));

        // DialogHelper.showCDialog reads these keys. touchOutside and setCancelable set to false
        // keep the dialog open until one of its buttons is used.
        HashMap<String, Object> params = new HashMap<>();
        params.put("width", 270);
        params.put("height", 144);
        params.put("touchOutside", false);
        params.put("setCancelable", false);
        DialogHelper.getInstance().showCDialog(inflate, currentActivity, params);
        // The dismiss listener is registered after showing, on the same shared dialog helper.
        DialogHelper.getInstance().setOnCDDialogDismissListener(new SoftInputDismissListener2(this));
        AlertDialog cdDialog = DialogHelper.getInstance().getCDDialog();
        // An AlertDialog window can carry FLAG_ALT_FOCUSABLE_IM, which blocks the soft keyboard
        // for the EditText. Clearing it lets the input show.
        if (cdDialog != null) {
            cdDialog.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // The keyboard request waits 100 ms so the dialog and its EditText are attached and
        // focusable first.
        new Handler().postDelayed(new ShowSoftInputTask(this, editText), 100);

    }

    /**
     * Same dialog pattern as showAddDialog, but for confirming removal of the row at position. The
     * position is captured in DeleteKuaiJieClickListener when the dialog is built, not when OK is
     * pressed.
     */
    final void showDeleteDialog(int position) {
        View inflate;
        if (isNightMode) {
            inflate = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_kuaijiedel_night, null);
        } else {
            inflate = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_kuaijiedel, null);
        }
        // Here a failure while setting up the blur is caught and printed, so the dialog still
        // opens, just without blur.
        try {
            BlurView blurView = inflate.findViewById(R.id.blurview);
            final float radius = 10f;
            final View decorView = getWindow().getDecorView();
            final ViewGroup rootView = this.rootView;
            final Drawable windowBackground = decorView.getBackground();
            blurView.setupWith(rootView)
                    .setFrameClearDrawable(windowBackground)
                    .setBlurAlgorithm(new SupportRenderScriptBlur(this))
                    .setBlurRadius(radius)
                    .setHasFixedTransformationMatrix(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new DismissDialogClickListener(this));
        TextView tvOk = inflate.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new DeleteKuaiJieClickListener(this, position));

        HashMap<String, Object> params = new HashMap<>();
        params.put("width", 270);
        // Slightly shorter than the add dialog's 144 because it has no input field.
        params.put("height", 140);
        params.put("touchOutside", false);
        params.put("setCancelable", false);
        DialogHelper.getInstance().showCDialog(inflate, currentActivity, params);
        DialogHelper.getInstance().setOnCDDialogDismissListener(new KuaiJieYuDismissListener(this));


    }

    /**
     * Sets header background, title colour, back icon and divider colour for the current theme. It
     * needs the bound views and isNightMode to be set.
     */
    private void applyTheme() {
        if (isNightMode) {
            //夜间
            rlApptitle.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            pageHeadTitle.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first_night));
            pageHeadBack.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.icon_return_night));
            driver.setBackgroundColor(ContextCompat.getColor(
                    currentActivity, R.color.app_theme_night));
        } else {
            //日间
            rlApptitle.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme));
            pageHeadTitle.setTextColor(ContextCompat.getColor(currentActivity, R.color.txt_color_first));
            pageHeadBack.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.icon_fanhui));
            driver.setBackgroundColor(ContextCompat.getColor(
                    currentActivity, R.color.view_divider_ri));
        }
    }

    /**
     * Shows a single-page guide over the whole window. The guide library counts displays under the
     * "Editkuaijieyu" label, and setShowCounts(1) caps them at one.
     */
    final void showGuide() {
        NewbieGuide.with(currentActivity)
                .setLabel("Editkuaijieyu")
                .setShowCounts(1)  //控制显示次数
                .anchor(getWindow().getDecorView())
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_kuaijieyu_activity)
                )
                .show();
    }

    /**
     * Serialises and saves the list, first locally and then to the server. For example,
     * ["a","b","c"] becomes "a,b,c", and an empty list becomes "". On success nothing happens. On
     * failure, KuaiJieYuSaveErrorConsumer receives the same joined string.
     */
    final void syncKuaiJieYu() {
        String kuaiJieYus = "";
        for (int i = 0; i < kuaiJieList.size(); i++) {
            // Only the first item has no leading comma, so the string never starts or ends with a
            // separator.
            if (i == 0) {
                kuaiJieYus += kuaiJieList.get(i);
            } else {
                kuaiJieYus += "," + kuaiJieList.get(i);
            }

        }
        // The local save happens before the network call, so the change is kept even if the upload
        // fails.
        BookDbManager.getInstance().saveKuaiJieYu(bookId, kuaiJieYus);
        Map<String, String> paramsIds = new HashMap<>();
        // The server receives the id returned by syncId for this book, not the local bookId.
        paramsIds.put("book_id", BookDbManager.getInstance().syncId(bookId));
        paramsIds.put("input", kuaiJieYus);
        paramsIds.put("unique_code", AppSettings.getInstance().getUnique_code());
        // Unix seconds from integer division, e.g. 1500 ms gives "1".
        paramsIds.put("update_time", (System.currentTimeMillis() / 1000) + "");
        // The request runs on the io scheduler and its callbacks run on the main thread. The
        // subscription is handed to addDisposable from BaseActivity.
        addDisposable(RemoteRepository.getInstance()
                .editKuaiJieYu(paramsIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new KuaiJieYuNoopConsumer(this), new KuaiJieYuSaveErrorConsumer(this, kuaiJieYus)));

    }





}
