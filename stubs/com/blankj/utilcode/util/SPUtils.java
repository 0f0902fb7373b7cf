// Stand-in for com.blankj.utilcode.util.SPUtils (AndroidUtilCode 1.x): key/value settings kept in SharedPreferences.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class SPUtils {

    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();

    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The default store ("spUtils"). */
    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    private static synchronized SPUtils getInstance(String name) {
        SPUtils sp = INSTANCES.get(name);
        if (sp == null) {
            sp = new SPUtils(name);
            INSTANCES.put(name, sp);
        }
        return sp;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** The stored string, or null when the key was never put (the app's callers test for null). */
    public String getString(String key) {
        return sp.getString(key, null);
    }
}
