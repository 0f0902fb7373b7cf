// Small working replacement for ImmersionBar (com.gyf.immersionbar, served only in an AndroidX form): tells a notch (display cutout) on the activity's window.
package com.gyf.immersionbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class NotchUtils {
    private NotchUtils() {
    }

    public static boolean hasNotchScreen(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
