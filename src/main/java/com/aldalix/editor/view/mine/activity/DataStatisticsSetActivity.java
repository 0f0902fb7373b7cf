/*
 * Shows the two option rows of the statistics setting and marks the one that matches the value
 * stored in AppSettings. Saving is left to the click listeners attached to each row. The views are
 * found in initListener, and initView then reads the setting and sets both marks, so the two have
 * to run in that order.
 */
package com.aldalix.editor.view.mine.activity;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.database.AppSettings;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Statistics setting: whether the word counts show all data (ivImg1 marked) or not (ivImg2
 * marked). The two rows save the choice through Show/HideAllDataClickListener.
 */
public class DataStatisticsSetActivity extends BaseActivity {
    RelativeLayout rlDataAll;
    ImageView ivImg1;
    RelativeLayout rlDataPart;
    ImageView ivImg2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_statistics_set;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The views are looked up here rather than in initView, which needs them to be set
        // already.
        rlDataAll = findViewById(R.id.rl_data_all);
        ivImg1 = findViewById(R.id.iv_img1);
        rlDataPart = findViewById(R.id.rl_data_part);
        ivImg2 = findViewById(R.id.iv_img2);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
        setPageTitle("数据统计");
        rlDataAll.setOnClickListener(new ShowAllDataClickListener(this));
        rlDataPart.setOnClickListener(new HideAllDataClickListener(this));
    }

    @Override
    protected void initView() {
        super.initView();
        // Exactly one image gets data_sel: when showAll is true the first row is marked, when it
        // is false the second.
        boolean showAll = AppSettings.getInstance().isShowStatisticsAllData();
        ivImg1.setImageDrawable(ContextCompat.getDrawable(currentActivity, showAll ? R.drawable.data_sel : R.drawable.data_nor));
        ivImg2.setImageDrawable(ContextCompat.getDrawable(currentActivity, showAll ? R.drawable.data_nor : R.drawable.data_sel));
    }
}
