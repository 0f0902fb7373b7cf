/*
 * Phone registration screen that runs a chain of RxJava requests, each callback starting the next
 * step. A slide-puzzle dialog is loaded and checked, and the server may then send an SMS code and
 * start a 60-second resend countdown. Registration then stores the returned uid and token, loads
 * the full profile, and finishes login via helper consumer classes that call back into
 * package-visible methods here. Every subscription is registered with addDisposable, and the text
 * watchers and focus and clear listeners are attached in initView. The countdown state is kept in
 * static fields, which onDestroy resets.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.base.BaseActivity;
import com.aldalix.editor.bean.LoginBean;
import com.aldalix.editor.bean.LoginEvent;
import com.aldalix.editor.custom.pictureCheck.DragImageView;
import com.aldalix.editor.database.AppManager;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.ChannelUtils;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.PasswordUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.main.activity.MainActivity;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity {

  /**
   * Static, so the remaining seconds and the running task are shared by all instances and outlive
   * a single activity; onDestroy resets both.
   */
  static int countdown;
  static TimerTask countdownTask;
  @BindView(R.id.et_phone)
  EditText etPhone;
  @BindView(R.id.iv_deletePhone)
  ImageView ivDeletePhone;
  @BindView(R.id.et_code)
  EditText etCode;
  @BindView(R.id.tv_code)
  TextView tvCode;
  @BindView(R.id.iv_deleteCode)
  ImageView ivDeleteCode;
  @BindView(R.id.et_pwdFirst)
  EditText etPwdFirst;
  @BindView(R.id.iv_delete_pwdFirst)
  ImageView ivDeletePwdFirst;
  @BindView(R.id.et_pwdSecond)
  EditText etPwdSecond;
  @BindView(R.id.iv_delete_pwdSecond)
  ImageView ivDeletePwdSecond;
  @BindView(R.id.ll)
  LinearLayout ll;
  @BindView(R.id.tv_reg)
  TextView tvReg;
  private DragImageView dragImageView;
  /**
   * The handler is created with this activity and held for the activity's lifetime.
   */
  Handler mHandler = new CodeCountdownHandler(RegisterActivity.this);
  Timer timer;
  /**
   * Puzzle session key from loadTnCode. checkTnCode sends it back so the server can match the drag
   * offset to the image it served; it stays null until the first puzzle has loaded.
   */
  private String memKey;
  boolean agreeFlag = true;
  boolean maleFlag = true;
  /**
   * Full profile set by RegisterUserInfoConsumer after the profile request succeeds;
   * onLoginSuccess only saves and navigates when it is non-null.
   */
  UserInfoBean userInfo;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_register;
  }

  @Override
  protected void initView() {
    super.initView();
    tvCode.setOnClickListener(new RegisterNextClickListener(this));
    tvReg.setOnClickListener(new RegisterClickListener(this));
    addTextWatchers();
  }

  @Override
  protected void initListener() {
    super.initListener();
    hideDriverLine();
    setBackIcon(R.drawable.icon_close);
    ImmersionBar.with(this).statusBarDarkFont(true,
      0.2f).statusBarColorInt(ContextCompat.getColor(this, R.color.app_theme)).init();
    // The send-code button starts disabled; startCountdown disables it again while a countdown
    // runs.
    tvCode.setEnabled(false);
  }

  @Override
  protected void initData2(Bundle savedInstanceState) {
    super.initData2(savedInstanceState);
  }

  /**
   * Package-level static bridge that lets helper classes call the private checkTnCode with the
   * puzzle's drag offset.
   */
  static void access$3600(RegisterActivity activity, String dragOffset) {
    activity.checkTnCode(dragOffset);
  }

  /**
   * Package-level static bridge that lets the register consumer hand a successful LoginBean to the
   * private doUserLoginSuccess.
   */
  static void access$3700(RegisterActivity activity, LoginBean bean) {
    activity.doUserLoginSuccess(bean);
  }

  /**
   * 输入是否完整：手机号11位、验证码6位、两次密码均不少于8位
   */
  final boolean isInputComplete() {
    if (etPwdSecond != null && etPwdFirst != null && etCode != null && etPhone != null) {
      String phone = etPhone.getText().toString().trim();
      String code = etCode.getText().toString().trim();
      String pwdFirst = etPwdFirst.getText().toString().trim();
      String pwdSecond = etPwdSecond.getText().toString().trim();
      // The lengths are counted after trim, so "138 0000 0000 " counts its inner spaces and has 13
      // characters, which fails. A 6-digit code with two 8-character passwords passes even before
      // the passwords are compared.
      if (phone.length() == 11 && code.length() == 6 && pwdFirst.length() >= 8 && pwdSecond.length() >= 8) {
        return true;
      }
    }
    return false;
  }

  /**
   *  注册按钮点击逻辑
   */
  final void onRegisterClick() {
    String pwdFirst = etPwdFirst.getText().toString().trim();
    String pwdSecond = etPwdSecond.getText().toString().trim();
    String code = etCode.getText().toString().trim();
    String phone = etPhone.getText().toString().trim();
    // The match check runs only here, on click, because isInputComplete checks lengths only.
    if (!pwdFirst.equals(pwdSecond)) {
      ToastUtils.showShort("两次密码输入不一致");
      return;
    }
    // Only the first password is encrypted, because the check above has already proved both are
    // equal.
    String passwordEncrypt = PasswordUtils.passwordEncrypt(pwdFirst);
    doRegister(code, phone, passwordEncrypt);
  }

  private void doRegister(String code, String phone, String passEn) {
    // The progress dialog opened here is closed by the success path in onLoginSuccess or by the
    // error consumers.
    DialogHelper.getInstance().showProgressDialog(currentActivity, "");
    Map<String, String> params = new HashMap<>();
    params.put("code", code);//验证码
    params.put("phone", phone);//手机号
    params.put("password", passEn);//密码
    // "no_channel" is the fallback source value when the install carries no channel tag.
    String walleChannel = ChannelUtils.getWalleChannel(this, "no_channel");
    params.put("source", walleChannel);
    Disposable disposable = RemoteRepository.getInstance()
      .register(params)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        new RegisterLoginConsumer(this),
        new RegisterProgressErrorConsumer(this)
      );
    addDisposable(disposable);
  }

  private void doUserLoginSuccess(LoginBean bean) {
    BookDbManager instance = BookDbManager.getInstance();
    //数据库保存uid，token
    UserInfoBean userInfoFormDB = BookDbManager.getInstance().getUserInfoFormDB();
    userInfoFormDB.setUid(bean.getContent().getUid());
    userInfoFormDB.setToken(bean.getContent().getToken());
    instance.saveUserInfoToDB(userInfoFormDB);
    //设置当前内存用户信息
    UserInfoManager.getInstance().setUserInfo(userInfoFormDB);
    //加载用户具体信息
    int dbUid = BookDbManager.getInstance().getUserInfoFormDB().getUid();
    Disposable subscribe = RemoteRepository.getInstance()
      .userInfo()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        new RegisterUserInfoConsumer(this, dbUid),
        new RegisterErrorConsumer3(this)
      );
    addDisposable(subscribe);
  }

  /**
   * Copies the token and uid from the in-memory user onto the freshly loaded profile and marks the
   * phone as bound. It then persists the profile, broadcasts a LoginEvent, opens MainActivity and
   * closes the other activities. If userInfo is null the toast still reports success, but nothing
   * is saved and the screen stays open.
   */
  final void onLoginSuccess() {
    String token = UserInfoManager.getInstance().getUserInfo().getToken();
    int uid = UserInfoManager.getInstance().getUserInfo().getUid();
    if (userInfo != null) {
      userInfo.setToken(token);
      userInfo.setUid(uid);
      userInfo.setIsBindPhone(true);
      UserInfoManager.getInstance().setUserInfo(userInfo);
      BookDbManager.getInstance().saveUserInfoToDB(userInfo);
      EventBus.getDefault().post(new LoginEvent(0));
      startActivity(new Intent(this, MainActivity.class));
      AppManager.getAppManager().finishAllActivityNoMain();
    }
    LogUtils.e("TAG=IM=登录成功");
    ToastUtils.showShort("登录成功");
    DialogHelper.getInstance().dismissProgressDialog();
  }

  /**
   * Fetches the sign data and passes the uid on to RegisterSignConsumer; failures go to
   * RegisterBindErrorConsumer.
   */
  final void loadSign(int uid) {
    addDisposable(RemoteRepository.getInstance().getSign()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new RegisterSignConsumer(this, uid), new RegisterBindErrorConsumer(this)));
  }

  /**
   * 获取图形校验码
   */
  final void showCheckPicDialog() {

    // The dialog view is inflated first so that dragImageView exists before loadTnCode's response
    // tries to fill it.
    View contentView = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_check_pic,
      null);
    dragImageView = (DragImageView) contentView.findViewById(R.id.dragView);
    dragImageView.setDragListenner(new RegisterDragListener(this));
    // The puzzle request is started before the dialog is shown; the images fill in when the
    // response arrives on the main thread.
    loadTnCode();
    HashMap<String, Object> aDialogParamsMap = new HashMap<String, Object>();
    aDialogParamsMap.put("width", 270);
    aDialogParamsMap.put("touchOutside", true);
    aDialogParamsMap.put("setCancelable", true);
    DialogHelper.getInstance().showCDialog(contentView, currentActivity, aDialogParamsMap);
  }

  private void addTextWatchers() {
    etPhone.addTextChangedListener(new RegisterPhoneTextWatcher(this));
    etCode.addTextChangedListener(new RegisterCodeTextWatcher(this));
    etPwdFirst.addTextChangedListener(new RegisterPwdFirstTextWatcher(this));
    etPwdSecond.addTextChangedListener(new RegisterPwdSecondTextWatcher(this));
    etPhone.setOnFocusChangeListener(new RegisterPhoneFocusListener(this));
    etCode.setOnFocusChangeListener(new RegisterCodeFocusListener(this));
    etPwdFirst.setOnFocusChangeListener(new RegisterFirstPwdFocusListener(this));
    etPwdSecond.setOnFocusChangeListener(new RegisterSecondPwdFocusListener(this));
    ivDeletePhone.setOnClickListener(new RegisterPhoneClearListener(this));
    ivDeleteCode.setOnClickListener(new RegisterCodeClearListener(this));
    ivDeletePwdFirst.setOnClickListener(new ClearPasswordClickListener(this));
    ivDeletePwdSecond.setOnClickListener(new ClearSecondPwdListener(this));
  }

  /**
   * 加载图片校验码
   */

  private void loadTnCode() {
    // Any failure is silent: an error response, empty content, an unsuccessful result or a thrown
    // error leaves the dialog without images.
    Disposable subScribe =
      RemoteRepository.getInstance()
        .tncode()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(bean -> {
          if (!bean.noError() || bean.getContent() == null) {
            return;
          }
          if (bean.getContent().isSuccess()) {
            memKey = bean.getContent().getMemkey();
            String base64Image = bean.getContent().getImages();
            String im_slide = bean.getContent().getIm_slide();
            // Both fields are base64 images, one for the background and one for the sliding piece.
            // The background bitmap is passed twice to setUp.
            byte[] decode = Base64.decode(base64Image, Base64.DEFAULT);
            byte[] decode1 = Base64.decode(im_slide, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            Bitmap bitmap1 = BitmapFactory.decodeByteArray(decode1, 0, decode1.length);
            // Guarded because dragImageView is set only by showCheckPicDialog.
            if (dragImageView != null) dragImageView.setUp(bitmap, bitmap1, bitmap, 1f);
          }
        }, (o) -> o.printStackTrace());
    addDisposable(subScribe);
  }

  private void checkTnCode(String drag_offset) {
    Map<String, String> params = new HashMap<>();
    // memKey is null if no puzzle has loaded yet, and the server receives it as sent.
    params.put("memkey", memKey);
    params.put("tn_r", drag_offset);
    String phone = etPhone.getText().toString().trim();
    params.put("phone", phone); //手机号
    Disposable disposable = RemoteRepository.getInstance()
      .checkTnCode(params)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(bean -> {
        if (bean.noError() && bean.getContent() != null) {
          if (bean.getContent().isSuccess()) {
            if (dragImageView != null) {
              dragImageView.ok();
              // The dialog is closed 400 ms after the puzzle is marked ok, not at once.
              new Handler().postDelayed(new DismissCDialogRunnable(this),
                400);
              // The SMS countdown starts only when the server reports that it actually sent a
              // code; the toast shows the server's codemsg either way.
              if (bean.getContent().isSendcode()) {
                startCountdown();
              }
              ToastUtils.showShort(bean.getContent().getCodemsg());
            }
          } else {
            // Both a failed check and an error or empty response mark the puzzle as failed, so the
            // user can drag again.
            if (dragImageView != null) dragImageView.fail();
          }
        } else {
          if (dragImageView != null) dragImageView.fail();
        }
      }, e -> e.printStackTrace());
    addDisposable(disposable);
  }

  /**
   *  发送手机验证码
   */
  private void sendSmsCode() {
    String phone = etPhone.getText().toString().trim();
    // An empty phone field stops here with no request; the length is not checked.
    if (TextUtils.isEmpty(phone)) return;

    Map<String, String> params = new HashMap<>();
    params.put("phone", phone);   //手机号
    Disposable disposable = RemoteRepository.getInstance()
      .sendCode(params)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new RegisterSendCodeConsumer(this),
        new RegisterSendCodeErrorConsumer(this));
    addDisposable(disposable);
  }

  /**
   *  开始手机验证码倒计时
   */
  private void startCountdown() {
    tvCode.setEnabled(false);
    // Cancelling the old task first keeps two tasks from both decrementing the shared countdown,
    // for example after a second successful puzzle check.
    if (countdownTask != null) countdownTask.cancel();
    // One Timer is reused across restarts; only the task is replaced.
    if (timer == null) timer = new Timer();

    // The button shows "(60)重新发送" at once. The task then runs every 1000 ms, starting after a 1000
    // ms delay, so the first update comes one second later.
    countdown = 60;
    tvCode.setText("(" + countdown + ")" + "重新发送");
    countdownTask = new ResetCountdownTask(this);
    timer.schedule(countdownTask, 1000, 1000);
  }

  final void upImLoginErrorInfo(String uid, String message) {
    Map<String, String> params = new HashMap<String, String>();
    params.put("uid", uid);//uid
    params.put("error_code", message);
    params.put(
      "create_time",
      System.currentTimeMillis() / 1000 + ""
    );
    addDisposable(
      RemoteRepository.getInstance().upImLoginErrorInfo(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          (r) -> {
          },
          (e) -> e.printStackTrace()
        )
    );
  }

  /**
   * Joins the user to the chat service; RegisterResultConsumer receives the uid to continue the
   * login chain, and RegisterErrorConsumer2 handles failure.
   */
  public void addToIM(int uid) {
    Disposable disposable = RemoteRepository.getInstance()
      .addToIM()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        new RegisterResultConsumer(this, uid),
        new RegisterErrorConsumer2(this)
      );
    addDisposable(disposable);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the annotated view fields to this activity's inflated layout.
    ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    // The static countdown fields outlive the activity, so they are reset here. Otherwise a new
    // RegisterActivity could see a stale task or count.
    if (timer != null) timer.cancel();
    countdownTask = null;
    countdown = 0;
    super.onDestroy();
  }
}
