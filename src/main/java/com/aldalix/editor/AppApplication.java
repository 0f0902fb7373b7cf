/*
 * Sets up the app process at launch. onCreate stores this object in a static field, then
 * initializes the logging helpers, AppSettings' unique code, the chat UI kit, floating windows,
 * analytics and push, social platform keys, the X5 web core, patch loading, the phone-maker push
 * channels and a global RxJava error handler, in that order. getInstance returns the stored
 * object, so it is null until onCreate has run. The helper setup and the push registrations read
 * that field, so they must stay after the assignment.
 */
package com.aldalix.editor;

import android.app.Application;
import android.support.v7.app.AppCompatDelegate;

import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.PushManager;
import com.aldalix.editor.utils.AppHelper;
import com.aldalix.editor.utils.ChannelUtils;
import com.aldalix.editor.utils.LogUtils;
import com.lzf.easyfloat.EasyFloat;
import com.taobao.sophix.SophixManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * 项目初始化相关操作Application
 */
public class AppApplication extends Application {
    private static AppApplication instance;

    private void initUtils() {
        AppHelper.getInstance().setContext(instance);
        // Logging follows the build flag: when BuildConfig.DEBUG is false, both the helper's debug
        // mode and the log switch are off.
        AppHelper.getInstance().setmDebug(BuildConfig.DEBUG);
        com.aldalix.editor.utils.LogUtils.getConfig().setLogSwitch(BuildConfig.DEBUG);
    }

    /**
     * 漂浮窗
     */
    private void initEasyFloat() {
        EasyFloat.init(this, false);
    }

    private void initTuiKit() {
        // Only the main process sets up the chat kit, so any other process of the app skips it.
        if (SessionWrapper.isMainProcess(getApplicationContext())) {
            TUIKitConfigs configs = TUIKit.getConfigs();
            // The same numeric id goes into the SDK config and into TUIKit.init, so a change has
            // to be made in both calls.
            configs.setSdkConfig(new TIMSdkConfig(1400265327));
            TUIKit.init(this, 1400265327, configs);
        }
    }

    /**
     * 初始化友盟相关
     */
    private void initUmeng() {
        String channel = ChannelUtils.getWalleChannel(this, "no_channel");
        UMConfigure.setLogEnabled(BuildConfig.DEBUG);
        LogUtils.error("TAG=初始化友盟渠道channel=" + channel);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        //手动页面统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        PushManager.getInstance().initDoublePushByBuildMode();
    }

    /**
     * 微信、QQ第三方平台设置
     */
    private void initPlatformConfig() {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

    }
    private void initX5() {
        X5InitCallback initCallback = new X5InitCallback(this);
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(),  initCallback);
    }
    public static AppApplication getInstance() {
        return instance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before initUtils and the push registrations below, which read the
        // instance back through the static field.
        instance = this;
        initUtils();
        AppSettings.getInstance().setUnique_code();
        initTuiKit();
        initEasyFloat();
        initUmeng();
        initPlatformConfig();
        initX5();
        // Sophix was already configured and initialized by
        // SophixStubApplication.attachBaseContext, so at this point it only checks for a new patch
        // and loads it.
        SophixManager.getInstance().queryAndLoadNewPatch();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // 此处的appId及appKey在小米官网填写的信息相关
        MiPushRegistar.register(AppApplication.getInstance(),
                "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY");
        HuaWeiRegister.register(AppApplication.getInstance());
        MeizuRegister.register(AppApplication.getInstance(), "YOUR_MEIZU_PUSH_APP_ID", "YOUR_MEIZU_PUSH_APP_KEY");
        // RxJavaPlugins throws IllegalStateException once its plugins are locked down; the catch
        // lets startup go on in that case.
        try {
            RxJavaPlugins.setErrorHandler(new RxErrorHandler(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
