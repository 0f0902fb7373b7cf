/*
 * Thin wrapper around one SharedPreferences file, IReader_pref, shared through a lazily created
 * singleton. Reads pass straight through with defaults supplied by the caller, except strings,
 * which default to "". Every put goes through one reused Editor and is committed synchronously
 * before the method returns.
 */
package com.aldalix.editor.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.aldalix.editor.utils.AppHelper;

//偏好设置

public class PrefsHelper {

    private static final String PREFS_NAME = "IReader_pref";
    /**
     * Created once and reused for every write; because each put commits at once, no pending edits
     * carry over between calls.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPrefs;

    private static PrefsHelper instance;

    private PrefsHelper() {
        //偏好设置，键值保存
        sharedPrefs = AppHelper.getInstance().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        editor = sharedPrefs.edit();
    }

    public static PrefsHelper getInstance() {
        if (instance == null) {
            synchronized (PrefsHelper.class) {
                if (instance == null) {
                    instance = new PrefsHelper();
                }
            }
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sharedPrefs.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sharedPrefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sharedPrefs.getLong(key, defValue);
    }

    public String getString(String key) {
        // A missing key reads as "" rather than null, which is why callers test the result with
        // TextUtils.isEmpty.
        return sharedPrefs.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        // commit writes synchronously on the calling thread, and its boolean success result is
        // discarded.
        editor.commit();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

}
