/*
 * Walks the app's screens in Robolectric as the TAPS table directs. start() brings up the optional
 * stub server, grants every permission the manifest requests, then passes the launcher intent to
 * run() again and again. Each run() call returns the next screen's intent, or null to stop. run()
 * builds the activity, captures it and taps the listed views in order, returning as soon as a tap
 * starts another activity, with resolve() first giving an implicit intent a concrete class.
 * capture() and say() share the output directory, the screenshot counter and the log list, which
 * start() writes out as start.log even when a step throws.
 */
package com.aldalix.editor.start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README: mvn -B test -Dtest=StartApp): runs the app in Robolectric from the manifest's application and
 * its launcher activity on as a user would, with the server stand-in running, and writes a screenshot (PNG) and the
 * visible texts of each screen reached to target/start/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** What a user taps on each screen, in order: the view ids by name. */
    private static final String[][] TAPS = {
            {"Welcome", "tv_gotomain"},
            {"MainActivity", "ll_tab_note", "ll_tab_world", "ll_tab_mine", "ll_tab_create"},
    };

    /**
     * Overridable with the start.dir system property; screenshots, text dumps and start.log all go
     * here.
     */
    private final File out = new File(System.getProperty("start.dir", "target/start"));
    /**
     * Every line said during the run, kept so the finally block in start() can still write it
     * after a failure.
     */
    private final List<String> log = new ArrayList<>();
    /**
     * capture() pre-increments this, so the first file is 01-<activity> and the twelfth
     * 12-<activity>.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        out.mkdirs();
        try {
            // Started before any activity is built, so requests made while a screen is set up can
            // already reach it.
            startServer();
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            say("application: " + RuntimeEnvironment.getApplication().getClass().getName());
            // A user who answered "allow" to the permissions the manifest asks for.
            String[] permissions = RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(pkg, PackageManager.GET_PERMISSIONS).requestedPermissions;
            // The whole requested list is granted before any screen exists, so permission checks
            // made during onCreate already see it granted.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
            // getLaunchIntentForPackage returns null when no activity of the package has the
            // MAIN/LAUNCHER filter.
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
            if (intent == null) {
                say("stopped: the manifest names no launcher activity yet");
                return;
            }
            // One screen per run() call; a null from any of its stop cases ends the walk.
            while (intent != null) {
                intent = run(intent);
            }
        } catch (Throwable e) {
            // Logged and rethrown, so the test fails while the log still records why.
            say("stopped: " + e);
            throw e;
        } finally {
            try (PrintWriter w = new PrintWriter(new File(out, "start.log"), "UTF-8")) {
                for (String line : log) {
                    w.println(line);
                }
            }
        }
    }

    private Intent run(Intent intent) throws Exception {
        // resolve() pins implicit intents to a class, so an intent that resolved into another
        // package stops the walk here.
        if (intent.getComponent() == null || !RuntimeEnvironment.getApplication().getPackageName()
                .equals(intent.getComponent().getPackageName())) {
            say("stopped: " + intent + " is a screen of another app");
            return null;
        }
        String name = intent.getComponent().getClassName();
        Class<?> cls;
        try {
            // Loaded by name because the activity the manifest names may not be compiled yet.
            cls = Class.forName(name);
        } catch (ClassNotFoundException e) {
            say("stopped: " + name + " is not in the build yet");
            return null;
        }
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup().get();
        // Drains tasks posted during setup so the first capture shows the settled screen.
        idle();
        capture(activity);
        // Only the row whose first entry equals the activity's simple name applies; for Welcome
        // that is a single tap on tv_gotomain.
        for (String[] taps : TAPS) {
            if (!taps[0].equals(cls.getSimpleName())) {
                continue;
            }
            for (int i = 1; i < taps.length; i++) {
                View view = find(activity, taps[i]);
                if (view == null) {
                    say(cls.getSimpleName() + ": no view " + taps[i]);
                    continue;
                }
                showLastPage(activity.getWindow().getDecorView());
                say(cls.getSimpleName() + ": tap " + taps[i]);
                view.performClick();
                idle();
                // The first started activity wins, and the loop in start() moves on to it.
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) {
                    return resolve(next);
                }
                // No screen change, so the same activity is captured again and each MainActivity
                // tab gets its own numbered file.
                capture(activity);
            }
        }
        say("stopped at " + cls.getSimpleName() + ": nothing more to tap");
        return null;
    }

    /**
     * An intent that already names a class is returned unchanged; otherwise the package manager's
     * best match is pinned by package and class name so run() can load it.
     */
    private Intent resolve(Intent next) {
        if (next.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
            if (info == null) {
                say("stopped: nothing handles " + next);
                return null;
            }
            next.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        return next;
    }

    /** A user swipes the guide to its last page before the start button shows. */
    private void showLastPage(View view) {
        // The pager moves to its last index without animation, e.g. count 3 gives item 2; because
        // of the else-if, views inside a pager are not searched further.
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            ((ViewPager) view).setCurrentItem(((ViewPager) view).getAdapter().getCount() - 1, false);
            idle();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                showLastPage(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private View find(Activity activity, String idName) {
        // getIdentifier returns 0 when the name is no id in the app's resources, and find() turns
        // that into null.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }

    private void capture(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = 1080, h = 1920;
        // EXACTLY specs force the decor view to 1080x1920, and layout follows measure so the
        // children have bounds before draw.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // e.g. the third capture, of MainActivity, gives 03-MainActivity, used for both the .png
        // and the .txt.
        String base = String.format("%02d-%s", ++shot, activity.getClass().getSimpleName());
        try (FileOutputStream png = new FileOutputStream(new File(out, base + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        try (PrintWriter w2 = new PrintWriter(new File(out, base + ".txt"), StandardCharsets.UTF_8.name())) {
            for (String t : texts) {
                w2.println(t);
            }
        }
        say("screen " + base + ": " + texts.size() + " texts");
    }

    private void texts(View view, List<String> texts) {
        // A hidden or gone view drops out together with all its children, even visible ones.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text is skipped; a view's own text comes before its children's, giving depth-first
        // order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The server stand-in of stubs/, when it is in the build; the app's base URL setting points at it. */
    private void startServer() {
        try {
            Class<?> server = Class.forName(System.getProperty("start.server", "com.aldalix.server.StubServer"));
            Object url = server.getMethod("start").invoke(null);
            say("server stand-in: " + url);
        } catch (ReflectiveOperationException e) {
            say("server stand-in: not in the build yet");
        }
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void say(String line) {
        log.add(line);
        System.out.println("[start] " + line);
    }
}
