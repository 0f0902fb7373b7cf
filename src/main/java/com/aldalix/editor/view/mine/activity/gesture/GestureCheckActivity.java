/*
 * Screen that checks the user's current gesture pattern before it can be changed or turned off,
 * with a phone fallback when the pattern is forgotten. A drawn pattern reaches onComplete, which
 * rejects fewer than four points and compares its MD5 hash with the hash in AppSettings. On a
 * match it either asks the server to delete the gesture (isClose mode) or leaves and opens
 * GestureSetActivity. The fallback runs a slider picture check (loadTnCode, then verifyTnCode) and
 * an SMS code dialog. That dialog's resend button shares the static countdown fields with
 * startCountdown, the timer and onDestroy.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.app.AlertDialog;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.custom.pictureCheck.DragImageView;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.library.GestureLockThumbnailView;
import com.aldalix.library.GestureLockView;
import com.aldalix.library.listener.GestureLockListener;
import com.aldalix.library.painter.GesturePainter;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class GestureCheckActivity extends BaseActivity implements GestureLockListener {
    /**
     * Static, so every instance shares it; startCountdown resets it to 60 and uses it for the
     * resend button label.
     */
    static int countdownSeconds;
    /**
     * Static, so a task scheduled by one instance can be cancelled by any later startCountdown or
     * onDestroy.
     */
    static TimerTask countdownTask;
    @BindView(R.id.driver)
    View driver;
    /**
     * Set only in showPicCheckDialog; stays null until then, which is why the network callbacks
     * null-check it.
     */
    private DragImageView dragImageView;
    /**
     * Key returned by a successful tncode response and sent back by verifyTnCode; null if no
     * picture check has loaded yet.
     */
    private String memkey;
    @BindView(R.id.page_head_back)
    ImageView pageHeadBack;
    @BindView(R.id.page_head_function)
    ImageView pageHeadFunction;
    @BindView(R.id.page_head_function_text)
    TextView pageHeadFunctionText;
    @BindView(R.id.page_head_title)
    TextView pageHeadTitle;
    @BindView(R.id.rl_apptitle)
    RelativeLayout rlApptitle;
    @BindView(R.id.glt_view)
    GestureLockThumbnailView mGestureLockThumbnailView;
    //注意区别gestureview1和gestureview2
    //gestureview1为需要监听的手势锁
    @BindView(R.id.gestureview1)
    GestureLockView mGestureLockView1;
    //gestureview2为不需要监听的背景手势锁
    @BindView(R.id.gestureview2)
    GestureLockView mGestureLockView2;
    /**
     * Not bound by ButterKnife; assigned when showPhoneCodeDialog inflates the dialog, so
     * startCountdown needs that dialog to have been shown first.
     */
    TextView codeButton;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_wangjipwd)
    TextView tvWangjipwd;
    @BindView(R.id.tv_redPoint)
    TextView tvRedPoint;
    /**
     * Created lazily and reused for each countdown; onDestroy cancels it and sets it back to null.
     */
    Timer timer;
    /**
     * 是否是关闭手势密码
     */
    boolean isClose = false;
    /**
     * onDestroy removes all of this handler's pending messages and callbacks so none arrive after
     * the screen is gone.
     */
    Handler mHandler = new CountdownHandler(this);

    @Override
    public void onStarted() {

    }

    private void startCountdown() {
        // Disabled so the code cannot be requested again while the countdown runs.
        this.codeButton.setEnabled(false);
        // Cancels any running task so two tasks never tick the shared counter at once; a cancelled
        // TimerTask cannot be scheduled again, hence the new one below.
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        if (this.timer == null) {
            this.timer = new Timer();
        }
        countdownSeconds = 60;
        // Label starts as "(60)重新发送".
        this.codeButton.setText("(" + countdownSeconds + ")重新发送");
        countdownTask = new CountdownTimerTask(this);
        // First tick after one second, then one every second.
        this.timer.schedule(countdownTask, 1000, 1000);
    }

    @Override
    public void onProgress(String progress) {

    }

    @Override
    public void onComplete(String password) {
        // Patterns with fewer than four points are rejected before hashing, and the view is
        // cleared for a redraw.
        if (password.length() < 4) {
            mGestureLockView1.clearView();
            tvTip.setText("至少连接四个点，请重新绘制");
            tvTip.setTextColor(ContextCompat.getColor(currentActivity, R.color.gesture_error));
            return;
        }
        // Only the MD5 hex string of the pattern is stored, so the drawn pattern is hashed the
        // same way before comparing.
        if (!EncryptUtils.encryptMD5ToString(password).equals(AppSettings.getInstance().getGesturePwd())) {
            mGestureLockView1.showErrorStatus(400);
            tvTip.setText("验证错误，请重新绘制");
            tvTip.setTextColor(ContextCompat.getColor(currentActivity, R.color.gesture_error));
            return;
        }
        // Close mode comes from the "isClose" intent extra; it deletes the gesture on the server
        // instead of opening the set screen.
        if (this.isClose) {
            tvTip.setText("验证成功,关闭中...");
            tvTip.setTextColor(ContextCompat.getColor(currentActivity, R.color.read_font1));
            deleteGesture();
            return;
        }
        tvTip.setText("验证成功");
        tvTip.setTextColor(ContextCompat.getColor(currentActivity, R.color.read_font1));
        // Leaves this screen and opens GestureSetActivity with request code 1019 so a new pattern
        // can be drawn.
        onBackPressed();
        startActivityForResult(new Intent(currentActivity,
                        GestureSetActivity.class),
                1019);
    }


    /**
     * 显示验证手机号码和验证码的dialog
     *
     * @param phone
     */
    final void showPhoneCodeDialog(String phone) {
        // Keeps the first three and last four digits of an 11-digit run, e.g. 12345678901 becomes
        // 123****8901; a phone without 11 consecutive digits is shown unchanged.
        String phone2 = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        View dialogView = LayoutInflater.from(this.currentActivity).inflate(R.layout.phonecode_dialog, null);
        ((TextView) dialogView.findViewById(R.id.et_phone)).setText(phone2);
        EditText editText = dialogView.findViewById(R.id.et_pwd);
        // Stored on the activity so startCountdown can later disable and relabel this button.
        this.codeButton = dialogView.findViewById(R.id.tv_code);
        Button button = dialogView.findViewById(R.id.btn_neg);
        Button button2 = dialogView.findViewById(R.id.btn_pos);
        this.codeButton.setOnClickListener(new RequestCodeFocusClickListener(this, editText, phone));
        button.setOnClickListener(new DismissDialogClickListener2(this));
        button2.setOnClickListener(new CheckVerifyClickListener(this, editText, phone));
        // Fixed 330 by 276 dialog that cannot be closed by touching outside or pressing back, only
        // through its own buttons.
        HashMap<String, Object> params = new HashMap<>();
        params.put("width", 330);
        params.put("height", 276);
        params.put("touchOutside", false);
        params.put("setCancelable", false);
        DialogHelper.getInstance().showCDialog(dialogView, this.currentActivity, params);
        DialogHelper.getInstance().setOnCDDialogDismissListener(new CheckKeyboardDismissListener(this));
        AlertDialog cDDialog = DialogHelper.getInstance().getCDDialog();
        if (cDDialog != null) {
            cDDialog.getWindow().clearFlags(131072);
        }
        // Delayed by 100 ms so the keyboard task runs after the dialog has been shown.
        new Handler().postDelayed(new CheckShowKeyboardTask(this, editText), 100);
    }


    final void deleteGesture() {
        // Sends an empty parameter map; the consumers handle the result on the main thread.
        Map<String, String> params = new HashMap<>();
        addDisposable(RemoteRepository.getInstance().delGesture(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloseGestureSuccessConsumer(this), new CloseGestureErrorConsumer(this)));
    }

    private void showPicCheckDialog(String phone) {
        View tnview = LayoutInflater.from(this.currentActivity).inflate(R.layout.dialog_check_pic, null);
        dragImageView = tnview.findViewById(R.id.dragView);
        dragImageView.setDragListenner(new DragProgressListener(this, phone));
        // The images are requested before the dialog is shown and applied when the response
        // arrives.
        loadTnCode();
        HashMap<String, Object> params = new HashMap<>();
        params.put("width", 270);
        // Unlike the phone dialog, this one closes on an outside touch or back press.
        params.put("touchOutside", true);
        params.put("setCancelable", true);
        DialogHelper.getInstance().showCDialog(tnview, this.currentActivity, params);
    }

    private void loadTnCode() {
        addDisposable(RemoteRepository.getInstance().tncode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Any failed or unsuccessful response is ignored silently, leaving the
                    // previous memkey and images in place.
                    if (!bean.noError() || bean.getContent() == null || !bean.getContent().isSuccess()) {
                        return;
                    }
                    this.memkey = bean.getContent().getMemkey();
                    String img1b64 = bean.getContent().getImages();
                    String img2b64 = bean.getContent().getIm_slide();
                    // Both images arrive as Base64; the first is passed to setUp twice, alongside
                    // the slide piece.
                    byte[] bytes = Base64.decode(img1b64, Base64.DEFAULT);
                    byte[] bytes2 = Base64.decode(img2b64, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    Bitmap bitmap2 = BitmapFactory.decodeByteArray(bytes2, 0, bytes2.length);
                    if (dragImageView != null) {
                        dragImageView.setUp(bitmap, bitmap2, bitmap, 1.0f);
                    }
                }, Throwable::printStackTrace));
    }

    final void verifyTnCode(String tn_r, String phone) {
        Map<String, String> params = new HashMap<>();
        // memkey ties this answer to the puzzle that loadTnCode fetched; tn_r carries the slider
        // result as text.
        params.put("memkey", this.memkey);
        params.put("tn_r", tn_r);
        params.put("phone", phone);
        addDisposable(RemoteRepository.getInstance().checkTnCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A server error, missing content or a failed check all play the slider's fail
                    // state, provided the slider view exists.
                    if (!bean.noError() || bean.getContent() == null) {
                        if (this.dragImageView != null) {
                            this.dragImageView.fail();
                            return;
                        }
                        return;
                    } else if (!bean.getContent().isSuccess()) {
                        if (this.dragImageView != null) {
                            this.dragImageView.fail();
                            return;
                        }
                        return;
                    } else if (this.dragImageView != null) {
                        this.dragImageView.ok();
                        // Dialog closes 400 ms after the success state is shown.
                        new Handler().postDelayed(new DismissDialogTask(this), 400);
                        // The countdown starts only when the server reports that it sent a code.
                        if (bean.getContent().isSendcode()) {
                            startCountdown();
                        }
                        ToastUtils.showShort(bean.getContent().getCodemsg());
                    } else {
                        return;
                    }
                }, Throwable::printStackTrace));
    }

    final void sendCode2(String phone) {
        // An empty or null phone makes no request.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        addDisposable(RemoteRepository.getInstance().sendCode(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SendCodeSuccessConsumer2(this), new SendCodeErrorConsumer2(this)));
    }

    final void verifyCode(String phone, String code) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        paramsMap.put("code", code);
        // Success and error are each handled by a consumer that receives this activity.
        addDisposable(RemoteRepository.getInstance().checkCode(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckVerifySuccessConsumer(this), new CheckVerifyErrorConsumer(this)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_gesture;
    }

    @Override
    protected void initView() {
        super.initView();
        // The forgot-password text starts the phone recovery flow.
        tvWangjipwd.setOnClickListener(new SendCodeClickListener2(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(ContextCompat.getColor(this,
                        R.color.app_theme))
                .init();
        // Only gestureview1 gets a painter and this activity as listener, so only its patterns
        // reach onComplete.
        mGestureLockView1.setPainter(new GesturePainter());
        //图案绘制监听，绘制完成后在执行 onComplete方法
        mGestureLockView1.setGestureLockListener(this);
        //不需要监听的背景GestureLockView
        mGestureLockView2.setVisibility(View.GONE);
        // INVISIBLE keeps the thumbnail's layout space, while GONE above removes the background
        // lock view from layout.
        mGestureLockThumbnailView.setVisibility(View.INVISIBLE);
        tvTip.setText("请输入原手势密码");
        tvTip.setTextColor(ContextCompat.getColor(this.currentActivity, R.color.read_font1));
        tvWangjipwd.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause overwrites the global AppConfig.userToken with the string "No".
        AppConfig.userToken = "No";
    }

    @Override
    protected void onDestroy() {
        // The timer and the static task are both cancelled so no tick runs after the screen is
        // destroyed.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        setPageTitle("验证手势密码");
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to verify-then-reset mode when the extra is absent.
            this.isClose = intent.getBooleanExtra("isClose", false);
        }
    }
}
