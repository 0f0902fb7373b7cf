// Small working replacement for EasyFloat (com.lzf.easyfloat, not served by a registry): app float views, each
// under a tag, in the application's WindowManager: looked up, hidden, shown again and dismissed. The app
// creates none, so none is found.
package com.lzf.easyfloat;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public final class EasyFloat {
    private static final Map<String, View> FLOATS = new HashMap<>();
    private static Application application;

    private EasyFloat() {
    }

    /**
     * isDebug is ignored in this stub; EasyFloat uses it to turn on logging.
     */
    public static void init(Application app, boolean isDebug) {
        application = app;
    }

    public static View getAppFloatView(String tag) {
        return FLOATS.get(tag);
    }

    public static boolean appFloatIsShow(String tag) {
        View view = FLOATS.get(tag);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void hideAppFloat(String tag) {
        View view = FLOATS.get(tag);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void showAppFloat(String tag) {
        View view = FLOATS.get(tag);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void dismissAppFloat(String tag) {
        View view = FLOATS.remove(tag);
        if (view != null) {
            ((WindowManager) application.getSystemService(Context.WINDOW_SERVICE)).removeView(view);
        }
    }
}
