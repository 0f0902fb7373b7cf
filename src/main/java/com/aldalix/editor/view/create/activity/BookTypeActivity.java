/*
 * Lets the user pick a book category on two swipeable tabs and hands the choice back to the screen
 * that opened it. The tab fragments share state with this activity through the public setters and
 * `setSubmitBtnStates`, which turns on the save button once something is chosen. Pressing back (or
 * the save button, via its listener) returns the stored category name, id and channel as the
 * activity result. The views must be bound by ButterKnife in `onCreate` before any method touches
 * them.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.view.create.fragment.FeMaleTypeFragment;
import com.aldalix.editor.view.create.fragment.MaleTypeFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class BookTypeActivity extends BaseActivity {
    @BindView(R.id.page_head_back)
    ImageView pageHeadBack;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.driver)
    View driver;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.vp_contentView)
    ViewPager vpContentView;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Selection state that starts empty and is filled in from outside this class; `onBackPressed`
     * reads all three.
     */
    private String selectType;
    private String channelType;
    private int selectTypeId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_type;
    }

    /**
     * 加载viewpager
     */
    private void initViewPager() {
        // Builds one page per tab in the order added, so page 0 is the first tab ("男生") and page 1
        // the second ("女生").
        FragmentPagerItemAdapter pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(currentActivity)
                        .add("男生", MaleTypeFragment.class)
                        .add("女生", FeMaleTypeFragment.class)
                        .create());
        vpContentView.setAdapter(pagerAdapter);
        // ViewPager raises any limit below 1 to 1, so the neighbouring page is still created ahead
        // of time.
        vpContentView.setOffscreenPageLimit(0);
        vpContentView.setCurrentItem(0, true);
        // The tab strip is attached only after the adapter is set, so it can read the page titles
        // from it.
        tabLayout.setViewPager(vpContentView);
        tabLayout.setOnPageChangeListener(new BookTypePageChangeListener(this));
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);

    }


    @Override
    protected void initView() {
        super.initView();
        // The save button gets its click listener here but stays disabled until `initListener`
        // runs and a choice enables it.
        tvSave.setOnClickListener(new BookTypeBackClickListener(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
        // The pager is built here, alongside the status bar setup, rather than in `initView`.
        initViewPager();
        tvSave.setTextColor(ContextCompat.getColor(currentActivity, R.color.selector_verify_code));
        // Save starts disabled; `setSubmitBtnStates` is the only place in this class that enables
        // it again.
        tvSave.setEnabled(false);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();


    }

    /**
     * Enables save and recolours it once; later calls see it already enabled and change nothing.
     * The null check covers calls made before binding or after unbinding.
     */
    public void setSubmitBtnStates() {
        if (tvSave != null && !tvSave.isEnabled()) {
            tvSave.setEnabled(true);
            tvSave.setTextColor(ContextCompat.getColor(this, R.color.app_theme_blue));
        }
    }

    public String getChannel_type() {
        return channelType;
    }

    public void setChannel_type(String channel_type) {
        this.channelType = channel_type;
    }

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public int getSelectTypeId() {
        return selectTypeId;
    }

    public void setSelectTypeId(int selectTypeId) {
        this.selectTypeId = selectTypeId;
    }

    /**
     * Returns the choice with result code 1002 before finishing. If nothing was chosen, the extras
     * carry null for the name and channel and 0 for the id.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("cateName", getSelectType());
        intent.putExtra("cateId", getSelectTypeId());
        intent.putExtra("channel_type", getChannel_type());
        setResult(1002, intent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the `@BindView` fields through the generated `BookTypeActivity_ViewBinding` class.
        ButterKnife.bind(this);
    }

}
