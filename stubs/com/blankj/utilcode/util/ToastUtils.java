// Stand-in for com.blankj.utilcode.util.ToastUtils (AndroidUtilCode 1.x, support era): toasts with a settable
// gravity and background, shown through android.widget.Toast.
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {

    private static Toast sToast;
    private static int sGravity = -1;
    private static int sXOffset = -1;
    private static int sYOffset = -1;
    private static int sBgResource = -1;

    private ToastUtils() {
    }

    /** Gravity and offsets of the next toasts; -1 for the gravity goes back to the system's place. */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    /** Background drawable of the next toasts; -1 goes back to the system's background. */
    public static void setBgResource(int bgResource) {
        sBgResource = bgResource;
    }

    public static void showShort(CharSequence text) {
        show(text == null ? "null" : text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text == null ? "null" : text, Toast.LENGTH_LONG);
    }

    private static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    private static void show(final CharSequence text, final int duration) {
        final int gravity = sGravity;
        final int xOffset = sXOffset;
        final int yOffset = sYOffset;
        final int bgResource = sBgResource;
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cancel();
                Context context = Utils.getApp();
                Toast toast;
                // With a background set, this stub builds its own TextView with white text. The
                // library keeps the system toast view and its text color.
                if (bgResource != -1) {
                    TextView view = new TextView(context);
                    view.setText(text);
                    view.setTextColor(Color.WHITE);
                    view.setBackgroundResource(bgResource);
                    int pad = (int) (context.getResources().getDisplayMetrics().density * 12);
                    view.setPadding(pad, pad / 2, pad, pad / 2);
                    toast = new Toast(context);
                    toast.setView(view);
                    toast.setDuration(duration);
                } else {
                    toast = Toast.makeText(context, text, duration);
                }
                if (gravity != -1 || xOffset != -1 || yOffset != -1) {
                    toast.setGravity(gravity, xOffset, yOffset);
                }
                sToast = toast;
                toast.show();
            }
        });
    }
}
