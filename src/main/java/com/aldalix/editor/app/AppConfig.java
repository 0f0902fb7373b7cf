package com.aldalix.editor.app;

import android.os.Environment;

import java.io.File;

/**
 * App-wide mutable state shared between screens, plus the download folders.
 */
public class AppConfig {

    /** Folder the update apk is downloaded to. */
    public static String apkDir = Environment.getExternalStorageDirectory().getPath() + File.separator
            + "aldalix" + File.separator + "apk";
    /** OkHttp cache folder for images. */
    public static String okhttpImgDir = Environment.getExternalStorageDirectory().getPath() + File.separator
            + "aldalix" + File.separator + "okhttpImg";
    /**
     * Equals File.separator, which is "/" on Android.
     */
    public static String fileSeparator = File.separator;

    /** Simple name of the activity last brought to the front, or "No" after a screen that skips the gesture lock. */
    public static String userToken;
    /** Book picked in the outline screen. */
    public static String deviceId;
    /** The user's signature as last edited. */
    public static String deviceName;

    /**
     * Chapters created and updated before this time (seconds) are shown with added first-line
     * indents; 0 treats no chapter as old.
     */
    public static int seed = 0;

    /** Word-count deltas (all characters / without punctuation) not yet reported. */
    public static int counterB;
    /**
     * Pairs with counterB and holds the delta counted without punctuation.
     */
    public static int counterC;

    /** Set by the reader menu: the book changed while reading. */
    public static boolean loginFlagA;
    /** Set by the reader: the editor must reload on return. */
    public static boolean loginFlagB;
    /** The shelf is in edit mode. */
    public static boolean loginFlagC;
    /** The outline screen was left by its back button. */
    public static boolean loginFlagD;
    /** The app went to the background. */
    public static boolean loginFlagE;
    /** The book cover was changed. */
    public static boolean loginFlagF;
    /** A new friend message may be announced. */
    public static boolean enabledFlag = true;
    /**
     * Starts false, as does every flag here except enabledFlag. All of these values last only as
     * long as the process.
     */
    public static boolean gestureLoginResumed;
}
