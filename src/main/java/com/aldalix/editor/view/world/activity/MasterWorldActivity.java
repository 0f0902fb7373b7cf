/*
 * Tabbed screen with two lists: 全部 shows MasterWorldFragment and 关注 shows
 * MasterWorldFollowFragment. initListener sets the status bar and title, and initView builds the
 * pager adapter from the two fragment classes. It then attaches the tab strip, so tabs and pages
 * share one order.
 */
package com.aldalix.editor.view.world.activity;

import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.view.world.fragment.MasterWorldFollowFragment;
import com.aldalix.editor.view.world.fragment.MasterWorldFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * Host of the master world lists, opened from the World tab: all articles and the followed authors' ones,
 * one tab each.
 */
public class MasterWorldActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_master_world;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Dark status bar icons over the app theme colour.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
        setPageTitle("网文");
    }

    @Override
    protected void initView() {
        super.initView();
        // The tab order here is the page order: index 0 all, index 1 followed. The fragments are
        // given by class for the adapter to create.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(currentActivity)
                .add("全部", MasterWorldFragment.class)
                .add("关注", MasterWorldFollowFragment.class)
                .create());
        vpContent.setAdapter(adapter);
        // Called after setAdapter because the tabs are built from the pager's adapter.
        tabLayout.setViewPager(vpContent);
    }
}
