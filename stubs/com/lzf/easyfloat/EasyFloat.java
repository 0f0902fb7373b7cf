// Small working replacement for EasyFloat (com.lzf.easyfloat, not served by a registry): app float views, each under a tag, added to the application's WindowManager as an overlay window
// (shown once the float window permission is given), hidden, shown again and dismissed, with the enter and
// exit animations of an OnAppFloatAnimator.
package com.lzf.easyfloat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnAppFloatAnimator;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.lzf.easyfloat.interfaces.OnPermissionResult;
import com.lzf.easyfloat.permission.PermissionUtils;

import java.util.HashMap;
import java.util.Map;

public final class EasyFloat {
    private static final String DEFAULT_TAG = "default";
    private static final Map<String, Window> FLOATS = new HashMap<>();
    private static Application application;
    private static boolean debug;

    private EasyFloat() {
    }

    private static final class Window {
        final View view;
        final WindowManager.LayoutParams params;
        final WindowManager windowManager;
        final Builder builder;

        Window(View view, WindowManager.LayoutParams params, WindowManager windowManager, Builder builder) {
            this.view = view;
            this.params = params;
            this.windowManager = windowManager;
            this.builder = builder;
        }
    }

    public static void init(Application app, boolean isDebug) {
        application = app;
        debug = isDebug;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    private static String tag(String tag) {
        return tag != null ? tag : DEFAULT_TAG;
    }

    public static View getAppFloatView(String tag) {
        Window w = FLOATS.get(tag(tag));
        return w != null ? w.view : null;
    }

    public static boolean appFloatIsShow(String tag) {
        Window w = FLOATS.get(tag(tag));
        return w != null && w.view.getVisibility() == View.VISIBLE;
    }

    public static void hideAppFloat(String tag) {
        Window w = FLOATS.get(tag(tag));
        if (w != null) {
            w.view.setVisibility(View.GONE);
        }
    }

    public static void showAppFloat(String tag) {
        Window w = FLOATS.get(tag(tag));
        if (w != null) {
            w.view.setVisibility(View.VISIBLE);
        }
    }

    public static void dismissAppFloat(String tag) {
        final Window w = FLOATS.remove(tag(tag));
        if (w == null) {
            return;
        }
        Animator exit = w.builder.animator != null
                ? w.builder.animator.exitAnim(w.view, w.params, w.windowManager, w.builder.sidePattern) : null;
        if (exit == null) {
            w.windowManager.removeView(w.view);
            return;
        }
        exit.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (w.view.getParent() != null) {
                    w.windowManager.removeView(w.view);
                }
            }
        });
        exit.start();
    }

    public static final class Builder {
        private final Activity activity;
        private String tag = DEFAULT_TAG;
        private int layoutId;
        private OnInvokeView invokeView;
        private SidePattern sidePattern = SidePattern.DEFAULT;
        private int gravity = Gravity.TOP | Gravity.START;
        private int offsetX;
        private int offsetY;
        private OnAppFloatAnimator animator;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTag(String tag) {
            this.tag = tag(tag);
            return this;
        }

        public Builder setLayout(int layoutId) {
            return setLayout(layoutId, null);
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setAppFloatAnimator(OnAppFloatAnimator animator) {
            this.animator = animator;
            return this;
        }

        /** Shows the float view, first asking for the float window permission if it is missing. */
        public void show() {
            if (layoutId == 0 || FLOATS.containsKey(tag)) {
                return;
            }
            if (PermissionUtils.checkPermission(activity)) {
                create();
                return;
            }
            PermissionUtils.requestPermission(activity, new OnPermissionResult() {
                @Override
                public void permissionResult(boolean isOpen) {
                    if (isOpen && !FLOATS.containsKey(tag)) {
                        create();
                    }
                }
            });
        }

        private void create() {
            Context context = application != null ? application : activity.getApplicationContext();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            params.format = PixelFormat.RGBA_8888;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = gravity;
            params.x = offsetX;
            params.y = offsetY;
            View view = LayoutInflater.from(activity).inflate(layoutId, null);
            wm.addView(view, params);
            FLOATS.put(tag, new Window(view, params, wm, this));
            if (invokeView != null) {
                invokeView.invoke(view);
            }
            Animator enter = animator != null ? animator.enterAnim(view, params, wm, sidePattern) : null;
            if (enter != null) {
                enter.start();
            }
        }
    }
}
