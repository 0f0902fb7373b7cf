/*
 * Shows the user's current phone number, which arrives in the launching intent under "phone", and
 * wires the change-phone text to AlterPhoneToSetNewPhoneListener. The label is set in initListener
 * and needs initData2 to have read phone first; otherwise the label keeps its layout text.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

public class AlterPhoneActivity extends BaseActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_alter_phone)
    TextView tvAlterPhone;

    /**
     * Stays null when there is no intent or no "phone" extra, and then the label is left
     * unchanged.
     */
    private String phone = null;

    @Override
    protected void initView() {
        super.initView();
        tvAlterPhone.setOnClickListener(new AlterPhoneToSetNewPhoneListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alter_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills tvPhone and tvAlterPhone through AlterPhoneActivity_ViewBinding, so any code
        // touching these fields needs this bind to have run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra("phone");
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Sets dark status-bar text on the app_theme colour.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();

        if (!StringUtils.isEmpty(phone)) {
            tvPhone.setText("您当前的手机号为" + phone);
        }
    }
}
