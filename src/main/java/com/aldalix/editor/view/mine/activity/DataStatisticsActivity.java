/*
 * Shows the user's writing statistics on a two-tab screen: a SmartTabLayout bound to a ViewPager
 * whose pages are the mobile and PC statistics fragments. The views are looked up in initListener,
 * and initView then fills them, so initListener has to run before initView or the pager and tab
 * strip would still be null.
 */
package com.aldalix.editor.view.mine.activity;

import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.view.mine.fragment.MobileDataStatisticsFragment;
import com.aldalix.editor.view.mine.fragment.PCDataStatisticsFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * Writing statistics of the logged-in user: the mobile and the PC figures, one tab each.
 */
public class DataStatisticsActivity extends BaseActivity {
    SmartTabLayout tabLayout;
    ViewPager vpContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_statistics;
    }

    @Override
    protected void initListener() {
        super.initListener();
        tabLayout = findViewById(R.id.tab_layout);
        vpContent = findViewById(R.id.vp_content);
        // Dark status bar icons on the app's theme colour; the second argument is the status bar
        // alpha ImmersionBar falls back to where dark icons are not supported.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
        setPageTitle("数据统计");
    }

    @Override
    protected void initView() {
        super.initView();
        // Each add gives a tab title and a fragment class; the adapter creates the fragments
        // itself, and the tabs appear in the order they are added.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(currentActivity)
                .add("手机", MobileDataStatisticsFragment.class)
                .add("电脑", PCDataStatisticsFragment.class)
                .create());
        vpContent.setAdapter(adapter);
        // The tab strip is bound only after the adapter is set, because it builds its tabs from
        // the pager's pages.
        tabLayout.setViewPager(vpContent);
    }
}
