/*
 * Drives a login chain on the main thread: password login, saving uid and token, fetching the
 * profile, IM registration, fetching an IM sign and IM login. Each request runs on the io
 * scheduler, delivers on the main thread, and its Disposable goes to the stored activity, which
 * every call casts to MainActivity. The singleton holds the latest activity, a one-shot IM retry
 * flag and an optional profile merged in by finishLogin.
 */
package com.aldalix.editor.database;

import android.app.Activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.LoginBean;
import com.aldalix.editor.bean.LoginEvent;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.utils.PasswordUtils;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.main.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginManager {
    private static volatile LoginManager instance;
    /**
     * Updated by each getInstance call with a non-null activity; used for the progress dialog and
     * for registering disposables.
     */
    Activity activity;
    /**
     * Read and cleared by LoginImCallback, so at most one sign re-fetch follows IM login failures.
     */
    boolean signRetryPending = true;
    /**
     * When non-null at finishLogin, receives the current token and uid, is marked phone-bound and
     * becomes the saved user.
     */
    UserInfoBean userInfo;

    private LoginManager(Activity activity){
        this.activity = activity;
    }

    public static LoginManager getInstance(Activity activity) {
        // The outer null check returns an existing instance as is, so getInstance(null) then
        // leaves its activity unchanged; getInstance(act) points the instance at act.
        if (LoginManager.instance == null) {
            Class<LoginManager> clazz =LoginManager.class;
            synchronized (clazz) {
                // A null activity replaces an existing instance even when one is set; a non-null
                // activity is attached to the existing instance below.
                if (LoginManager.instance == null || activity == null) {
                    LoginManager.instance = new LoginManager(activity);
                }
            }
        }
        if (activity != null) {
            LoginManager.instance.activity = activity;
        }
        return LoginManager.instance;
    }


    /**
     * 自动登录
     */
    public void autoLogin() {
        // Checks the phone and password constants, then posts them; success goes to saveLoginInfo,
        // a server-side error shows the server's message, and a thrown error shows a generic
        // toast.
        if (StringUtils.isEmpty("13800000000")) {
            ToastUtils.showShort("手机号不正确");
        } else  if (StringUtils.isEmpty("YOUR_PASSWORD")) {
            ToastUtils.showShort("密码错误");
        } else {
            // Only the encrypted form is sent under the password key.
            String pwd = PasswordUtils.passwordEncrypt("YOUR_PASSWORD");
            Map<String, String> mapParams = new HashMap<>();
            mapParams.put("phone", "13800000000");
            mapParams.put("password", pwd);
            // The dialog stays open across the whole chain; each failure branch, and finishLogin,
            // dismisses it.
            DialogHelper.getInstance().showProgressDialog(activity, "");
            Disposable disposable = RemoteRepository.getInstance()
                    .login(mapParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loginBean -> {
                        if (loginBean.noError()) {
                            saveLoginInfo(loginBean);
                        } else {
                            DialogHelper.getInstance().dismissProgressDialog();
                            ToastUtils.showShort(loginBean.getMsg());
                        }
                    }, throwable -> {
                        DialogHelper.getInstance().dismissProgressDialog();
                        ToastUtils.showShort("登录异常");
                        throwable.printStackTrace();
                    });
            ((MainActivity)activity).addDisposable(disposable);
        }

    }

    private void saveLoginInfo(LoginBean loginBean) {
        // Updates the stored user record with the server's uid and token, then loads the profile;
        // LoginSuccessConsumer continues the chain and ErrorDismissConsumer handles failure.
        UserInfoBean user = BookDbManager.getInstance().getUserInfoFormDB();//获取数据库中的用户信息
        user.setUid(loginBean.getContent().getUid());
        user.setToken(loginBean.getContent().getToken());

        BookDbManager.getInstance().saveUserInfoToDB(user);
        UserInfoManager.getInstance().setUserInfo(user);
        // The uid is re-read from the database after the save, so it matches what was just stored.
        int uid = BookDbManager.getInstance().getUserInfoFormDB().getUid();//获取用户id
        Disposable userInfoDisposable = RemoteRepository.getInstance()
                .userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSuccessConsumer(this, uid), new ErrorDismissConsumer(this));
        ((MainActivity)activity).addDisposable(userInfoDisposable);
    }

    /**
     * isAddChat is passed through to BeanResultConsumer; errors go to LoginErrorConsumer.
     */
    public void addToIM(int isAddChat) {
        Disposable disposable = RemoteRepository.getInstance()
                .addToIM()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BeanResultConsumer(this, isAddChat),new LoginErrorConsumer(this));
        ((MainActivity)activity).addDisposable(disposable);
    }


    /**
     * Requests an IM sign for uid; LoginSignConsumer logs into IM with it, and LoginImCallback can
     * call this once more after an IM failure.
     */
    final void fetchSign(int uid) {
        Disposable disposable = RemoteRepository.getInstance()
                .getSign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSignConsumer(this,uid),new LoginErrorConsumer2(this));
        ((MainActivity)activity).addDisposable(disposable);
    }

    /**
     * Called by LoginSignConsumer right after it starts IM login and again by LoginImCallback on
     * success. Token and uid come from UserInfoManager, filled by saveLoginInfo; the LoginEvent is
     * posted only when userInfo is set, while the toast and dismissal run either way.
     */
    final void finishLogin() {
        if (userInfo != null) {
            String token = UserInfoManager.getInstance().getUserInfo().getToken();
            int uid = UserInfoManager.getInstance().getUserInfo().getUid();
            LogUtils.e(token+" ; "+uid+"; "+userInfo.getAuthor_name());
            this.userInfo.setToken(token);
            this.userInfo.setUid(uid);
            this.userInfo.setIsBindPhone(true);
            UserInfoManager.getInstance().setUserInfo(this.userInfo);
            BookDbManager.getInstance().saveUserInfoToDB(this.userInfo);
            EventBus.getDefault().post(new LoginEvent(0));
        }
        ToastUtils.showShort("登录成功");
        DialogHelper.getInstance().dismissProgressDialog();
    }
}
