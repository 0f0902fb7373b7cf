/*
 * Writing-settings screen with three tabs, 常用, 背景 and 文字, shown as fragments in a ViewPager under
 * a SmartTabLayout. It also runs a background-image flow: a result under request code 1011 carries
 * a source URI that startCrop hands to UCrop, and UCrop's result comes back to onActivityResult,
 * which stores the cropped file's URI in AppSettings, posts SetCreateImgBgEvent on the default
 * EventBus and closes the screen. Night mode is read once from AppSettings and applied to the
 * title bar, divider, root and the first and third tab fragments. initViewPager must run before
 * setNightModelUI, which reads pages from pagerAdapter.
 */
package com.aldalix.editor.view.create.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.SetCreateImgBgEvent;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.view.create.fragment.CreateSet1Fragment;
import com.aldalix.editor.view.create.fragment.CreateSet2Fragment;
import com.aldalix.editor.view.create.fragment.CreateSet3Fragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 写作设置界面
 */
public class CreateSetActivity extends BaseActivity {


    @BindView(R.id.vp_contentView)
    ViewPager vpContentView;                          //viewpager
    @BindView(R.id.ll_parentview)
    LinearLayout llParentview;


    @BindView(R.id.topview)
    View topview;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;

    @BindView(R.id.driver)
    View driver;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;

    private AppSettings settings;

    /**
     * Copied from AppSettings once in initListener and not updated while the screen is open.
     */
    private boolean nightMode = false;           //夜间模式

    /**
     * Kept so setNightModelUI can reach the live tab fragments through getPage; null until
     * initViewPager.
     */
    FragmentPagerItemAdapter pagerAdapter;

    private void initViewPager() {
        //装填
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(currentActivity)
                .add("常用", CreateSet1Fragment.class)
                .add("背景", CreateSet2Fragment.class)
                .add("文字", CreateSet3Fragment.class)
                .create());

        vpContentView.setAdapter(pagerAdapter);
        // ViewPager treats a limit below 1 as 1, so one page on each side of the current page is
        // kept.
        vpContentView.setOffscreenPageLimit(0);
        vpContentView.setCurrentItem(0, true);
        tabLayout.setViewPager(vpContentView);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_set;
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);

        // Passing 1 gives a transparent status bar, a black navigation bar and no light-status-bar
        // flag.
        setStatusBarStyle(this, 1);
    }


    @Override
    protected void initView() {
        super.initView();
        topview.setOnClickListener(new CreateSetBackClickListener(this));
    }


    @Override
    protected void initListener() {
        super.initListener();

        settings = AppSettings.getInstance();
        nightMode = settings.isNightMode();

        initViewPager();
        setNightModelUI(nightMode);
    }


    @Override
    protected void initPresenter() {
        super.initPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);

        // On crop success the output URI points at the file startCrop chose as destination.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            final Uri resultUri = UCrop.getOutput(data);
            try {
                // Decoding checks that the file holds a readable image: an undecodable file gives
                // null and skips the save, and an exception from opening the stream lands in the
                // catch, so nothing is stored.
                Bitmap img = BitmapFactory.decodeStream(CreateSetActivity.this.getContentResolver().openInputStream(resultUri));
                if (!TextUtils.isEmpty(resultUri.toString()) && img != null) {
                    // Stores the URI first, then posts the event so subscribers read the new
                    // value, toasts, and closes through onBackPressed, which also plays the
                    // slide-out animation.
                    AppSettings.getInstance().setCreateImgBgUri(resultUri.toString());
                    EventBus.getDefault().post(new SetCreateImgBgEvent());
                    ToastUtils.showShort("设置成功");

                    onBackPressed();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // A failed crop only shows a toast; the stored background URI stays as it was.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
            ToastUtils.showShort("裁剪失败");
        }


        // Any result under code 1011 that carries a data URI starts a crop of it, whatever the
        // result code; a result without data does nothing.
        if (requestCode == 1011) {
            if (data != null && data.getData() != null) {
                startCrop(data.getData());
            }

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs right after super.onBackPressed so slide_bottom_out, with no enter animation,
        // applies to the transition that call starts.
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the ids up in the window's decor view, so it must follow
        // super.onCreate; the bound fields are null before this.
        ButterKnife.bind(this);
    }


    public void setNightModelUI(boolean isNight) {
        // getPage can yield null for a page whose fragment has not been created, so each is
        // checked; the casts rely on positions 0 and 2 holding CreateSet1Fragment and
        // CreateSet3Fragment as added in initViewPager. The 背景 fragment gets no call.
        CreateSet1Fragment createSet1Fragment = (CreateSet1Fragment) pagerAdapter.getPage(0);
        CreateSet3Fragment createSet3Fragment = (CreateSet3Fragment) pagerAdapter.getPage(2);


        if (createSet1Fragment != null) {
            createSet1Fragment.setNightMode(isNight);
        }
        if (createSet3Fragment != null) {
            createSet3Fragment.setNightMode(isNight);
        }


        // Title bar and divider always share one colour: create_set_top_n at night, colorF4F6FB by
        // day.
        if (isNight) {
            rlApptitle.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.create_set_top_n));
            driver.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.create_set_top_n));

            llParentview.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.color20201f));
        } else {
            rlApptitle.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.colorF4F6FB));
            driver.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.colorF4F6FB));

            llParentview.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme));
        }

    }


    /**
     * 设定系统栏和状态栏字体颜色
     *
     * @param i 0 暗，1 亮
     */
    private void setStatusBarStyle(Activity act, int i) {

        int sdk = Build.VERSION.SDK_INT;
        // Nothing changes below API 19; API 19 and 20 get a translucent status bar, API 21 and up
        // a transparent one.
        if (sdk >= 19) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final Window window = act.getWindow();
                final View decorView = window.getDecorView();
                decorView
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                // Any i other than 0 takes the second branch; both branches paint the navigation
                // bar black.
                if (i == 0) {
                    window.setNavigationBarColor(Color.BLACK);
                    setSystemBarStyle(this, true);
                } else {
                    window.setNavigationBarColor(Color.BLACK);
                    setSystemBarStyle(this, false);
                }
            } else {
                // 这里设置透明状态栏4.4
                final Window window = act.getWindow();
                final WindowManager.LayoutParams attributes = window
                        .getAttributes();
                final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= bits;
                window.setAttributes(attributes);
            }

        }
    }


    /**
     * 设置状态栏字体是否为深色
     */
    private static void setSystemBarStyle(Activity activity, boolean dark) {

        final Window window = activity.getWindow();
        final View decorView = window.getDecorView();
        if (dark) {

            // The light-status-bar flag asks for dark icons; this set replaces the earlier one and
            // leaves out LAYOUT_STABLE.
            int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(flags);

        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }


    private void startCrop(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        Uri fileUri = null;
        try {
            // The destination is one fixed name, uCreateBgCrop.jpg, in the shared Pictures
            // directory, which is created if absent, so every crop targets the same path.
            File temp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

            if (!temp.exists()) {
                temp.mkdirs();
            }
            fileUri = Uri.fromFile(new File(temp, "uCreateBgCrop" + ".jpg"));

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(fileUri.toString())) {
            ToastUtils.showShort("获取图片失败");
            return;
        }

        // UCrop reads from the picked URI and writes the crop to fileUri.
        UCrop ucrop = UCrop.of(uri, fileUri);
        // The frame takes the screen's proportions; for example 1080 × 1920 gives a 9:16 crop.
        ucrop.withAspectRatio(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());


        options.setAllowedGestures(3, 0, 3);
        options.setToolbarTitle("裁剪图片");
        options.setCropGridStrokeWidth(2);
        // Zoom goes up to 3×, and the JPEG is saved at quality 90 out of 100.
        options.setMaxScaleMultiplier(3);
        options.setCompressionQuality(90);
        // Bottom controls and grid are hidden and only the frame shows, with semi-transparent
        // black dimming outside it.
        options.setHideBottomControls(true);

        options.setShowCropGrid(false);
        options.setCircleDimmedLayer(false);
        options.setShowCropFrame(true);


        options.setToolbarWidgetColor(Color.parseColor("#333333"));//设置工具栏文字的颜色
        options.setDimmedLayerColor(Color.parseColor("#AA000000"));
        options.setToolbarColor(Color.parseColor("#FFFFFF"));//设置工具条颜色
        options.setStatusBarColor(Color.parseColor("#FFFFFF"));//设置状态栏颜色
        options.setCropGridColor(Color.parseColor("#ffffff"));//剪裁线的颜色
        options.setCropFrameColor(Color.parseColor("#ffffff"));//剪裁框的颜色


        ucrop.withOptions(options);
        // Opens UCrop's crop screen for a result under UCrop.REQUEST_CROP, which onActivityResult
        // checks.
        ucrop.start(this);
    }
}
