/*
 * Phone-number login screen. The user passes a slider-puzzle check to get a verification code,
 * then logs in with phone plus code. showCheckPicDialog shows the puzzle, loadCaptcha fills it and
 * stores memkey, and checkTnCode2 sends memkey with the drag result and starts the 60-second
 * resend countdown when the server reports a code was sent. login2 submits phone and code, and
 * onLoginResult stores the returned uid and token before fetching the user profile. wxLogin offers
 * an alternative from a third-party profile map. Every request runs on the io scheduler, delivers
 * on the main thread and is registered through addDisposable.
 */
package com.aldalix.editor.view.mine.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.aldalix.editor.custom.pictureCheck.DragImageView;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class LoginByPhoneActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_delete1)
    ImageView ivDelete1;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_delete2)
    ImageView ivDelete2;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_pwdLogin)
    TextView tvPwdLogin;
    @BindView(R.id.tv_quick)
    TextView tvQuick;
    @BindView(R.id.iv_wxLogin)
    ImageView ivWxLogin;
    /**
     * onLoginSucceeded copies the token and uid into this profile and persists it only when it is
     * non-null; when it is null, that method just logs, toasts and dismisses the dialog.
     */
    UserInfoBean userInfo;
    /**
     * 倒计时剩余秒数
     */
    static int countdownSeconds;
    /**
     * UMeng share entry point, null until initData2 fetches it for this activity.
     */
    UMShareAPI shareApi = null;
    UMAuthListener authListener = new LoginByPhoneUmAuthListener(this);
    /**
     * Handler built around this activity; onDestroy removes every pending message and callback
     * from it so nothing it queued runs after destruction.
     */
    Handler mHandler = new CountdownHandler(this);
    /**
     * Created by the first startCountdown and reused by later ones; onDestroy cancels and nulls
     * it, so a later countdown would build a fresh one.
     */
    Timer timer;
    /**
     * 倒计时任务
     */
    static TimerTask countdownTask;

    /**
     * 拖动验证码
     */
    private DragImageView dragImageView;
    /**
     * Captcha session key from the latest successful loadCaptcha response, sent back in
     * checkTnCode2; null until a puzzle has loaded and replaced on every new load.
     */
    private String memkey;
    boolean canSendCode = true;
    boolean canLogin = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void initView() {
        super.initView();
        tvLogin.setOnClickListener(new LoginByPhoneClickListener2(this));
        tvPwdLogin.setOnClickListener(new LoginBackClickListener(this));
        tvCode.setOnClickListener(new LoginFocusClickListener(this));
        ivDelete1.setOnClickListener(new LoginByPhoneClearPhoneClickListener(this));
        ivDelete2.setOnClickListener(new LoginByPhoneClearPwdClickListener(this));
        ivWxLogin.setOnClickListener(new LoginByPhoneWeChatClickListener(this));
        initInputListeners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the window's decor view; until this runs those fields
        // are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // countdownTask and countdownSeconds are static and outlive this instance, so the task is
        // cancelled and cleared here and the counter reset to 0; otherwise a later instance would
        // inherit a running count.
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        // Timer.cancel stops the timer's background thread; nulling the field makes startCountdown
        // create a new Timer next time.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // A null token removes every pending callback and message, so no tick already queued is
        // handled after destruction.
        mHandler.removeCallbacksAndMessages(null);
        countdownSeconds = 0;
        super.onDestroy();
    }

    @Override
    protected void initListener() {
        super.initListener();
        hideDriverLine();
        setBackIcon(R.drawable.icon_close);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme))
                .init();
        // The send-code button starts disabled; startCountdown disables it again whenever a
        // countdown begins.
        tvCode.setEnabled(false);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        shareApi = UMShareAPI.get(this);
    }

    /**
     * 初始化输入框监听
     */
    private void initInputListeners() {
        etPwd.addTextChangedListener(new LoginPhoneTextWatcher(this));
        etPhone.addTextChangedListener(new LoginPhoneTextWatcher2(this));
        etPhone.setOnFocusChangeListener(new PhoneFocusChangeListener(this));
        etPwd.setOnFocusChangeListener(new PwdFocusListener(this));
    }

    /**
     * Shows a progress dialog and maps the profile keys unionid, openid, name and
     * profile_image_url to the request keys unionid, openid, nickname and headimgurl, sending ""
     * for any key that is absent or null. Example: a map holding only openid "x" and name "A"
     * yields unionid "", openid "x", nickname "A", headimgurl "".
     */
    void wxLogin(Map<String, String> map) {
        if (StringUtils.isEmpty(map.toString())) {
            ToastUtils.showShort("登录失败，请重新登录~");
            return;
        }
        DialogHelper.getInstance().showProgressDialog(currentActivity, "");
        String unionid = map.get("unionid");
        String openid = map.get("openid");
        String name = map.get("name");
        String image = map.get("profile_image_url");
        Map<String, String> saveMap = new HashMap<>();
        saveMap.put("unionid", unionid == null ? "" : unionid);
        saveMap.put("openid", openid == null ? "" : openid);
        saveMap.put("nickname", name == null ? "" : name);
        saveMap.put("headimgurl", image == null ? "" : image);
        // Results go to LoginByPhoneLoginConsumer and errors to LoginByPhoneErrorConsumer3, both
        // constructed with this activity.
        addDisposable(RemoteRepository.getInstance().appWxLogin(saveMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginByPhoneLoginConsumer(this), new LoginByPhoneErrorConsumer3(this)));
    }

    /**
     * Posts uid, errCode and create_time in whole Unix seconds (e.g. 1234567 ms becomes "1234");
     * the reply is ignored and a failure only prints its stack trace.
     */
    final void upImLoginErrorInfo(final String uid, final String errCode) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("error_code", errCode);
        map.put("create_time", (System.currentTimeMillis() / 1000) + "");
        addDisposable(RemoteRepository.getInstance().upImLoginErrorInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                }, Throwable::printStackTrace));
    }

    /**
     * 弹出图片拖动框
     */
    final void showCheckPicDialog() {
        // The view is inflated without a parent and handed to DialogHelper; dragImageView is kept
        // in a field so the asynchronous loadCaptcha callback and checkTnCode2 can reach the
        // current puzzle.
        View view = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_check_pic, null);
        dragImageView = view.findViewById(R.id.dragView);
        dragImageView.setDragListenner(new LoginDragListener(this));
        // The captcha request starts before the dialog is shown; its callback arrives later on the
        // main thread and fills whichever dragImageView is current then.
        loadCaptcha();
        HashMap<String, Object> map = new HashMap<>();
        // Options passed by key to DialogHelper.showCDialog.
        map.put("width", 270);
        map.put("touchOutside", true);
        map.put("setCancelable", true);
        DialogHelper.getInstance().showCDialog(view, currentActivity, map);
    }

    /**
     * 加载验证码
     */
    private void loadCaptcha() {
        addDisposable(RemoteRepository.getInstance().tncode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only a response with no error, non-null content and isSuccess set is used;
                    // anything else, including a network failure, leaves the puzzle view untouched
                    // and shows the user no message.
                    if (bean.noError() && bean.getContent() != null && bean.getContent().isSuccess()) {
                        // 有拼图
                        memkey = bean.getContent().getMemkey();
                        String images = bean.getContent().getImages();
                        String im_slide = bean.getContent().getIm_slide();
                        // Both strings are Base64 with flag 0 (Base64.DEFAULT) and are decoded
                        // into bitmaps; decodeByteArray returns null when the bytes are not an
                        // image.
                        byte[] decode1 = Base64.decode(images, 0);
                        byte[] decode2 = Base64.decode(im_slide, 0);
                        Bitmap imageBitmap = BitmapFactory.decodeByteArray(decode1, 0, decode1.length);
                        Bitmap imageSlider = BitmapFactory.decodeByteArray(decode2, 0, decode2.length);
                        // The null check covers a response arriving before any puzzle view has
                        // been created.
                        if (null != dragImageView) {
                            dragImageView.setUp(imageBitmap, imageSlider, imageBitmap, 1.0F);
                        }
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * loginId is handed to LoginByPhoneSuccessConsumer together with this activity; failures go to
     * LoginByPhoneErrorConsumer2.
     */
    public void addToIM(final int loginId) {
        addDisposable(RemoteRepository.getInstance().addToIM()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginByPhoneSuccessConsumer(this, loginId), new LoginByPhoneErrorConsumer2(this)));
    }

    /**
     * Same shape as addToIM: loginId travels to LoginSignConsumer, and errors go to
     * LoginBindErrorConsumer.
     */
    final void getSign(final int loginId) {
        addDisposable(RemoteRepository.getInstance().getSign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSignConsumer(this, loginId), new LoginBindErrorConsumer(this)));
    }

    private void sendVerificationCode() {
        // Silently skips an empty trimmed phone; the reply goes to PhoneCodeSendConsumer, the
        // owner type of CountdownTask, which ticks the shared countdownSeconds.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        addDisposable(RemoteRepository.getInstance().sendCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneCodeSendConsumer(this), new LoginByPhoneErrorConsumer(this)));
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        tvCode.setEnabled(false);
        // A cancelled TimerTask cannot be scheduled again, so the old task is cancelled to stop it
        // running alongside the new one, and a fresh LoginCountdownTask is always created below.
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        if (timer == null) {
            timer = new Timer();
        }
        // The label shows the full count at once because the first run waits 1000 ms and then
        // repeats every 1000 ms. Example: "(60)重新发送" appears now and the first tick comes one
        // second later.
        countdownSeconds = 60;
        String text = "(" + countdownSeconds + ")重新发送";
        tvCode.setText(text);
        countdownTask = new LoginCountdownTask(this);
        timer.schedule(countdownTask, 1000, 1000);
    }

    /**
     * 登录
     */
    final void login2() {
        // Validates in order: an empty trimmed phone toasts and returns first, then an empty code
        // does the same; lengths are not checked here. The progress dialog appears only after both
        // pass, and the response goes to LoginByPhoneConsumer with errors to
        // PhoneLoginErrorHandler.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        String opwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(opwd)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        DialogHelper.getInstance().showProgressDialog(currentActivity, "");
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", opwd);
        addDisposable(RemoteRepository.getInstance().login(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginByPhoneConsumer(this), new PhoneLoginErrorHandler(this)));
    }

    void checkTnCode2(final String v) {
        Map<String, String> map = new HashMap<>();
        // memkey must belong to the puzzle the user just dragged; it is null if no puzzle has
        // loaded.
        map.put("memkey", memkey);
        map.put("tn_r", v);
        String phone = etPhone.getText().toString().trim();
        map.put("phone", phone);
        addDisposable(RemoteRepository.getInstance().checkTnCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkTnCodeBean -> {
                    // Success marks the puzzle ok, closes the dialog 400 ms later through
                    // LoginDismissDialogTask, starts the countdown only when isSendcode is true,
                    // and toasts codemsg. A failed check or an error response calls fail()
                    // instead. Every branch does nothing when dragImageView is null.
                    if (checkTnCodeBean.noError() && checkTnCodeBean.getContent() != null) {
                        if (checkTnCodeBean.getContent().isSuccess()) {
                            // 拼图成功
                            if (null != dragImageView) {
                                dragImageView.ok();
                                // new Handler() binds to the calling thread's Looper; this
                                // callback runs on the main thread because of observeOn, so the
                                // dismiss task runs there too.
                                new Handler().postDelayed(new LoginDismissDialogTask(this), 400);
                                if (checkTnCodeBean.getContent().isSendcode()) {
                                    startCountdown();
                                }
                                ToastUtils.showShort(checkTnCodeBean.getContent().getCodemsg());
                            }
                        } else {
                            if (null != dragImageView) {
                                dragImageView.fail();
                            }
                        }
                    } else {
                        if (null != dragImageView) {
                            dragImageView.fail();
                        }
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * 登录结果
     */
    void onLoginResult(LoginBean loginBean) {
        // loginBean.getContent() must be non-null here. The stored profile gets the new uid and
        // token and is saved to the database and to UserInfoManager before userInfo() is
        // requested, so later readers of either see the new credentials. The uid is then read back
        // from the database and passed on as id.
        UserInfoBean userInfoFormDB = BookDbManager.getInstance().getUserInfoFormDB();
        userInfoFormDB.setUid(loginBean.getContent().getUid());
        userInfoFormDB.setToken(loginBean.getContent().getToken());
        BookDbManager.getInstance().saveUserInfoToDB(userInfoFormDB);
        UserInfoManager.getInstance().setUserInfo(userInfoFormDB);
        int id = BookDbManager.getInstance().getUserInfoFormDB().getUid();
        addDisposable(RemoteRepository.getInstance().userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginUserInfoConsumer(this, id), new LoginByPhoneErrorHandler(this)));
    }

    /**
     * Reads token and uid from UserInfoManager, which onLoginResult filled. When userInfo is set,
     * it also receives the bound-phone flag, is stored in memory and in the database, a
     * LoginEvent(0) is posted on the default EventBus, and onBackPressed is called twice. The log,
     * success toast and dialog dismissal happen either way.
     */
    final void onLoginSucceeded() {
        String token = UserInfoManager.getInstance().getUserInfo().getToken();
        int loginId = UserInfoManager.getInstance().getUserInfo().getUid();
        if (null != userInfo) {
            userInfo.setToken(token);
            userInfo.setUid(loginId);
            userInfo.setIsBindPhone(true);
            UserInfoManager.getInstance().setUserInfo(userInfo);
            BookDbManager.getInstance().saveUserInfoToDB(userInfo);
            EventBus.getDefault().post(new LoginEvent(0));
            onBackPressed();
            onBackPressed();
        }
        LogUtils.e("TAG=IM=登录成功");
        ToastUtils.showShort("登录成功");
        DialogHelper.getInstance().dismissProgressDialog();
    }

    private void reserved() {
    }
}
