/*
 * Random-name screen with three tabs, 人名, 地名 and 功法名, each a fragment paged by a ViewPager and
 * titled by a SmartTabLayout. initData2 makes the status bar transparent. initListener reads the
 * night-mode setting from AppSettings, styles the background, tab indicator and tab views with it,
 * and then builds the pager. Leaving by a back press plays a slide-out-to-bottom exit animation.
 */
package com.aldalix.editor.view.create.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.view.create.fragment.GongFaFragment;
import com.aldalix.editor.view.create.fragment.PersonNameFragment;
import com.aldalix.editor.view.create.fragment.PlaceNameFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

/**
 * 随机取名界面
 */
public class CreateRandomNameActivity extends BaseActivity {
    @BindView(R.id.topview)
    View topview;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.vp_contentView)
    ViewPager vpContentView;                          //viewpager
    @BindView(R.id.ll_parentview)
    LinearLayout llParentview;

    private AppSettings settings;
    /**
     * Copied from AppSettings once in initListener, so a later change to the setting does not
     * restyle this screen while it is open.
     */
    private boolean nightMode = false;


    private void initViewPager() {
        //装填
        FragmentPagerItemAdapter typeprAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(currentActivity)
                        .add("人名", PersonNameFragment.class)
                        .add("地名", PlaceNameFragment.class)
                        .add("功法名", GongFaFragment.class)
                        .create());
        vpContentView.setAdapter(typeprAdapter);
        // ViewPager raises any limit below 1 to 1, so the page on each side of the current one is
        // still created and kept.
        vpContentView.setOffscreenPageLimit(0);
        vpContentView.setCurrentItem(0, true);
        tabLayout.setViewPager(vpContentView);
    }


    /**
     * Chooses day or night colours for the root background and the selected-tab indicator, plus
     * the matching tab layout, whose text view has the id custom_text; the tab layout only affects
     * tabs built after this call.
     */
    private void setNightModelUI(boolean isNight) {
        if (isNight) {
            llParentview.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme_night));
            tabLayout.setSelectedIndicatorColors(ContextCompat.getColor(currentActivity, R.color.app_theme_blue_night));
            tabLayout.setCustomTabView(R.layout.custom_randomname_data_tab_night, R.id.custom_text);
        } else {
            llParentview.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_theme));
            tabLayout.setSelectedIndicatorColors(ContextCompat.getColor(currentActivity, R.color.app_theme_blue));
            tabLayout.setCustomTabView(R.layout.custom_randomname_data_tab, R.id.custom_text);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_random_name;
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);

        // Passing 1 takes the second branch: transparent status bar, black navigation bar and no
        // light-status-bar flag.
        setStatusBarStyle(this, 1);
    }

    @Override
    protected void initView() {
        super.initView();
        topview.setOnClickListener(new CreateRandomNameBackClickListener(this));
    }

    @Override
    protected void initListener() {
        super.initListener();

        settings = AppSettings.getInstance();
        nightMode = settings.isNightMode();

        setNightModelUI(nightMode);

        // Runs after setNightModelUI because setViewPager builds the tab views from the custom tab
        // layout set there; in the other order the tabs would keep the default style.
        initViewPager();
    }


    @Override
    protected void initPresenter() {
        super.initPresenter();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs right after super.onBackPressed so slide_bottom_out, with no enter animation (0),
        // is used for the transition that call starts.
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the ids up in the window's decor view, so it runs after
        // super.onCreate; the @BindView fields are null until this line.
        ButterKnife.bind(this);
    }


    /**
     * 设定系统栏和状态栏字体颜色
     *
     * @param i 0 暗，1 亮
     */
    private void setStatusBarStyle(Activity act, int i) {

        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 19) {

            // Below API 19 nothing changes. From API 21 the content is laid out under a
            // transparent status bar; setSystemUiVisibility replaces the whole flag set, so
            // setSystemBarStyle's flags win.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final Window window = act.getWindow();
                final View decorView = window.getDecorView();
                decorView
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                // Both branches paint the navigation bar black and differ only in status-bar icon
                // style; any i other than 0 takes the second branch.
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
                // API 19 and 20 have no setStatusBarColor, so the translucent-status flag is added
                // and the attributes are written back for it to apply.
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

            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status-bar icons; this set leaves out
            // LAYOUT_STABLE.
            int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(flags);

        } else {
            // Same flags setStatusBarStyle already set, so the icons keep the default light style.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

}
