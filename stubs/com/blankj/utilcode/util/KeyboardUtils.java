// Stand-in for com.blankj.utilcode.util.KeyboardUtils (AndroidUtilCode 1.x): shows, hides and watches the soft input.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

public final class KeyboardUtils {

    /** Hidden heights below this (bars, rounding) don't count as an open keyboard. */
    private static final int MIN_SOFT_INPUT_HEIGHT_DP = 100;

    private KeyboardUtils() {
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    public static void showSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView().findFocus();
        }
        if (view == null) {
            view = new View(activity);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            ((FrameLayout) activity.findViewById(android.R.id.content)).addView(view, 0, 0);
        }
        showSoftInput(view);
    }

    public static void showSoftInput(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = imm();
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = imm();
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void toggleSoftInput() {
        InputMethodManager imm = imm();
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public static boolean isSoftInputVisible(Activity activity) {
        return getHiddenHeight(activity.getWindow()) > 0;
    }

    /**
     * Calls the listener with the keyboard's height (0 when hidden) each time the window's visible
     * area changes height.
     */
    public static void registerSoftInputChangedListener(Activity activity,
                                                        final OnSoftInputChangedListener listener) {
        final Window window = activity.getWindow();
        final FrameLayout content = window.findViewById(android.R.id.content);
        final int[] last = {getHiddenHeight(window)};
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = getHiddenHeight(window);
                if (last[0] != height) {
                    listener.onSoftInputChanged(height);
                    last[0] = height;
                }
            }
        });
    }

    /** How much of the window's bottom the soft input covers, in pixels; 0 when closed. */
    private static int getHiddenHeight(Window window) {
        View decor = window.getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int hidden = Math.abs(decor.getBottom() - visible.bottom);
        float density = decor.getResources().getDisplayMetrics().density;
        return hidden > MIN_SOFT_INPUT_HEIGHT_DP * density ? hidden : 0;
    }

    private static InputMethodManager imm() {
        return (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
