/*
 * Drives GestureLockView with synthetic touch events on a 300 by 300 layout, where the nine points
 * sit at the centres of 100px cells and are numbered 0 to 8 row by row. setUp sizes the view by
 * hand, gives it a DefaultPainter, and attaches a listener that writes every callback into events
 * as a string. The tests then assert on the order and content of those strings and on getPattern.
 * They cover a normal gesture, points passed over on a straight line, and the error status that
 * blocks input until a delayed reset runs on the main looper.
 */
package com.aldalix.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.aldalix.library.listener.GestureLockListener;
import com.aldalix.library.painter.DefaultPainter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GestureLockViewTest {

    private GestureLockView view;
    /**
     * JUnit makes a new test instance for each test, so this list starts empty every time.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new GestureLockView(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(view, new FrameLayout.LayoutParams(300, 300));
        activity.setContentView(root);
        // Measured and laid out by hand so the view has its 300px size before any touch arrives;
        // cx and cy assume that size.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        // As the gesture screens set it up.
        view.setPainter(new DefaultPainter());
        view.setGestureLockListener(new GestureLockListener() {
            @Override
            public void onStarted() {
                events.add("started");
            }

            @Override
            public void onProgress(String progress) {
                events.add("progress " + progress);
            }

            @Override
            public void onComplete(String pattern) {
                events.add("complete " + pattern);
            }
        });
    }

    /** Centre of point i (cells of 100px). */
    private static float cx(int i) {
        // For example, point 5 is at cx = 50 + 100 * 2 = 250 and cy = 50 + 100 * 1 = 150.
        return 50 + 100 * (i % 3);
    }

    private static float cy(int i) {
        return 50 + 100 * (i / 3);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // downTime and eventTime are both the current uptime and metaState is 0, so each event
        // stands alone.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the pool and must not be touched after this.
        event.recycle();
    }

    private void draw(int... points) {
        touch(MotionEvent.ACTION_DOWN, cx(points[0]), cy(points[0]));
        for (int i = 1; i < points.length; i++) {
            // Half way between two points touches neither.
            touch(MotionEvent.ACTION_MOVE, (cx(points[i - 1]) + cx(points[i])) / 2f + 1, (cy(points[i - 1]) + cy(points[i])) / 2f + 1);
            touch(MotionEvent.ACTION_MOVE, cx(points[i]), cy(points[i]));
        }
        touch(MotionEvent.ACTION_UP, cx(points[points.length - 1]), cy(points[points.length - 1]));
    }

    @Test
    public void drawnGestureReportsItsPatternInOrder() {
        // The asserts use contains for the progress strings, so extra progress events, such as one
        // for the last point, would not fail the test.
        draw(0, 1, 4, 8);

        assertEquals("started", events.get(0));
        assertTrue(events.contains("progress 01"));
        assertTrue(events.contains("progress 014"));
        assertEquals("complete 0148", events.get(events.size() - 1));
        assertEquals("0148", view.getPattern());
    }

    @Test
    public void pointPassedOverOnAStraightLineIsTakenAndNoPointTwice() {
        // 0 to 2 passes 1, 6 to 2 passes 4; going back over 1 adds nothing.
        touch(MotionEvent.ACTION_DOWN, cx(0), cy(0));
        // A jump straight from 0 to 2 should also take 1, which lies on the line between them.
        touch(MotionEvent.ACTION_MOVE, cx(2), cy(2));
        touch(MotionEvent.ACTION_MOVE, cx(1), cy(1));
        touch(MotionEvent.ACTION_MOVE, cx(6), cy(6));
        touch(MotionEvent.ACTION_UP, cx(6), cy(6));

        // The trace: 0, then 1 passed over and 2 reached, the return to 1 adds nothing, then 4
        // passed over between 2 and 6, then 6, giving 01246.
        assertEquals("complete 01246", events.get(events.size() - 1));
    }

    @Test
    public void errorStatusIgnoresTouchesUntilItClears() {
        draw(0, 3, 6, 7);
        view.showErrorStatus(400);
        // Cleared here so that only events from the touches made during the error status would
        // show up in the next assert.
        events.clear();

        draw(2, 5, 8, 7);
        assertTrue(events.isEmpty());
        assertEquals("0367", view.getPattern());

        // idleFor advances the main looper's clock by the 400 ms given to showErrorStatus and runs
        // the tasks due by then, after which the pattern is empty and touches count again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("", view.getPattern());
        draw(2, 5, 8, 7);
        assertEquals("complete 2587", events.get(events.size() - 1));
    }
}
