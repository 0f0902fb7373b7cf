package com.aldalix.editor.utils;

import com.aldalix.editor.BuildConfig;

/**
 * The app's own version, as the build gave it.
 */
public class AppVersionUtils {

    /**
     * The version name of this build, e.g. "3.1.6"; the server reads it from the "source" header.
     */
    public static String getVersionName() {
        // Fixed at build time, so every call returns the same string.
        return BuildConfig.VERSION_NAME;
    }
}
