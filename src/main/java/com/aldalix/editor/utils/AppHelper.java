/*
 * Keeps app-wide state behind one lazily created instance (a Context held in a static field and a
 * debug flag) and offers two static reflection helpers: one reads an int constant by field name,
 * the other asks a platform class whether a notch feature is supported.
 */
package com.aldalix.editor.utils;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AppHelper {
    private static AppHelper instance;

    /**
     * Static, so setContext on any instance replaces the single Context that every getContext call
     * returns.
     */
    private static Context context ;

    private boolean  debug ;

    private AppHelper(){}

    public static final int FEATURE_CUTOUT = 0x00000008; //		是否刘海屏

    public static final int FEATURE_NOTCH = 0x00000020; //		是否刘海屏
    public static AppHelper getInstance(){
        if (instance == null){
            instance = new AppHelper();
        }
        return instance;
    }

    public static int getResId(String variableName, Class<?> c) {
        try {
            Field idField = c.getDeclaredField(variableName);
            // Works for static int fields, where the target argument is ignored; a missing field
            // or any reflection error lands in the catch and yields -1.
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static boolean hasNotchAtVivo(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class ftFeature = cl.loadClass("android.util.FtFeature");
            Method get = ftFeature.getMethod("isFeatureSupport", int.class);
            // Static invoke, so the target argument is not used.
            ret = (boolean)get.invoke(ftFeature, FEATURE_NOTCH);
        } catch (Throwable e) {
        }
        // Stays false whenever the class or method cannot be found or the call throws.
        return ret;
    }

    public Context getContext() {
        return context;
    }

    public boolean ismDebug() {
        return debug;
    }

    public void setContext(Context context) {
        AppHelper.context = context;
    }

    public void setmDebug(boolean debug) {
        this.debug = debug;
    }
}
