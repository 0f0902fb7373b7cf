/*
 * Second step of changing the account phone. It receives the new number in the "phone" extra,
 * shows it, and submits it with the code typed into a VerifyEditText as soon as input completes. A
 * 60-second resend countdown on tvCode starts when the screen initialises and again after each
 * resend. A slider captcha dialog, with images and memKey from the server, checks the user and may
 * have the server send a new code. The countdown state is static and shared across instances, and
 * onDestroy cancels the Timer and resets it.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.custom.pictureCheck.DragImageView;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ChangePhoneCodeActivity extends BaseActivity {

    @BindView(R.id.et_verify)
    VerifyEditText etVerify;

    @BindView(R.id.tv_phone)
    TextView tvPhone;


    /**
     * Read from the intent in initData2; stays null if the extra is absent.
     */
    private String phone;

    /**
     * Set only when the captcha dialog is built; the captcha callbacks check it for null.
     */
    private DragImageView dragImageView;

    /**
     * 验证码核对KEY
     */
    private String memKey;

    @BindView(R.id.tv_code)
    TextView tvCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the static countdown state, which would otherwise be seen by the next instance.
        if (timer != null) timer.cancel();
        countdownTask = null;
        countdownSeconds = 0;
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone_code;
    }

    @Override
    protected void initView() {
        super.initView();
        // The label is filled only when a phone was passed; otherwise it keeps its layout text.
        if (!StringUtils.isEmpty(phone)){
            tvPhone.setText(phone);
        }
        // On completion the code is shown in a toast and sent with phone to changePhone2.
        etVerify.setInputCompleteListener((verify,code)->{
            ToastUtils.showShort(code);
            changePhone2(code,phone);
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme))
                .init();
        tvCode.setOnClickListener(new ChangePhoneCodeClickListener(this));
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The countdown starts on entry without a send request here, and
        // ChangePhoneShowKeyboardRunnable is posted 100 ms later.
        startCountdown();
        new Handler().postDelayed(new ChangePhoneShowKeyboardRunnable(this),100);
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        Intent intent = getIntent();
        if (intent!=null){
            phone = intent.getStringExtra("phone");
        }
    }

    /**
     * 发送验证码
     *
     */
    private void requestSmsCode() {
        // Asks the server to send a new code to phone; a server error only shows its message.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        addDisposable(RemoteRepository.getInstance().sendCode(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(cb -> {
                    if (cb.noError()) {
                        tvCode.setEnabled(false);
                        //重新计时
                        if (countdownTask != null) {
                            countdownTask.cancel();
                        }
                        if (timer == null) {
                            timer = new Timer();
                        }
                        countdownSeconds = 60;
                        tvCode.setText("(" + countdownSeconds + ")重新发送");
                        countdownTask = new ChangePhoneCodeTimerTask(this);
                        timer.schedule(countdownTask, 1000, 1000);
                    } else {
                        ToastUtils.showShort(cb.getMsg());
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Static entry point that forwards a slider result to verifyCaptcha on the given activity.
     */
    static void access$2900(ChangePhoneCodeActivity activity, String tnResult) {
        activity.verifyCaptcha(tnResult);
    }

    /**
     * Uses the passed-in phone rather than a text field. A confirmed slide closes the dialog 400
     * ms after ok(), and restarts the countdown through restartCountdown when the server sent a
     * code.
     */
    private void verifyCaptcha(String tnResult) {
        Map<String, String> params = new HashMap<>();
        params.put("memkey", memKey);
        params.put("tn_r", tnResult);
        params.put("phone", phone);
        addDisposable(RemoteRepository.getInstance().checkTnCode((params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(cb -> {
                    if (cb.noError() && cb.getContent() != null) {
                        if (cb.getContent().isSuccess()) {
                            if (dragImageView != null){
                                dragImageView.ok();
                                new Handler().postDelayed(new ChangePhoneDismissRunnable(this), 400);
                                if (cb.getContent().isSendcode()){
                                    restartCountdown();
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
     * Sends the code, the new phone and unique_code from AppSettings; on success the stored user's
     * phone is updated before leaving.
     */
    private void changePhone2(String code,String phone){
        Map<String,String> params = new HashMap<>();
        params.put("code",code);
        params.put("phone",phone);
        params.put("unique_code",AppSettings.getInstance().getUnique_code());
        addDisposable(RemoteRepository.getInstance().changePhone(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cb->{
                    if (cb.noError()){
                        ToastUtils.showShort(cb.getMsg());
                        // The user is re-read from the database, and only its phone changes before
                        // it is saved back.
                        UserInfoBean userInfo = BookDbManager.getInstance().getUserInfoFormDB();
                        userInfo.setPhone(phone);
                        BookDbManager.getInstance().saveUserInfoToDB(userInfo);
                        onBackPressed();
                        onBackPressed();
                        onBackPressed();
                    }else {
                        ToastUtils.showShort(cb.getMsg());
                    }
                },e->e.printStackTrace()));
    }

    /**
     * 显示验证码dialog
     */
    final void showCheckPicDialog() {
        View v = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_check_pic, null);
        dragImageView = v.findViewById(R.id.dragView);
        // dragImageView is assigned before loadCaptcha, so the async callback finds it when the
        // images arrive.
        dragImageView.setDragListenner(new ChangePhoneDragListener(this));
        //加载验证码
        loadCaptcha();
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
                    // Only a successful reply replaces memKey. The Base64 images are decoded, and
                    // the main bitmap goes to setUp twice alongside the slide piece.
                    if (cb.noError() && cb.getContent() != null && cb.getContent().isSuccess()) {
                        memKey = cb.getContent().getMemkey();
                        String images = cb.getContent().getImages();
                        String im_slide = cb.getContent().getIm_slide();
                        byte[] bz = Base64.decode(images, Base64.DEFAULT);
                        byte[] bzSlide = Base64.decode(im_slide, Base64.DEFAULT);
                        Bitmap b = BitmapFactory.decodeByteArray(bz, 0, bz.length);
                        Bitmap bSlide = BitmapFactory.decodeByteArray(bzSlide, 0, bzSlide.length);
                        if (dragImageView != null){
                            dragImageView.setUp(b, bSlide, b, 1.0f);
                        }
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * 倒计时
     */
    static int countdownSeconds;

    /**
     * Static, so a task from one instance is cancelled by the next countdown in any instance.
     */
    private static TimerTask countdownTask;

    Handler mHandler = new ChangePhoneCodeHandler(this);


    /**
     * Created lazily and reused by both countdown methods.
     */
    private Timer timer;

    /**
     * Used on entry. It differs from restartCountdown only in scheduling
     * ChangePhoneCodeCountdownTask instead of ChangePhoneCodeTimerTask2.
     */
    private void startCountdown() {
        tvCode.setEnabled(false);
        //重新计时
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        if (timer == null) {
            timer = new Timer();
        }
        // The label shows "(60)重新发送" immediately; ticks then come every 1000 ms.
        countdownSeconds = 60;
        tvCode.setText("(" + countdownSeconds + ")重新发送");
        countdownTask = new ChangePhoneCodeCountdownTask(this);
        timer.schedule(countdownTask, 1000, 1000);
    }

    /**
     * Called after a confirmed captcha that reported a sent code.
     */
    private void restartCountdown() {
        tvCode.setEnabled(false);
        //重新计时
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        if (timer == null) {
            timer = new Timer();
        }
        countdownSeconds = 60;
        tvCode.setText("(" + countdownSeconds + ")重新发送");
        countdownTask = new ChangePhoneCodeTimerTask2(this);
        timer.schedule(countdownTask, 1000, 1000);
    }
}
