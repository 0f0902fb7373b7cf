/*
 * Taps a SwitchView in a started Activity with a synthesized touch pair and records isOpened()
 * from the click listener on each tap. It then checks that setOpened changes the state without
 * calling the listener, and that a disabled switch ignores taps.
 */
package com.aldalix.editor.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The settings switches (SettingActivity, CreateSet1Fragment): the click handler reads
 * isOpened() and must see the state the tap has just set; setOpened restores a saved state
 * without a click.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchViewTest {

    /**
     * Sends ACTION_DOWN and then ACTION_UP 40 ms later at (10, 10), which the view treats as a
     * click. The main looper is then idled so that a click posted on the up event runs before the
     * caller reads the results.
     */
    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTapFlipsTheSwitchBeforeTheClickHandlerReadsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwitchView switchGesture = new SwitchView(activity);
        activity.setContentView(switchGesture);
        List<Boolean> seen = new ArrayList<>();
        switchGesture.setOnClickListener(v -> seen.add(switchGesture.isOpened()));

        // Starting from off, the two taps must report true and then false.
        switchGesture.setOpened(false); // saved setting: off
        tap(switchGesture);
        tap(switchGesture);
        assertEquals(2, seen.size());
        assertTrue(seen.get(0));
        assertFalse(seen.get(1));

        switchGesture.setOpened(true);
        assertTrue(switchGesture.isOpened());
        assertEquals(2, seen.size());

        // A disabled view gets no click, so the state stays on and the listener still has exactly
        // two entries.
        switchGesture.setEnabled(false);
        tap(switchGesture);
        assertTrue(switchGesture.isOpened());
        assertEquals(2, seen.size());
    }
}
