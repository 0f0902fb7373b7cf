package com.aldalix.editor.view.mine;

import static org.robolectric.Shadows.shadowOf;

import com.aldalix.editor.bean.LoginBean;
import com.aldalix.editor.bean.UserInfoPackage;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.DatabaseManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.AppHelper;
import com.aldalix.editor.utils.PasswordUtils;
import com.aldalix.editor.utils.mapper.ApiClient;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.server.StubServer;
import com.tencent.qcloud.tim.uikit.TUIKit;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared setup of the Mine screens' tests: the server stand-in, the IM kit, Rx work run in place, and an
 * account made and signed in the way RegisterActivity does it.
 */
public final class MineTestSupport {
    /**
     * Static helpers only.
     */
    private MineTestSupport() {
    }

    /** Starts the server stand-in and runs the screens' io/main-thread work in place. */
    public static void start() throws Exception {
        // The context is set before anything below uses AppHelper.
        AppHelper.getInstance().setContext(RuntimeEnvironment.getApplication());
        startServer();
        // The IM kit as AppApplication starts it, so sign-in and logout reach it.
        TUIKit.init(RuntimeEnvironment.getApplication(), 1400265327, TUIKit.getConfigs());
        // A new event bus, as on a new start: screens of earlier tests stay registered on the old one, and
        // its main-thread poster stays stuck once a test ends before the main looper ran its message.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // ButterKnife's clicks stay off when an earlier test ended before its re-enable post ran.
        Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        // Trampoline runs each task on the calling thread at once, so requests finish before the
        // call returns. stop() removes these hooks again.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // A fresh database, as each test has its own files: the last one stays open in the singletons,
        // and an earlier test's asynchronous writes may still land in it.
        for (Class<?> type : new Class<?>[]{DatabaseManager.class, BookDbManager.class}) {
            // The two managers keep their instance under different field names.
            Field f = type.getDeclaredField(type == DatabaseManager.class ? "mInstance" : "instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // Each test starts signed out, with what SettingActivity.userLogout clears cleared.
        BookDbManager db = BookDbManager.getInstance();
        // These clears run on the instance built anew after the reset above.
        db.clearUserCreateCountAboutData();
        db.delUserInfoFormDB();
        UserInfoManager.getInstance().clearUserInfo();
        db.deleteUploadAllData();
        db.deleteAllNoteData();
        db.deleteAllBooks();
        db.deleteAllSyncData();
        db.clearCreateBookNum();
        AppSettings.getInstance().resetUnique_code();
        AppSettings.getInstance().saveUserIMSign("");
        AppSettings.getInstance().setGesturePwd("");
    }

    /**
     * Starts the server stand-in and points the app's client at it. The client reads the address once,
     * when it is built: one built earlier in this JVM by a test without the server is dropped.
     */
    public static String startServer() throws Exception {
        String url = StubServer.start();
        Field client = ApiClient.class.getDeclaredField("instance");
        client.setAccessible(true);
        ApiClient built = (ApiClient) client.get(null);
        // A client that has not been built yet is left alone. A client built for another address
        // is dropped, together with the repository.
        if (built != null && !url.equals(built.getRetrofit().baseUrl().toString())) {
            client.set(null, null);
            Field repository = RemoteRepository.class.getDeclaredField("instance");
            repository.setAccessible(true);
            repository.set(null, null);
        }
        return url;
    }

    public static void stop() {
        // Removes the scheduler hooks set in start().
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Registers phone/password on the stand-in; returns the login answer. */
    public static LoginBean register(String phone, String password) {
        Map<String, String> form = new HashMap<>();
        form.put("phone", phone);
        // The password is sent through PasswordUtils.passwordEncrypt, as the app sends it.
        form.put("password", PasswordUtils.passwordEncrypt(password));
        form.put("code", "123456");
        form.put("source", "test");
        // Because of the trampoline schedulers, blockingFirst returns as soon as the request has
        // been run.
        return RemoteRepository.getInstance().register(form).blockingFirst();
    }

    /** Registers and keeps the session, profile and IM sign as the register screen does. */
    public static UserInfoBean signIn(String phone) {
        LoginBean login = register(phone, "password123");
        UserInfoBean user = BookDbManager.getInstance().getUserInfoFormDB();
        user.setUid(login.getContent().getUid());
        user.setToken(login.getContent().getToken());
        // The session is stored and set before userInfo() below, so that request goes out as this
        // user.
        BookDbManager.getInstance().saveUserInfoToDB(user);
        UserInfoManager.getInstance().setUserInfo(user);
        UserInfoPackage info = RemoteRepository.getInstance().userInfo().blockingGet();
        UserInfoBean profile = info.getContent();
        // The profile answer's token and uid are replaced with the login's, so that the stored
        // profile keeps the session.
        profile.setToken(login.getContent().getToken());
        profile.setUid(login.getContent().getUid());
        profile.setIsBindPhone(true);
        UserInfoManager.getInstance().setUserInfo(profile);
        BookDbManager.getInstance().saveUserInfoToDB(profile);
        // IM: joined as RegisterActivity.addToIM does, then the sign and login, as LoginSignConsumer2 does after the profile.
        RemoteRepository.getInstance().addToIM().blockingGet();
        String sign = RemoteRepository.getInstance().getSign().blockingGet().getContent().getSign();
        AppSettings.getInstance().saveUserIMSign(sign);
        // With a null callback, the login result is not awaited.
        TUIKit.login(String.valueOf(profile.getUid()), sign, null);
        return profile;
    }

    /** A request form of key/value pairs. */
    public static Map<String, String> form(String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    /**
     * Polls every 20 ms and idles the main looper between polls. Throws AssertionError after 10
     * seconds; an exception from done propagates.
     */
    public static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Clears a static field by name. A field that is not static makes set(null, null) throw
     * NullPointerException.
     */
    public static void resetSingleton(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
