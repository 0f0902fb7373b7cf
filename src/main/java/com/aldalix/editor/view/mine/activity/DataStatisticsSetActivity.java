package com.aldalix.editor.view.mine.activity;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.database.AppSettings;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Statistics setting: whether the word counts show all data (ivImg1 marked) or not (ivImg2
 * marked). The two rows save the choice through Show/HideAllDataClickListener.
 */
public class DataStatisticsSetActivity extends BaseActivity {
    @BindView(R.id.rl_data_all)
    RelativeLayout rlDataAll;
    @BindView(R.id.iv_img1)
    ImageView ivImg1;
    @BindView(R.id.rl_data_part)
    RelativeLayout rlDataPart;
    @BindView(R.id.iv_img2)
    ImageView ivImg2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_statistics_set;
    }

    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
        setPageTitle("数据统计");
        rlDataAll.setOnClickListener(new ShowAllDataClickListener(this));
        rlDataPart.setOnClickListener(new HideAllDataClickListener(this));
    }

    @Override
    protected void initView() {
        super.initView();
        boolean showAll = AppSettings.getInstance().isShowStatisticsAllData();
        ivImg1.setImageDrawable(ContextCompat.getDrawable(currentActivity, showAll ? R.drawable.data_sel : R.drawable.data_nor));
        ivImg2.setImageDrawable(ContextCompat.getDrawable(currentActivity, showAll ? R.drawable.data_nor : R.drawable.data_sel));
    }
}
