package com.aldalix.editor.view.mine.activity;

import android.support.v4.content.ContextCompat;
import android.widget.EditText;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Edits the user's signature. Saving posts EditUserSignEvent (EditUserSignClickListener2); the
 * user info screen then sends it to the server.
 */
public class EditUserSignActivity extends BaseActivity {
    EditText etSign;
    TextView tvSignCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_sign;
    }

    @Override
    protected void initListener() {
        super.initListener();
        etSign = findViewById(R.id.et_sign);
        tvSignCount = findViewById(R.id.tv_sign_count);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
        setPageTitle("个性签名");
        setHeadFunctionText("保存").setOnClickListener(new EditUserSignClickListener2(this));
    }

    @Override
    protected void initView() {
        super.initView();
        // The watcher is added before setText, so loading the current signature also passes
        // through SignTextWatcher.
        etSign.addTextChangedListener(new SignTextWatcher(this));
        // The current signature is kept in AppConfig.deviceName by the user info screen.
        String sign = AppConfig.deviceName == null ? "" : AppConfig.deviceName;
        etSign.setText(sign);
        // The cursor goes after the last character of the loaded signature.
        etSign.setSelection(etSign.getText().length());
        // The count is also set directly, e.g. "abc" shows 3, even when no edit follows.
        setSignText(sign);
    }

    /** Shows how many characters the signature has. */
    final void setSignText(String text) {
        // This counts UTF-16 chars, so an emoji outside the basic plane counts as 2.
        tvSignCount.setText(String.valueOf(text.length()));
    }
}
