/*
 * Runs the login screen, which offers phone-and-password login and a third-party login whose
 * result map arrives in loginWithWechat. Each request goes through RemoteRepository on the io
 * scheduler, is observed on the main thread, and is registered with addDisposable. After a
 * password login succeeds, handleLoginResponse stores the uid and token in both the database
 * record and UserInfoManager, then requests the profile. handleLoginSuccess copies that uid and
 * token onto the userInfo field, saves it, posts a LoginEvent and submits any invite code. A
 * progress dialog opens before each login request.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.LoginBean;
import com.aldalix.editor.bean.LoginEvent;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.PasswordUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

    /**
     * ButterKnife fills these fields through LoginActivity_ViewBinding. They are null until bind
     * runs in onCreate, and unbind sets them back to null.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_delete1)
    ImageView ivDelete1;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_delete2)
    ImageView ivDelete2;
    @BindView(R.id.tv_forgetPwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_loginCode)
    TextView tvLoginCode;
    @BindView(R.id.tv_reg)
    TextView tvReg;
    @BindView(R.id.tv_quick)
    TextView tvQuick;
    @BindView(R.id.iv_wxLogin)
    ImageView ivWxLogin;
    @BindView(R.id.tv_login_protocol)
    TextView tvLoginProtocol;
    @BindView(R.id.tv_login_privacy)
    TextView tvLoginPrivacy;
    @BindView(R.id.et_invite1)
    EditText etInvite;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initView() {
        super.initView();
        // Each click listener receives this activity instance; the click behaviour lives in those
        // listener classes.
        tvForgetPwd.setOnClickListener(new ForgetPasswordClickListener(this));
        tvReg.setOnClickListener(new GoToRegisterClickListener(this));
        tvLoginCode.setOnClickListener(new LoginByPhoneClickListener(this));
        tvLogin.setOnClickListener(new LoginClickListener(this));
        ivWxLogin.setOnClickListener(new WeChatLoginClickListener(this));
        tvLoginProtocol.setOnClickListener(new UserAgreementClickListener(this));
        tvLoginPrivacy.setOnClickListener(new PrivacyClickListener(this));
        // Wires the two clear buttons, plus the focus and text listeners of the phone and password
        // fields.
        setupInputListeners();
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        // shareApi stays null until this runs, so third-party auth can only use it after
        // initData2.
        shareApi = UMShareAPI.get(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        hideDriverLine();
        setBackIcon(R.drawable.icon_close);
        // Sets a dark status-bar font over the app theme colour.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
    }

    private void setupInputListeners() {
        ivDelete1.setOnClickListener(new LoginClearPhoneClickListener(this));
        ivDelete2.setOnClickListener(new LoginPwdClearListener(this));
        etPhone.setOnFocusChangeListener(new LoginPhoneFocusListener(this));
        etPwd.setOnFocusChangeListener(new LoginPwdFocusListener(this));
        etPhone.addTextChangedListener(new LoginPhoneTextWatcher3(this));
        etPwd.addTextChangedListener(new LoginPwdTextWatcher(this));
    }

    boolean protocolAccepted = true;
    boolean privacyAccepted = true;

    void loginWithWechat(Map<String, String> data) {
        if (StringUtils.isEmpty(data.toString())) {
            ToastUtils.showShort("登录失败，请重新登录~");
            return;
        }
        DialogHelper.getInstance().showProgressDialog(currentActivity, "");
        // The auth result's keys are renamed for the server: name becomes nickname and
        // profile_image_url becomes headimgurl.
        String unionId = data.get("unionid");
        String openId = data.get("openid");
        String nickName = data.get("name");
        String headImage = data.get("profile_image_url");
        // A missing value is sent as an empty string, so the request always carries all four keys;
        // a result without "unionid" sends unionid="".
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionId == null ? "" : unionId);
        map.put("openid", openId == null ? "" : openId);
        map.put("nickname", nickName == null ? "" : nickName);
        map.put("headimgurl", headImage == null ? "" : headImage);
        addDisposable(RemoteRepository.getInstance().appWxLogin(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginResultConsumer(this), new LoginErrorConsumer2(this)));
    }

    /**
     * Acts only when userInfo is non-null. The token and uid are read from UserInfoManager, which
     * handleLoginResponse has set, so this step depends on that one running first. The toast and
     * the dialog dismissal run in either case.
     */
    final void handleLoginSuccess() {
        if (userInfo != null) {
            String token = UserInfoManager.getInstance().getUserInfo().getToken();
            int uid = UserInfoManager.getInstance().getUserInfo().getUid();
            LogUtils.e(uid + "; " + userInfo.getAuthor_name());
            userInfo.setToken(token);
            userInfo.setUid(uid);
            userInfo.setIsBindPhone(true);
            UserInfoManager.getInstance().setUserInfo(userInfo);
            BookDbManager.getInstance().saveUserInfoToDB(userInfo);
            // The event is posted only after the memory and database copies are updated, so
            // subscribers see the new user.
            EventBus.getDefault().post(new LoginEvent(0));
            // This may close the screen or start another request, depending on the invite field.
            submitInviteCode();
        }
        ToastUtils.showShort("登录成功");
        DialogHelper.getInstance().dismissProgressDialog();
    }

    /**
     * Loads the stored user record and overwrites only uid and token from the response. It saves
     * the record and publishes it to UserInfoManager before the profile request is made. The
     * record returned by getUserInfoFormDB is used without a null check.
     */
    void handleLoginResponse(LoginBean bean) {
        UserInfoBean userInfo = BookDbManager.getInstance().getUserInfoFormDB();
        userInfo.setUid(bean.getContent().getUid());
        userInfo.setToken(bean.getContent().getToken());
        BookDbManager.getInstance().saveUserInfoToDB(userInfo);
        UserInfoManager.getInstance().setUserInfo(userInfo);
        // The uid is re-read from the database after the save and handed to the profile consumer.
        int uid = BookDbManager.getInstance().getUserInfoFormDB().getUid();
        addDisposable(RemoteRepository.getInstance().userInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginUserInfoConsumer2(this, uid), new LoginErrorConsumer3(this)));
    }

    /**
     * After trimming, the phone must have at least 11 characters and the password at least 8. For
     * example, " 13800138000 " trims to 11 characters and passes, while "1234567" fails with the
     * password toast. Neither check inspects which characters were typed.
     */
    final void attemptLogin() {
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        boolean isPhone = !StringUtils.isEmpty(phone) && phone.length() >= 11;
        if (!isPhone) {
            ToastUtils.showShort("手机号不正确");
            return;
        }
        boolean isPwd = !StringUtils.isEmpty(pwd) && pwd.length() >= 8;
        if (!isPwd) {
            ToastUtils.showShort("密码错误");
            return;
        }
        // Only the result of passwordEncrypt goes into the request, never the typed text.
        String pwdMD5 = PasswordUtils.passwordEncrypt(pwd);
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", pwdMD5);
        DialogHelper.getInstance().showProgressDialog(currentActivity, "");
        // On noError the dialog stays open for the follow-up profile request; otherwise it is
        // closed and the server's msg is shown.
        addDisposable(RemoteRepository.getInstance().login(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            if (bean.noError()) {
                handleLoginResponse(bean);
            } else {
                DialogHelper.getInstance().dismissProgressDialog();
                ToastUtils.showShort(bean.getMsg());
            }
        }, e -> {
            DialogHelper.getInstance().dismissProgressDialog();
            ToastUtils.showShort("登录异常");
            e.printStackTrace();
        }));
    }

    /**
     * Holds user data between steps; handleLoginSuccess does nothing with the user data while this
     * is null.
     */
    UserInfoBean userInfo;//临时保存用户信息

    /**
     * The uid goes to LoginSignConsumer2 along with the sign response, and failures go to
     * LoginFailedToastConsumer.
     */
    final void fetchSign(int uid){
        addDisposable(RemoteRepository.getInstance()
                .getSign().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSignConsumer2(this,uid), new LoginFailedToastConsumer(this)));
    }


    /**
     * create_time is in whole seconds; for example 12345678 ms becomes "12345". A successful
     * response is ignored, and errors are only printed.
     */
    final void upImLoginErrorInfo(String uid, String msg) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("error_code", msg);
        map.put("create_time", System.currentTimeMillis() / 1000 + "");
        addDisposable(RemoteRepository.getInstance()
                .upImLoginErrorInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                }, Throwable::printStackTrace));
    }

    /**
     * The uid is passed to LoginSuccessConsumer together with the response.
     */
    public void addToIM(int uid) {
        addDisposable(RemoteRepository.getInstance()
                .addToIM()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSuccessConsumer(this, uid), new LoginFailureConsumer(this)));
    }


    /**
     * The raw, untrimmed text must be exactly 8 characters: "ABCD1234" is sent, while "ABC1234" or
     * an empty field closes the dialog and leaves the screen via onBackPressed. If the field is
     * null, as after unbind, only the dialog is closed.
     */
    private void submitInviteCode() {
        if (etInvite != null) {
            String code = etInvite.getText().toString();
            if (code.length() == 8) {
                Map<String, String> map = new HashMap<>();
                map.put("code", code);
                addDisposable(RemoteRepository.getInstance()
                        .inviteCode(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new InviteCodeBindLoginConsumer(this), new LoginErrorConsumer(this)));
            } else {
                DialogHelper.getInstance().dismissProgressDialog();
                onBackPressed();
            }
        } else {
            DialogHelper.getInstance().dismissProgressDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when this activity is currently registered with the default bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    UMShareAPI shareApi = null;

    /**
     * 输入框是否有效
     *
     * @return 有效true, 无效false
     */
    final boolean isInputValid() {
        // The null checks cover the period after unbind has cleared the fields. The phone must be
        // exactly 11 characters after trimming, so a 12-character phone returns false here but
        // passes attemptLogin's length check.
        if (etPhone == null || etPwd == null) {
            return false;
        }
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        return phone.length() == 11 && pwd.length() >= 8;
    }

    /**
     * Created by the field initialiser, so it exists before onCreate runs.
     */
    UMAuthListener authListener = new ShareAuthListener(this);
}
