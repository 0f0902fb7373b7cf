package com.aldalix.editor.view.mine.activity;

import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.view.mine.fragment.DevBookMuluFragment;
import com.aldalix.editor.view.mine.fragment.DevBookShelfFragment;
import com.aldalix.editor.view.mine.fragment.DevSyncFragment;
import com.aldalix.editor.view.mine.fragment.DevUploadFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * Developer screen, opened after six taps on the settings title: pending uploads, sync records,
 * the local catalogue and the shelf tools, one tab each. Ten taps on "调试" show the day's code
 * (DebugModeClickListener).
 */
public class DevelopActivity extends BaseActivity {
    SmartTabLayout tabLayout;
    ViewPager vpContent;

    /** Taps counted on the "调试" title by DebugModeClickListener. */
    int selectedTab = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_develop;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // initView uses vpContent, so these lookups have to have run before it.
        tabLayout = findViewById(R.id.tab_layout);
        vpContent = findViewById(R.id.vp_content);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
        // setPageTitle returns the title view, so the tap counter is attached to the title itself.
        TextView title = setPageTitle("调试");
        title.setOnClickListener(new DebugModeClickListener(this, title));
    }

    @Override
    protected void initView() {
        super.initView();
        // The tabs run upload, sync, catalogue, then shelf; the strings are the tab labels.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(currentActivity)
                .add("上传", DevUploadFragment.class)
                .add("同步", DevSyncFragment.class)
                .add("目录", DevBookMuluFragment.class)
                .add("书架", DevBookShelfFragment.class)
                .create());
        vpContent.setAdapter(adapter);
        // The tab strip takes its tabs from the pager's adapter, so the adapter is set first.
        tabLayout.setViewPager(vpContent);
    }
}
