/*
 * Stub application that runs before AppApplication. attachBaseContext installs MultiDex, then
 * gives Sophix hot patching the app's version name and a debug flag and initializes it. The nested
 * RealApplicationStub names AppApplication as the real application through @SophixEntry, and
 * AppApplication.onCreate later asks Sophix for new patches.
 */
package com.aldalix.editor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.support.annotation.Keep;
import android.support.multidex.MultiDex;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

public class SophixStubApplication extends SophixApplication {
    private final String tag = "SophixStubApplication";
    @Keep
    @SophixEntry(AppApplication.class)
    static class RealApplicationStub {
    }

    /**
     * 初始化阿里热补丁
     */
    private void initSophix() {
        String appVersion = "0.0.0";
        try {
            // If the package lookup throws, appVersion stays "0.0.0".
            appVersion = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0)
                    .versionName;
        } catch (Exception e) {
        }

        // The debuggable bit comes from the manifest flags. Debug mode and full logging are turned
        // on only when it is set.
        final boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        final SophixManager instance = SophixManager.getInstance();
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData(null, null, null)
                .setEnableDebug(debuggable)
                .setPatchLoadStatusStub(new SophixPatchLoadListener(this));
        if (debuggable) {
            instance.setEnableFullLog();
        }
        instance.initialize();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);//兼容多dex
        initSophix();
    }

}
