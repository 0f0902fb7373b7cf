/*
 * Lazily created singleton that sets up and toggles push notifications. initUmengPush, reached
 * through initDoublePushByBuildMode, obtains the PushAgent, configures sound, no-disturb,
 * notification count and handlers, and registers the device; setAlias needs that agent to exist
 * first or it only logs. startPush and endPush branch on Build.MANUFACTURER: on the MiPush
 * vendor's devices endPush unregisters MiPush and startPush does nothing, while other devices
 * enable or disable the Umeng agent. isAppIsInBackground is a separate check of whether this
 * package runs in the foreground.
 */
package com.aldalix.editor.database;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.aldalix.editor.AppApplication;
import com.aldalix.editor.receiver.CustomMessageHandler;
import com.aldalix.editor.utils.LogUtils;
import com.umeng.message.PushAgent;
import com.xiaomi.mipush.sdk.MiPushClient;

public class PushManager
{

    private static PushManager instance;
    private Activity activity;
    private String pushToken;
    /**
     * Stays null until initUmengPush obtains an agent; setAlias checks it before use.
     */
    PushAgent pushAgent;

    private PushManager()
    {
    }

    public static PushManager getInstance()
    {
        if (instance == null)
            instance = new PushManager();
        return instance;
    }

    public void endPush()
    {
        String s = Build.MANUFACTURER;
        // The comparison is exact and case-sensitive on the manufacturer string.
        if (!TextUtils.isEmpty(s) && TextUtils.equals(s, "Xiaomi"))
            MiPushClient.unregisterPush(AppApplication.getInstance());
        else
            PushAgent.getInstance(AppApplication.getInstance()).disable(new PushDisableCallback(this));
    }

    public void initDoublePushByBuildMode()
    {
        String s = Build.MANUFACTURER;
        LogUtils.error("TAG==初始化友盟推送");
        initUmengPush();
    }

    public void initMiPush()
    {
    }

    public void initUmengPush()
    {
        CustomMessageHandler custommessagehandler = new CustomMessageHandler();
        try
        {
            // If getInstance throws, the exception is only printed and the null check below stops
            // setup while no agent exists.
            pushAgent = PushAgent.getInstance(AppApplication.getInstance());
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        if (pushAgent == null)
            return;
        pushAgent.setNotificationPlaySound(1);
        pushAgent.setNoDisturbMode(0, 0, 0, 0);
        pushAgent.setDisplayNotificationNumber(3);
        pushAgent.setMessageHandler(custommessagehandler);
        PushClickHandler pushclickhandler = new PushClickHandler(this);
        pushAgent.setNotificationClickHandler(pushclickhandler);
        // Registration completes asynchronously; its result reaches only PushRegisterCallback,
        // which logs it.
        pushAgent.register(new PushRegisterCallback(this));
    }


    public boolean isAppIsInBackground(Context context)
    {
        ActivityManager activitymanager = (ActivityManager) context.getSystemService(
            "activity");
        boolean inBackground = true;
        // From API 21 getRunningTasks returns only the caller's own tasks, so running processes
        // are scanned instead; older versions check the top activity of the most recent task.
        if (android.os.Build.VERSION.SDK_INT > 20)
        {
            // Foreground if any process of this package has foreground importance
            for (ActivityManager.RunningAppProcessInfo runningappprocessinfo : activitymanager.getRunningAppProcesses())
            {
                if (runningappprocessinfo.importance == 100)
                {
                    // One process can host several packages, so each name in pkgList is compared
                    // with this app's package.
                    for (String pkg : runningappprocessinfo.pkgList)
                    {
                        if (pkg.equals(context.getPackageName()))
                            inBackground = false;
                    }
                }
            }
        }
        else if (activitymanager.getRunningTasks(1).get(0).
                topActivity.getPackageName().equals(context.getPackageName()))
        {
            inBackground = false;
        }
        return inBackground;
    }

    public void setAlias(String s)
    {
        if (pushAgent != null)
        {
            pushAgent.setAlias(s, "editor", new AliasCallback(this));
        } else
        {
            LogUtils.error("TAG=setAlias=mPushAgent=null");
            return;
        }
    }

    public void startPush()
    {
        String s = Build.MANUFACTURER;
        if (TextUtils.isEmpty(s) || !TextUtils.equals(s, "Xiaomi"))
            PushAgent.getInstance(AppApplication.getInstance()).enable(new PushEnableCallback(this));
    }
}
