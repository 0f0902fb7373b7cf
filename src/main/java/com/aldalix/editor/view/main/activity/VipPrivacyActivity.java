/*
 * Shows the membership service agreement screen. BaseActivity gets the layout from getLayoutId().
 * During listener setup, this screen styles the status bar and sets the page title.
 */
package com.aldalix.editor.view.main.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

public class VipPrivacyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_privacy;
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Dark status-bar text over the app theme color, applied to this activity.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme))
                .init();
        setPageTitle("会员服务协议");
    }
}
