// Stand-in for com.blankj.utilcode.util.Utils (AndroidUtilCode, support era): the application context the other utils use.
package com.blankj.utilcode.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class Utils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Utils() {
    }

    /** The application the framework holds for this process. */
    public static Application getApp() {
        // This stub has no init(Application); the app always comes from reflection.
        Application app = fromFramework("android.app.ActivityThread", "currentApplication");
        if (app == null) {
            app = fromFramework("android.app.AppGlobals", "getInitialApplication");
        }
        if (app == null) {
            throw new NullPointerException("Utils: no application yet");
        }
        return app;
    }

    static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    private static Application fromFramework(String className, String method) {
        try {
            Object app = Class.forName(className).getMethod(method).invoke(null);
            return (Application) app;
        } catch (Exception e) {
            return null;
        }
    }
}
