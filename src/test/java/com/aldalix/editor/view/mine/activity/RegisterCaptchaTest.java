/*
 * Exercises the slide captcha that guards sending a code on the register and phone login screens.
 * Native graphics mode gives the captcha view a real size and decoded pictures. Each test reads
 * the correct offset from StubServer.captchaAnswer, scales it to view pixels and feeds synthetic
 * touches through slide. tearDown resets RegisterActivity's static countdown fields before the
 * usual MineTestSupport.stop.
 */
package com.aldalix.editor.view.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.aldalix.editor.R;
import com.aldalix.editor.custom.pictureCheck.DragImageView;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.view.mine.MineTestSupport;
import com.aldalix.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The register screen's slide captcha: it decodes the stand-in's pictures, a drop beside the hole is
 * refused and a drop on it sends the code. The phone login screen's code can be asked again on a new
 * screen after the last one was left during its countdown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterCaptchaTest {

    @Before
    public void setUp() throws Exception {
        MineTestSupport.start();
    }

    @After
    public void tearDown() {
        // The countdown is shared by every register screen: stop it for the tests after this one.
        if (RegisterActivity.countdownTask != null) {
            RegisterActivity.countdownTask.cancel();
        }
        // The count is zeroed as well as the task cancelled, so no running count is left for the
        // next test.
        RegisterActivity.countdown = 0;
        MineTestSupport.stop();
    }

    @Test
    public void slideCaptchaSendsTheCode() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.etPhone.setText("13800000039");
        register.tvCode.performClick();
        ShadowLooper.idleMainLooper();
        Dialog captcha = DialogHelper.getInstance().getCDDialog();
        assertNotNull(captcha);
        DragImageView drag = (DragImageView) captcha.findViewById(R.id.dragView);
        // A zero width would scale every offset to zero, so the layout is checked before any
        // slide.
        assertTrue(drag.getWidth() > 0);
        // With a 720-pixel-wide view, viewPerPicture is 3. An answer of 100 then drops at 300 view
        // pixels, and the wrong try drops at (100 + 30) × 3 = 390.
        float viewPerPicture = drag.getWidth() / 240f;
        int answer = StubServer.get().captchaAnswer();

        // A drop 30 units past the answer gives no toast and leaves the code button enabled.
        slide(drag, (answer + 30) * viewPerPicture);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(register.tvCode.isEnabled());

        // Advances the main looper by 600 ms before the second try, so work scheduled after the
        // refused drop runs first.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        slide(drag, answer * viewPerPicture);
        // A drop on the answer sends the code. The toast shows, the button turns off, and its text
        // starts the countdown at 60.
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertFalse(register.tvCode.isEnabled());
        assertEquals("(60)重新发送", register.tvCode.getText().toString());
    }

    @Test
    public void phoneLoginLeftDuringTheCountdownAsksTheCodeAgainWhenOpenedAgain() {
        ActivityController<LoginByPhoneActivity> screen = Robolectric.buildActivity(LoginByPhoneActivity.class).setup();
        LoginByPhoneActivity login = screen.get();
        login.etPhone.setText("13800000042");
        login.tvCode.performClick();
        ShadowLooper.idleMainLooper();
        DragImageView drag = (DragImageView) DialogHelper.getInstance().getCDDialog().findViewById(R.id.dragView);
        // Multiplying before dividing by 240f gives the same scaling as the register test.
        slide(drag, StubServer.get().captchaAnswer() * drag.getWidth() / 240f);
        assertEquals("(60)重新发送", login.tvCode.getText().toString());
        DialogHelper.getInstance().dismissCDialog();
        // The screen is torn down while its countdown still runs. A new screen for the same phone
        // must then have its code button enabled.
        screen.pause().stop().destroy();

        login = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        login.etPhone.setText("13800000042");
        assertTrue(login.tvCode.isEnabled());
    }

    /** Drags the piece from the start by dx view pixels and lets go. */
    private static void slide(DragImageView drag, float dx) {
        // All three events share the down time t. x starts at 5 and moves by dx while y stays 10
        // pixels above the view's bottom, so the drag is purely horizontal and ends with ACTION_UP
        // at the target.
        long t = SystemClock.uptimeMillis();
        float y = drag.getHeight() - 10;
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 5 + dx, y, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 5 + dx, y, 0));
    }
}
