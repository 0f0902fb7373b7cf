/*
 * Screen offering ChineseNamesFragment, WesternNamesFragment and JapaneseNamesFragment as three
 * tabs in a ViewPager linked to a SmartTabLayout. Views are bound in onCreate. initData2 styles
 * the system bars, and initView attaches RandomNameBackClickListener to the top view. initListener
 * reads night mode from AppSettings, applies the matching background and tab style, and then
 * builds the pager. Leaving the screen uses a slide-down exit animation.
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
import com.aldalix.editor.view.create.fragment.ChineseNamesFragment;
import com.aldalix.editor.view.create.fragment.JapaneseNamesFragment;
import com.aldalix.editor.view.create.fragment.WesternNamesFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * Describe:随机起名
 */
public class RandomNameActivity extends BaseActivity {

    @BindView(R.id.topview)
    View topview;

    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;

    @BindView(R.id.vp_contentView)
    ViewPager vpContentView;

    @BindView(R.id.ll_parentview)
    LinearLayout llParentview;
    private AppSettings nightModeManager;
    private boolean nightMode = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_random_name;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        setStatusBarStyle(this, 1);
    }

    @Override
    protected void initView() {
        super.initView();
        topview.setOnClickListener(new RandomNameBackClickListener(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
        nightModeManager = AppSettings.getInstance();
        nightMode = nightModeManager.isNightMode();
        // This must run before setupViewPager, because SmartTabLayout creates its tab views from
        // the custom tab layout when setViewPager is called.
        setNightModelUI(nightMode);
        setupViewPager();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
    }

    private void setupViewPager() {
        // Tab order follows the add calls: index 0 is ChineseNamesFragment, 1 is
        // WesternNamesFragment and 2 is JapaneseNamesFragment, and the strings are the tab titles.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(currentActivity)
                .add("中国人名", ChineseNamesFragment.class)
                .add("西方人名", WesternNamesFragment.class)
                .add("日本人名", JapaneseNamesFragment.class)
                .create());
        vpContentView.setAdapter(adapter);
        // ViewPager raises any limit below 1 to 1, so the neighbours of the shown page are still
        // created.
        vpContentView.setOffscreenPageLimit(0);
        vpContentView.setCurrentItem(0, true);
        tabLayout.setViewPager(vpContentView);
    }


    /**
     * Both branches set the same three things from either night or day resources: the background,
     * the selected indicator color and the tab item layout. custom_text is the TextView inside
     * that layout which SmartTabLayout fills with the title.
     */
    private void setNightModelUI(boolean nightModel) {
        if (nightModel) {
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
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit transition: the screen underneath gets no enter animation, and
        // this one leaves with slide_bottom_out.
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    /**
     * 5.0 及以上系统状态栏透明、导航栏黑色；4.4 系统使用半透明状态栏
     *
     * @param activity
     * @param color 为 0 时状态栏使用深色图标
     */
    private void setStatusBarStyle(Activity activity, int color) {
        // Nothing changes below KitKat. Lollipop and later take the transparent path, and KitKat
        // alone gets the translucent status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //内容延伸到状态栏下方，状态栏透明
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE
                // keeps the insets fixed. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for
                // setStatusBarColor to take effect.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                // Both branches set a black navigation bar and differ only in the flag passed to
                // setNavigationBarStyle. initData2 passes 1, so the false branch runs.
                if (color == 0) {
                    window.setNavigationBarColor(Color.BLACK);
                    setNavigationBarStyle(this, true);
                } else {
                    window.setNavigationBarColor(Color.BLACK);
                    setNavigationBarStyle(this, false);
                }
            } else {
                //4.4 系统使用半透明状态栏
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                final int FLAG_TRANSLUCENT_STATUS = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
            }
        }
    }

    private static void setNavigationBarStyle(Activity activity, boolean dark) {

        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        if (dark) {
            // setSystemUiVisibility replaces the whole flag set made earlier. With dark,
            // LAYOUT_STABLE is dropped and LIGHT_STATUS_BAR requests dark status icons, which the
            // platform honours from Marshmallow on. Without dark, the earlier two flags are set
            // again.
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
