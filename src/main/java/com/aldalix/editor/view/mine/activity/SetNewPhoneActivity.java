/*
 * Screen for changing the account's phone number: the user types a new number, a code is sent to
 * it, and on success ChangePhoneCodeActivity opens. The next button compares the input with the
 * phone stored in the local user record and refuses an identical number. The clear icon empties
 * the field, and SetNewPhoneTextWatcher observes each edit.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SetNewPhoneActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_newPhone)
    EditText etNewPhone;
    @BindView(R.id.tv_setCode_next)
    TextView tvSetCodeNext;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rl1)
    RelativeLayout rl1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_new_phone;
    }

    @Override
    protected void initView() {
        super.initView();

        ivDelete.setOnClickListener(v -> {
            // The null and length checks make a tap on an unbound or empty field do nothing.
            if (etNewPhone != null && etNewPhone.getText().toString().length() > 0) {
                etNewPhone.setText("");
            }
        });

        tvSetCodeNext.setOnClickListener(v -> {
            // The current phone is read from the local database on every click.
            String userPhone = BookDbManager.getInstance().getUserInfoFormDB().getPhone();
            String newPhone = etNewPhone.getText().toString().trim();
            // Only equality with the stored phone is checked here; length and format are not.
            if (newPhone.equals(userPhone)) {
                ToastUtils.showShort("新手机号与当前手机号不能一样");
                return;
            }
            //发送验证码
            sendCodeToNewPhone(newPhone);
        });
        etNewPhone.addTextChangedListener(new SetNewPhoneTextWatcher(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme))
                .init();
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
    }

    /**
     * On an error envelope the server's message is toasted and the screen stays open; network
     * failures are only printed.
     */
    private void sendCodeToNewPhone(String newPhone) {
        //发送验证码到新手机号，成功后进入验证码页面
        Map<String, String> map = new HashMap<>();
        map.put("phone", newPhone);
        addDisposable(RemoteRepository.getInstance()
                .sendCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    if (r.noError()) {
                        Intent intent = new Intent(SetNewPhoneActivity.this, ChangePhoneCodeActivity.class);
                        // The next screen receives the new number under the key phone.
                        intent.putExtra("phone", newPhone);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(r.getMsg());
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated SetNewPhoneActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
