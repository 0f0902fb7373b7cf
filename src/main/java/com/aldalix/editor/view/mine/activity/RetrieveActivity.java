/*
 * Password reset screen: the user enters a phone number, passes a slide-puzzle captcha to get an
 * SMS code, then submits a new password together with that code. A Timer task lowers the static
 * time once a second and posts to mHandler, which redraws the resend button; onDestroy stops both
 * and resets time. showCaptchaDialog loads base64 images into dragView and keeps the server's
 * memkey, which verifyCaptcha sends back with the user's answer. Helper classes built with this
 * activity handle clicks, text edits and focus changes, and each network call is registered with
 * the base activity's disposables.
 */
package com.aldalix.editor.view.mine.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.custom.pictureCheck.DragImageView;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.PasswordUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RetrieveActivity extends BaseActivity {
    @BindView(R.id.tv_code)
    TextView tvCode;

    @BindView(R.id.tv_login)
    TextView tvLogin;

    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.iv_deletePhone)
    ImageView ivDeletePhone;

    @BindView(R.id.iv_deleteCode)
    ImageView ivDeleteCode;

    @BindView(R.id.iv_delete_pwdFirst)
    ImageView ivDeletePwdFirst;

    @BindView(R.id.iv_delete_pwdSecond)
    ImageView ivDeletePwdSecond;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(R.id.et_pwdFirst)
    EditText etPwdFirst;

    @BindView(R.id.et_pwdSecond)
    EditText etPwdSecond;

    /**
     * Created on the first countdown and reused by later ones; onDestroy cancels it and clears the
     * reference.
     */
    Timer timer;
    //重新获取验证码倒计时的时间，单位：秒
    static int time;
    //验证弹窗
    private DragImageView dragView;
    //验证弹窗返回的memkey
    private String memkey;

    // 创建handler
    Handler mHandler = new Handler() {
        // Reads the static time rather than msg.what. For example, after ten ticks time is 50 and
        // the label shows "(50)" before the resend text; at 0 or below the button is enabled so a
        // new code can be requested.
        @Override
        public void handleMessage(Message msg) {

            if (time <= 0) {
                // tvCode is null-checked because the binding's unbind sets it to null.
                if (tvCode != null) {
                    tvCode.setText("重新发送");
                    tvCode.setClickable(true);
                    tvCode.setEnabled(true);
                }
            } else {
                if (tvCode != null) {
                    tvCode.setText("(" + time + ")重新发送");
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retrieve;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout through the generated
        // RetrieveActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();

        tvCode.setOnClickListener(new RetrieveRequestCodeClickListener(this));
        tvLogin.setOnClickListener(new RetrieveClickListener(this));
        bindListeners();
    }

    @Override
    protected void initListener() {
        super.initListener();
        hideDriverLine();
        setBackIcon(R.drawable.icon_close);
        // The code button starts disabled; the handler enables it when a countdown reaches zero.
        tvCode.setEnabled(false);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme))
                .init();
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The task and the timer are cancelled before the queue is cleared, so no later tick posts
        // a new message. time is static, so it is reset to 0; otherwise the next instance would
        // start from a leftover count.
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        time = 0;
        super.onDestroy();
    }

    /**
     * 倒计时
     */
    private void startCountdown() {
        //按钮不能再点击
        tvCode.setEnabled(false);
        //取消之前的倒计时
        if (countdownTask != null) {
            // Cancelling the old task stops two tasks from each subtracting a second, which would
            // make the count fall twice as fast.
            countdownTask.cancel();
        }
        if (timer == null) {
            timer = new Timer();
        }
        // The start value is shown at once; the first tick arrives one second later and lowers it
        // to 59.
        time = 60;
        tvCode.setText("(" + time + ")" + "重新发送");
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's own thread, so the UI is only changed through mHandler.
                // The value passed as the message's what is not read by the handler.
                time = (time - 1);
                mHandler.sendEmptyMessage(time);

            }
        };
        timer.schedule(countdownTask, 1000, 1000);//一秒后执行，间隔一秒
    }

    /**
     * Static like time, so a running task is not tied to one instance until onDestroy cancels it.
     */
    static TimerTask countdownTask;

    /**
     * Requests the captcha images. On success it keeps memkey for verifyCaptcha and decodes the
     * two base64 strings into the background and the piece to drag. If any check fails, dragView
     * is left as it is; network errors are only printed.
     */
    private void loadCaptchaImages() {
        addDisposable(RemoteRepository.getInstance()
                .tncode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tnCodeImgBean -> {
                    if (tnCodeImgBean.noError() && tnCodeImgBean.getContent() != null && tnCodeImgBean.getContent().isSuccess()) {
                        memkey = tnCodeImgBean.getContent().getMemkey();
                        String images = tnCodeImgBean.getContent().getImages();
                        String im_slide = tnCodeImgBean.getContent().getIm_slide();

                        // Flag 0 is Base64.DEFAULT.
                        byte[] decode = Base64.decode(images, 0);
                        byte[] decode2 = Base64.decode(im_slide, 0);


                        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);//背景图片
                        Bitmap bitmap2 = BitmapFactory.decodeByteArray(decode2, 0, decode2.length);//拖动图片


                        // The response arrives asynchronously, so dragView is checked before it is
                        // filled.
                        if (dragView != null) {
                            dragView.setUp(bitmap, bitmap2, bitmap, 1.0f);
                        }
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Inflates the captcha layout, attaches its drag listener and starts the image request. It
     * then hands the view to DialogHelper with width 270 and with touchOutside and setCancelable
     * set to true.
     */
    void showCaptchaDialog() {
        View inflate = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_check_pic, null);
        dragView = inflate.findViewById(R.id.dragView);
        dragView.setDragListenner(new RetrieveDragListener(this));
        loadCaptchaImages();
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("width", 270);
        stringObjectHashMap.put("touchOutside", true);
        stringObjectHashMap.put("setCancelable", true);
        DialogHelper.getInstance().showCDialog(
                inflate, currentActivity, stringObjectHashMap
        );
    }

    /**
     * Sends the memkey from loadCaptchaImages along with the user's answer tn_r and the trimmed
     * phone; memkey is still null if the image request has not succeeded. Any error envelope,
     * missing content or rejection marks the puzzle as failed.
     */
    void verifyCaptcha(String tn_r) {
        Map<String, String> map = new HashMap<>();
        map.put("memkey", memkey);
        map.put("tn_r", tn_r);
        map.put("phone", etPhone.getText().toString().trim());
        addDisposable(RemoteRepository.getInstance()
                .checkTnCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(content -> {
                    if (content.noError() && content.getContent() != null) {
                        if (content.getContent().isSuccess()) {
                            // Every success step, including the countdown and the toast, only runs
                            // while dragView is set.
                            if (dragView != null) {
                                dragView.ok();
                                // Closes the dialog 400 ms later, after the success state has been
                                // displayed.
                                new Handler().postDelayed(new RetrieveDismissDialogRunnable(this), 400);
                                if (content.getContent().isSendcode()) {
                                    startCountdown();
                                }
                                // The server's code message is toasted whether or not a code was
                                // sent.
                                ToastUtils.showShort(content.getContent().getCodemsg());
                            }
                        } else {
                            if (dragView != null) {
                                dragView.fail();
                            }
                        }
                    } else {
                        if (dragView != null) {
                            dragView.fail();
                        }
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Requests an SMS code directly, without the captcha; an empty phone returns before any
     * request is made. On success the countdown starts; otherwise the server's message is toasted.
     */
    private void sendSmsCode() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        addDisposable(RemoteRepository.getInstance()
                .sendCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.noError()) {
                        startCountdown();
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }, Throwable::printStackTrace));
    }

    private void bindListeners() {
        etPhone.addTextChangedListener(new RetrievePhoneTextWatcher(this));
        etCode.addTextChangedListener(new RetrieveCodeTextWatcher(this));
        etPwdFirst.addTextChangedListener(new RetrievePwdFirstWatcher(this));
        etPwdSecond.addTextChangedListener(new RetrievePwdSecondWatcher(this));


        etPhone.setOnFocusChangeListener(new PhoneFocusListener(this));
        etCode.setOnFocusChangeListener(new CodeFocusListener(this));
        etPwdFirst.setOnFocusChangeListener(new PwdFirstFocusListener(this));
        etPwdSecond.setOnFocusChangeListener(new RetrievePwdSecondFocusListener(this));
        ivDeletePhone.setOnClickListener(new ClearRetrievePhoneClickListener(this));
        ivDeleteCode.setOnClickListener(new ClearRetrieveCodeClickListener(this));
        ivDeletePwdFirst.setOnClickListener(new ClearRetrievePwdFirstClickListener(this));
        ivDeletePwdSecond.setOnClickListener(new ClearRetrievePwdSecondClickListener(this));
    }

    /**
     * Sends the phone, the code and the first password after PasswordUtils.passwordEncrypt. The
     * confirmation field is not read here, and this method does no validation of its own.
     */
    final void submitNewPassword() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String pwd1 = etPwdFirst.getText().toString().trim();
        String password = PasswordUtils.passwordEncrypt(pwd1);
        Map<String, String> map = new HashMap();
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", password);
        addDisposable(RemoteRepository.getInstance()
                .editPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetrieveResetPasswordConsumer(this), new RetrieveErrorConsumer(this)));
    }

    /**
     * Null views count as invalid. Only lengths are checked after trimming: the phone must be
     * exactly 11 characters, the code exactly 6, and both passwords at least 8. For example, a
     * 10-digit phone fails no matter what the other fields hold.
     */
    final boolean isInputValid() {
        if (etPwdSecond == null) {
            return false;
        }
        if (etPwdFirst == null) {
            return false;
        }
        if (etCode == null) {
            return false;
        }
        if (etPhone == null) {
            return false;
        }
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String pwd1 = etPwdFirst.getText().toString().trim();
        String pwd2 = etPwdSecond.getText().toString().trim();
        if (phone.length() != 11) {
            return false;
        }
        if (code.length() != 6) {
            return false;
        }
        if (pwd1.length() < 8) {
            return false;
        }
        return pwd2.length() >= 8;
    }
}
