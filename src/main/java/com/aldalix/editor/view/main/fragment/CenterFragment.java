/*
 * News screen with two tabs, "最热" and "最新". Each tab is a child fragment that gets a "type"
 * argument ("2" or "1") and lives in a ViewPager linked to a SmartTabLayout. A spacer at the top
 * is sized to the system status bar height. View fields are bound in onCreateView and released in
 * onDestroyView through the stored Unbinder.
 */
package com.aldalix.editor.view.main.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseFragment;
import com.aldalix.editor.view.news.fragment.InformationFlowHotFragment;
import com.aldalix.editor.view.news.fragment.InformationFlowNewFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 资讯界面
 */
public class CenterFragment extends BaseFragment {
    @BindView(R.id.llheadstatubar)
    LinearLayout llheadstatubar;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.driver)
    View driver;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.vp_contentView)
    ViewPager vpContentView;
    private com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter pagerAdapter;
    /**
     * Set in onCreateView; onDestroyView uses it to clear the bound view fields.
     */
    Unbinder unbinder;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        int statusBarHeight = getStatusBarHeight();
        // The spacer takes the status bar's pixel height, so content below starts under the system
        // bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        llheadstatubar.setLayoutParams(layoutParams);
        Bundle bundleHot = new Bundle();
        Bundle bundleNew = new Bundle();
        // The "type" argument is the only thing passed to each page fragment; the hot tab gets "2"
        // and the new tab gets "1".
        bundleHot.putString("type", "2");
        bundleNew.putString("type", "1");

        // Uses the child fragment manager because the page fragments are nested inside this
        // fragment.
        pagerAdapter = new com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter(
                getChildFragmentManager(),
                FragmentPagerItems.with(activity)
                        .add("最热", InformationFlowHotFragment.class, bundleHot)
                        .add("最新", InformationFlowNewFragment.class, bundleNew)
                        .create());

        vpContentView.setAdapter(pagerAdapter);
        // With only two pages, any limit of 1 or more keeps both page fragments alive while
        // switching tabs.
        vpContentView.setOffscreenPageLimit(2);
        tabLayout.setViewPager(vpContentView);
        tabLayout.setOnPageChangeListener(new CenterPageChangeListener(this));
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_center;
    }

    @Override
    public int getStatusBarHeight() {
        Resources res = getResources();
        // getIdentifier returns 0 when the platform dimen is not found, and
        // getDimensionPixelSize(0) then throws Resources.NotFoundException.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        return res.getDimensionPixelSize(resourceId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, viewGroup, savedInstanceState);
        // Binds after super.onCreateView has produced the root view, because the lookups search
        // that view.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the fragment's view fields once the view is gone. A second unbind on the same
        // Unbinder throws.
        unbinder.unbind();
    }


    @Override
    protected void onViewReady() {
        super.onViewReady();
    }
}
