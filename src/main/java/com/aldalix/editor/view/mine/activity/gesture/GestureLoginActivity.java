/*
 * Screen that unlocks the app with a drawn gesture and offers an SMS-code login and a full logout
 * as alternatives. Drawn patterns reach onComplete, are MD5-hashed and compared with the hash kept
 * in AppSettings; a match leaves through onBackPressed. The phone path runs showPhoneCodeDialog,
 * then sendCode3 or checkCode2. Each of these posts a RemoteRepository request on the io
 * scheduler, handles the reply on the main thread through consumer objects, and registers the
 * subscription with addDisposable. memKey links the image puzzle from loadCaptcha to checkTnCode4,
 * and codeButton, set by showPhoneCodeDialog, is what startCountdown disables and relabels.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.RequestOptions;
import com.aldalix.editor.GlideHelper;
import com.aldalix.editor.R;
import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.LoginEvent;
import com.aldalix.editor.custom.pictureCheck.DragImageView;
import com.aldalix.editor.database.AppManager;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.GotoType;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.main.activity.MainActivity;
import com.aldalix.editor.view.mine.activity.LoginActivity;
import com.aldalix.library.GestureLockView;
import com.aldalix.library.listener.GestureLockListener;
import com.aldalix.library.painter.DefaultPainter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 说明：登录页
 */
public class GestureLoginActivity extends BaseActivity implements GestureLockListener {
    @BindView(R.id.iv_user_img)
    ImageView ivUserImg;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.gestureview1)
    GestureLockView gestureview1;
    @BindView(R.id.tv_wangjipwd)
    TextView tvWangjipwd;
    @BindView(R.id.tv_changelogin)
    TextView tvChangelogin;

    /**
     * Resend button of the phone-code dialog; it stays null until showPhoneCodeDialog runs and is
     * replaced each time that dialog is rebuilt.
     */
    TextView codeButton;


    /**
     * Puzzle view in the image-check dialog; loadCaptcha and checkTnCode4 skip their view updates
     * while it is null.
     */
    private DragImageView dragImageView;
    /**
     * Key returned with the latest puzzle images; checkTnCode4 sends it back as memkey, so
     * loadCaptcha must have succeeded first or the request carries null.
     */
    private String memKey;

    private void showCheckPicDialog(String loginMsg) {
        //显示验证码
        View codeView = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_check_pic, null);
        dragImageView = codeView.findViewById(R.id.dragView);
        dragImageView.setDragListenner(new DragListener(this,loginMsg));
        loadCaptcha();
        HashMap<String, Object> codeMap = new HashMap<>();
        codeMap.put("width", 270);
        codeMap.put("touchOutside", true);
        codeMap.put("setCancelable", true);
        DialogHelper.getInstance().showCDialog(codeView, currentActivity, codeMap);
    }

    /**
     * Requests a new image puzzle and, on a successful reply, stores its memKey and loads both
     * images into dragImageView; unsuccessful replies change nothing, so the previous key and
     * images remain.
     */
    private void loadCaptcha() {
        addDisposable(RemoteRepository.getInstance().tncode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tnCodeImgBeanAppDataBean -> {
                    if (tnCodeImgBeanAppDataBean.noError() && tnCodeImgBeanAppDataBean.getContent() != null && tnCodeImgBeanAppDataBean.getContent().isSuccess()) {
                        memKey = tnCodeImgBeanAppDataBean.getContent().getMemkey();

                        //图片为Base64字符串，解码为位图
                        String bigImg = tnCodeImgBeanAppDataBean.getContent().getImages();
                        String smallImg = tnCodeImgBeanAppDataBean.getContent().getIm_slide();
                        // Both images arrive Base64 encoded; BitmapFactory turns the decoded bytes
                        // into the background and the draggable piece, and returns null if the
                        // bytes are not a supported image.
                        byte[] bis = Base64.decode(bigImg, Base64.DEFAULT);
                        byte[] sis = Base64.decode(smallImg, Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);//背景
                        Bitmap bitmap2 = BitmapFactory.decodeByteArray(sis, 0, sis.length);//拖动
                        if (dragImageView != null) {
                            dragImageView.setUp(bitmap, bitmap2, bitmap, 1.0f);
                        }
                    }
                }, throwable -> {
                    // Network or parsing errors are only printed; the dialog keeps whatever it
                    // showed before.
                    throwable.printStackTrace();
                }));

    }

    /**
     * Asks the server to text a code to loginMsg; a null or empty number returns at once without a
     * request, and SendCodeSuccessConsumer and SendCodeErrorConsumer handle the outcome.
     */
    final void sendCode3(String loginMsg) {
        if (TextUtils.isEmpty(loginMsg))
            return;
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phone", loginMsg);
        addDisposable(
                RemoteRepository.getInstance().sendCode(paramsMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SendCodeSuccessConsumer(this), new SendCodeErrorConsumer(this))

        );
    }

    /**
     * Submits the user's puzzle answer as tn_r, together with the stored memKey and the phone
     * number.
     */
    final void checkTnCode4(String index, String loginMsg) {
        Map<String, String> params = new HashMap<>();
        params.put("memkey", memKey);
        params.put("tn_r", index);
        params.put("phone", loginMsg);
        addDisposable(RemoteRepository.getInstance().checkTnCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonContentBeanAppDataBean -> {
                    if (commonContentBeanAppDataBean.noError() && commonContentBeanAppDataBean.getContent() != null) {
                        // On success the piece is marked ok and the dialog closes 400 ms later.
                        // The countdown starts only when the reply says a code was sent, and the
                        // reply's codemsg is toasted. All of this is skipped when dragImageView is
                        // null.
                        if (commonContentBeanAppDataBean.getContent().isSuccess()) {
                            if (dragImageView != null) {
                                dragImageView.ok();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogHelper.getInstance().dismissCDialog();
                                    }
                                }, 400);
                                if (commonContentBeanAppDataBean.getContent().isSendcode()) {
                                    startCountdown();
                                }
                                ToastUtils.showShort(commonContentBeanAppDataBean.getContent().getCodemsg());
                            }
                        } else {
                            // An unsuccessful check and an error reply both mark the piece as
                            // failed and leave the dialog open for another attempt.
                            if (dragImageView != null) {
                                dragImageView.fail();
                            }
                        }
                    } else {
                        if (dragImageView != null) {
                            dragImageView.fail();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                }));

    }

    /**
     * Static, so the counter and the running task are shared by every instance of this screen;
     * starting a countdown in one instance cancels a task another instance started.
     */
    static int countdownSeconds;
    static TimerTask task;
    /**
     * Created lazily by startCountdown and reused for later countdowns; onDestroy cancels it.
     */
    Timer timer;

    /**
     * Disables the resend button, labels it with 60 seconds and cancels any earlier task. It then
     * schedules a CountdownTask whose first run comes after 1000 ms and which repeats every 1000
     * ms. It needs codeButton, so showPhoneCodeDialog must have run first.
     */
    private void startCountdown() {
        codeButton.setEnabled(false);
        if (task != null)
            task.cancel();

        if (timer == null)
            timer = new Timer();
        countdownSeconds = 60;
        codeButton.setText("(" + countdownSeconds + ")重新发送");
        task = new CountdownTask(this);
        timer.schedule(task, 1000 /*延迟时间*/, 1000/*循环间隔时间*/);

    }

    /**
     * Verifies the SMS code typed for loginMsg; LoginVerifySuccessConsumer and
     * LoginVerifyErrorConsumer decide what follows.
     */
    final void checkCode2(String loginMsg, String phoneCode) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phone", loginMsg);
        paramsMap.put("code", phoneCode);
        addDisposable(RemoteRepository.getInstance().checkCode(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginVerifySuccessConsumer(this), new LoginVerifyErrorConsumer(this)));


    }

    Handler mHandler = new GestureLoginHandler(this);

    /**
     * Sends the gesture deletion request with an empty parameter map; the LoginClose consumers
     * handle the reply.
     */
    final void deleteGesture() {
        Map<String, String> paramsMap = new HashMap<>();
        addDisposable(RemoteRepository.getInstance().delGesture(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginCloseSuccessConsumer(this), new LoginCloseErrorConsumer(this)));


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.e("TAG=B=GestureLoginActivity=onDestroy");
        // Cancelling the Timer ends its scheduled tasks, and clearing the static task and counter
        // keeps a later instance from inheriting them.
        if (timer != null) timer.cancel();
        task = null;
        countdownSeconds = 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause overwrites the global AppConfig.userToken with this literal; nothing in this
        // class restores it on resume.
        AppConfig.userToken = "No";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Raises the global flag on each resume; nothing in this class clears it.
        AppConfig.gestureLoginResumed = true;
    }

    @Override
    protected void initData2(Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvWangjipwd.setOnClickListener(new PhoneCodeClickListener(this));

        tvChangelogin.setOnClickListener(new LogoutClickListener(this));
    }




    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColorInt(
                ContextCompat.getColor(this, R.color.app_theme)).init();

        // The lock view reports to this activity, so onStarted, onProgress and onComplete below
        // receive its events.
        gestureview1.setPainter(new DefaultPainter());
        gestureview1.setGestureLockListener(this);
        UserInfoBean userInfoFormDB = BookDbManager.getInstance().getUserInfoFormDB();
        // The avatar loads only when a stored user row exists; it is cropped to a circle and falls
        // back to the default drawable if loading fails.
        if (userInfoFormDB != null) {
            GlideHelper.with(currentActivity).load(userInfoFormDB.getHeadimg())
                    .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                    .error(R.drawable.morentouxiang).into(ivUserImg);
        }
    }

    /**
     * Wipes the user's local database data, the in-memory user info and two settings, then posts
     * LoginEvent(1) and GotoType(200) on the default EventBus before navigating.
     */
    public void userLogout() {
        BookDbManager.getInstance().clearUserCreateCountAboutData();
        BookDbManager.getInstance().delUserInfoFormDB();
        UserInfoManager.getInstance().clearUserInfo();
        // 删除上传数据库数据
        BookDbManager.getInstance().deleteUploadAllData();
        // 删除所有批注数据
        BookDbManager.getInstance().deleteAllNoteData();
        BookDbManager.getInstance().deleteAllBooks();
        BookDbManager.getInstance().deleteAllSyncData();
        BookDbManager.getInstance().clearCreateBookNum();

        AppSettings.getInstance().resetUnique_code();
        AppSettings.getInstance().saveUserIMSign("");
        EventBus.getDefault().post(new LoginEvent(1));
        // The two starts below run in this order, so LoginActivity is launched last and sits above
        // MainActivity; this screen itself is not finished here.
        EventBus.getDefault().post(new GotoType(200));
        //再次跳转到首页
        startActivity(new Intent(currentActivity, MainActivity.class));
        //再次跳转到登录页
        startActivity(new Intent(currentActivity, LoginActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_gesture;
    }

    // 拦截所有按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true reports each key as handled, so the default Activity key handling is
        // skipped; onComplete calls onBackPressed directly instead.
        return true;
    }

    @Override
    public void onBackPressed() {
        // When MainActivity is in the AppManager stack, or more than one activity is tracked,
        // AppManager finishes an activity with a slide-out. Otherwise MainActivity is started and
        // this screen is left in place.
        if (AppManager.getAppManager().isHaveActivity(MainActivity.class)) {
            AppManager.getAppManager().finishActivity();
            overridePendingTransition(0, R.anim.base_slide_right_out);
        } else if (AppManager.getAppManager().getStackSize() > 1) {
            AppManager.getAppManager().finishActivity();
            overridePendingTransition(0, R.anim.base_slide_right_out);
        } else {
            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
        }
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onProgress(String progress) {

    }

    @Override
    public void onComplete(String gesturePwd) {
        // Patterns shorter than four characters are cleared without comparing; for example, a
        // three-point stroke gets the at-least-four-points tip.
        if (gesturePwd.length() < 4) {
            gestureview1.clearView();
            tvTip.setText("至少连接四个点，请重新绘制");
            tvTip.setTextColor(ContextCompat.getColor(currentActivity, R.color.gesture_error));
            return;
        }
        // Only the MD5 hex of the pattern is compared with the saved value, so that value must
        // come from the same EncryptUtils hash that GestureSetActivity computes.
        if (EncryptUtils.encryptMD5ToString(gesturePwd).equals(AppSettings.getInstance().getGesturePwd())) {
            tvTip.setText("验证成功");
            tvTip.setTextColor(ContextCompat.getColor(currentActivity, R.color.read_font1));
            ToastUtils.showShort("验证成功");

            // A match leaves through the same branching as the back button.
            onBackPressed();

        } else {
            // A wrong pattern keeps this screen open; this method sets no retry limit.
            gestureview1.showErrorStatus(400);
            tvTip.setText("验证错误，请重新绘制");
            tvTip.setTextColor(ContextCompat.getColor(currentActivity, R.color.gesture_error));
        }
    }


    /**
     * Builds the phone-code dialog for loginMsg, which must be non-null because replaceAll is
     * called on it.
     */
    final void showPhoneCodeDialog(String loginMsg) {
        String content = loginMsg;
        // Masks the middle four of eleven digits, for example 12345678901 becomes 123****8901;
        // text without such a run of digits is shown unchanged.
        content = content.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"); //隐藏手机号中间四位。
        View phoneCodeView = LayoutInflater.from(currentActivity).inflate(R.layout.phonecode_dialog, null);
        ((TextView) phoneCodeView.findViewById(R.id.et_phone)).setText(content);
        EditText etPieEdit = phoneCodeView.findViewById(R.id.et_pwd);
        // Kept in the field so startCountdown can later disable and relabel this button.
        codeButton = phoneCodeView.findViewById(R.id.tv_code);
        Button negButton = phoneCodeView.findViewById(R.id.btn_neg);
        Button posButton = phoneCodeView.findViewById(R.id.btn_pos);

        // The resend and confirm listeners share the code EditText and the unmasked number.
        codeButton.setOnClickListener(new SendCodeClickListener(this,etPieEdit,loginMsg));
        negButton.setOnClickListener(new DismissDialogClickListener(this));
        posButton.setOnClickListener(new LoginVerifyClickListener(this,etPieEdit,loginMsg));
        HashMap<String, Object> codeMap = new HashMap<>();
        codeMap.put("width", 330);
        codeMap.put("height", 280);
        // Outside touches and the back key cannot close this dialog; the cancel button or code has
        // to dismiss it.
        codeMap.put("touchOutside", false);
        codeMap.put("setCancelable", false);
        DialogHelper.getInstance().showCDialog(phoneCodeView, currentActivity, codeMap);
        DialogHelper.getInstance().setOnCDDialogDismissListener(new LoginKeyboardDismissListener(this));

        AlertDialog alertDialog = DialogHelper.getInstance().getCDDialog();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText inside the AlertDialog raise the soft
        // keyboard; the null check covers DialogHelper holding no dialog.
        if (alertDialog != null)
            alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The keyboard task runs 100 ms after the dialog is shown, not during the show call.
        new Handler().postDelayed(new LoginShowKeyboardTask(this,etPieEdit), 100);
    }


}
