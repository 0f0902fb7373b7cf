/*
 * Screen that links a phone number to the current account. The user types a phone and an SMS code,
 * and submitBind posts them as a bind request. A slider captcha dialog gets its images and a key
 * (memKey) from the server. The slide result is checked against that key and the phone, and the
 * server may then send the code, which starts a 60-second resend countdown on tvCode. Further
 * requests (sign, IM registration, user info) hand their replies to separate consumer classes. All
 * calls run on the io scheduler and report back on the main thread. The countdown state is static
 * and cleared in onDestroy.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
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
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.LoginEvent;
import com.aldalix.editor.custom.pictureCheck.DragImageView;
import com.aldalix.editor.database.AppManager;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.ChannelUtils;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.main.activity.MainActivity;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity {

    /**
     * 输入验证码
     */
    @BindView(R.id.et_pwd)
    EditText etPwd;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.rl1)
    RelativeLayout rl1;

    @BindView(R.id.tv_code)
    TextView tvCode;

    @BindView(R.id.rl2)
    RelativeLayout rl2;

    @BindView(R.id.tv_login)
    TextView tvLogin;

    @BindView(R.id.iv_delete1)
    ImageView ivDelete1;

    @BindView(R.id.iv_delete2)
    ImageView ivDelete2;

    /**
     * Assigned only when the captcha dialog is built, so it stays null before that; every captcha
     * callback checks it before touching the view.
     */
    private DragImageView dragImageView;

    /**
     * 验证码核对KEY
     */
    private String memKey;

    /**
     * onBindSuccess copies the current token and uid into this bean and saves it only when it is
     * non-null; it is package-visible, so classes in this package can set it.
     */
    UserInfoBean userInfo;

    boolean isPhoneEmpty = true;
    boolean isCodeEmpty = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the @BindView fields are null before this point.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The counter and task are static and would carry over into the next instance, so they are
        // cleared here along with cancelling the Timer.
        if (timer != null) timer.cancel();
        countdownTask = null;
        countdownSeconds = 0;
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        super.initView();
        // Each click target gets its own listener object holding this activity; the text watchers
        // and focus listeners are attached separately by bindInputListeners.
        tvLogin.setOnClickListener(new BindPhoneClickListener(this));
        tvCode.setOnClickListener(new BindFocusPwdClickListener(this));
        ivDelete1.setOnClickListener(new ClearBindPhoneClickListener(this));
        ivDelete2.setOnClickListener(new ClearBindPwdClickListener(this));
        bindInputListeners();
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
        // The send-code label starts disabled; startCountdown disables it again each time it runs.
        tvCode.setEnabled(false);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
    }

    private void bindInputListeners() {
        // etPwd holds the SMS code and etPhone the number; each field gets its own watcher and
        // focus listener.
        etPwd.addTextChangedListener(new BindPhoneTextWatcher(this));
        etPhone.addTextChangedListener(new BindPhoneTextWatcher2(this));
        etPhone.setOnFocusChangeListener(new BindPhoneFocusListener(this));
        etPwd.setOnFocusChangeListener(new BindPwdFocusListener(this));
    }



    /**
     * 发送验证码
     *
     */
    private void requestSmsCode() {
        String phoneEdit = etPhone.getText().toString().trim();
        // A phone that is blank after trimming ends the call silently, with no request and no
        // toast.
        if(TextUtils.isEmpty(phoneEdit)) return;
        Map<String, String> params = new HashMap<>();
        params.put("phone", phoneEdit);
        // The reply is handled on the main thread by BindPhoneSendCodeConsumer, and errors go to
        // BindPhonePrintErrorConsumer.
        addDisposable(RemoteRepository.getInstance().sendCode(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BindPhoneSendCodeConsumer(this), new BindPhonePrintErrorConsumer(this)));
    }

    /**
     * Static entry point that forwards a slider result to verifyCaptcha on the given activity.
     */
    static void access$3700(BindPhoneActivity activity, String tnResult) {
        activity.verifyCaptcha(tnResult);
    }

    /**
     * Sends the memKey from the last successful loadCaptcha with the slider result and the trimmed
     * phone; before any captcha has loaded, memKey is null in the request.
     */
    void verifyCaptcha(String tnResult) {
        Map<String, String> params = new HashMap<>();
        params.put("memkey", memKey);
        params.put("tn_r", tnResult);
        params.put("phone", etPhone.getText().toString().trim());
        addDisposable(RemoteRepository.getInstance().checkTnCode((params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(cb -> {
            // A server error, empty content or rejected slide all mark the slider as failed;
            // success is acted on only while the dialog view exists.
            if (cb.noError() && cb.getContent() != null) {
                if (cb.getContent().isSuccess()) {
                    if (dragImageView != null){
                        dragImageView.ok();
                        // BindDismissDialogTask runs 400 ms after ok(). The countdown starts only
                        // when the server reports that it sent the code (isSendcode).
                        new Handler().postDelayed(new BindDismissDialogTask(this), 400);
                        if (cb.getContent().isSendcode()){
                            startCountdown();
                        }
                        ToastUtils.showShort(cb.getContent().getCodemsg());
                    }
                } else {
                    if (dragImageView != null){
                        dragImageView.fail();
                    }
                }
            } else {
                if (dragImageView != null){
                    dragImageView.fail();
                }
            }
        }, Throwable::printStackTrace));
    }



    /**
     * loginType is passed through to BindPhoneSuccessConsumer together with the server's reply.
     */
    public void addToIM(int loginType) {
        addDisposable(RemoteRepository.getInstance().addToIM()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BindPhoneSuccessConsumer(this, loginType), new BindPhoneErrorConsumer2(this)));
    }

    /**
     * Checks the phone first and then the code, stopping with a toast at the first empty one, so
     * the progress dialog appears only once both are filled.
     */
    final void submitBind(){
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            ToastUtils.showShort("请输入手机号");
            return;
        }
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)){
            ToastUtils.showShort("请输入验证码");
            return;
        }
        DialogHelper.getInstance().showProgressDialog(currentActivity,"");
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", pwd);
        // source is the channel from ChannelUtils, with "no_channel" passed as the default.
        params.put("source", ChannelUtils.getWalleChannel(this, "no_channel"));
        addDisposable(RemoteRepository.getInstance().wxBindPhone(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BindPhoneLoginConsumer(this), new BindPhoneFailureConsumer(this)));
    }

    /**
     * Reports an IM login failure for uid, with content as the error code; the reply is ignored
     * and only errors are printed.
     */
    final void upImLoginErrorInfo(String uid, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("error_code", content);
        // create_time is in seconds because integer division drops the milliseconds, for example
        // 12,345 ms becomes "12".
        params.put("create_time", System.currentTimeMillis() / 1000 + "");
        addDisposable(RemoteRepository
                .getInstance()
                .upImLoginErrorInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cb -> {
                }, e -> e.printStackTrace()));
    }


    /**
     * When userInfo is set, it takes the token and uid of the user held by UserInfoManager and is
     * marked as bound. It is then stored in memory and in the database, and LoginEvent(0) is
     * posted before MainActivity opens and the non-main activities finish.
     */
    final void onBindSuccess() {
        if (userInfo!=null) {
            String token = UserInfoManager.getInstance().getUserInfo().getToken();
            int uid = UserInfoManager.getInstance().getUserInfo().getUid();
            LogUtils.e(uid+"; "+userInfo.getAuthor_name());
            userInfo.setToken(token);
            userInfo.setUid(uid);
            userInfo.setIsBindPhone(true);
            UserInfoManager.getInstance().setUserInfo(userInfo);
            BookDbManager.getInstance().saveUserInfoToDB(userInfo);
            EventBus.getDefault().post(new LoginEvent(0));
            startActivity(new Intent(this, MainActivity.class));
            AppManager.getAppManager().finishAllActivityNoMain();
            LogUtils.e("TAG=IM=登录成功");
            DialogHelper.getInstance().dismissProgressDialog();
            ToastUtils.showShort("绑定成功");
        }
        // These lines run whether or not userInfo is set, so with userInfo present both toasts
        // show and the dismiss is called twice.
        LogUtils.e("TAG=IM=登录成功");
        ToastUtils.showShort("登录成功");
        DialogHelper.getInstance().dismissProgressDialog();
    }


    /**
     * The fetched sign goes to ImLoginConsumer along with loginType; errors go to
     * BindPhoneErrorConsumer3.
     */
    final void fetchSign(int loginType) {
        addDisposable(RemoteRepository.getInstance()
                .getSign().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImLoginConsumer(this, loginType), new BindPhoneErrorConsumer3(this)));
    }

    /**
     * Success goes to UserInfoConsumer and errors to BindPhoneErrorConsumer.
     */
    final void fetchUserInfo(){
        addDisposable(RemoteRepository.getInstance().userInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoConsumer(this), new BindPhoneErrorConsumer(this)));

    }

    /**
     * 显示验证码dialog
     */
    final void showCheckPicDialog() {
        View v = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_check_pic, null);
        // dragImageView is assigned before loadCaptcha, so the async callback finds it when the
        // images arrive.
        dragImageView = v.findViewById(R.id.dragView);
        dragImageView.setDragListenner(new BindPhoneDragListener(this));
        //加载验证码
        loadCaptcha();
        // Width 270 and the outside-touch and cancelable flags go to showCDialog as named options.
        HashMap<String, Object> param = new HashMap<>();
        param.put("width", 270);
        param.put("touchOutside", true);
        param.put("setCancelable", true);
        DialogHelper.getInstance().showCDialog(v, currentActivity, param);
    }

    private void loadCaptcha() {
        addDisposable(RemoteRepository.getInstance().tncode().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cb -> {
                    // Only a successful reply replaces memKey, so a failed reload leaves the
                    // previous key in place.
                    if (cb.noError() && cb.getContent()!=null && cb.getContent().isSuccess()){
                        memKey = cb.getContent().getMemkey();
                        String images = cb.getContent().getImages();
                        String im_slide = cb.getContent().getIm_slide();
                        // Both images arrive Base64-encoded. The main bitmap is passed to setUp
                        // twice, together with the slide piece and 1.0f.
                        byte[] bz = Base64.decode(images, Base64.DEFAULT);
                        byte[] bzSlide = Base64.decode(im_slide, Base64.DEFAULT);
                        Bitmap b = BitmapFactory.decodeByteArray(bz, 0, bz.length);
                        Bitmap bSlide = BitmapFactory.decodeByteArray(bzSlide, 0, bzSlide.length);
                        if (dragImageView != null){
                            dragImageView.setUp(b,bSlide,b,1.0f);
                        }
                    }
                },Throwable::printStackTrace));
    }

    /**
     * 倒计时
     */
    static int countdownSeconds;


    /**
     * Created lazily by startCountdown and reused for later countdowns; cancelled in onDestroy.
     */
    Timer timer;

    /**
     * Static, so the next startCountdown cancels this task in whichever instance scheduled it.
     */
    static TimerTask countdownTask;

    Handler mHandler = new BindPhoneCountdownHandler(this);

    private void startCountdown() {
        tvCode.setEnabled(false);
        //重新计时
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        if (timer == null) {
            timer = new Timer();
        }
        // The label shows "(60)重新发送" at once; the first tick comes 1000 ms later and then one per
        // second.
        countdownSeconds = 60;
        tvCode.setText("(" + countdownSeconds + ")重新发送");
        countdownTask = new BindCountdownTask(this);
        timer.schedule(countdownTask, 1000, 1000);
    }

}
