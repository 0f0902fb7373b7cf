/*
 * Covers setting, checking and clearing a gesture lock. A pattern goes through each screen's
 * onComplete as a string of point indexes. When set twice, the lock is kept as its MD5 hex both in
 * AppSettings and in the user's lock_pwd row on StubServer. The check screen, opened in closing
 * mode, refuses a wrong pattern and clears both copies on the right one. The second test stores a
 * lock locally, leaves SettingActivity and returns to it. It then expects the login screen that
 * asks for the pattern.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.view.mine.MineTestSupport;
import com.aldalix.editor.view.mine.activity.SettingActivity;
import com.aldalix.server.StubServer;
import com.blankj.utilcode.util.EncryptUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Gesture lock: drawn twice to set (kept locally and on the server stand-in), then checked; a
 * wrong pattern is refused and the right one turns the lock off; coming back to the app with a
 * lock set asks for the pattern.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    @Before
    public void setUp() throws Exception {
        MineTestSupport.start();
    }

    @After
    public void tearDown() {
        MineTestSupport.stop();
    }

    @Test
    public void setTwiceThenCheckAndTurnOff() {
        UserInfoBean user = MineTestSupport.signIn("13800000041");
        // Both stored copies are compared with this hash of "0125", never with the pattern itself.
        String md5 = EncryptUtils.encryptMD5ToString("0125");

        GestureSetActivity set = Robolectric.buildActivity(GestureSetActivity.class).setup().get();
        // "012" joins three points, one short of the four needed. The tip asks for a redraw, and
        // nothing is kept.
        set.onComplete("012");
        assertEquals("至少连接四个点，请重新绘制", set.tvTip.getText().toString());
        set.onComplete("0125");
        assertEquals("再次绘制解锁图案", set.tvTip.getText().toString());
        // The second matching draw is what stores the hash locally and on the server.
        set.onComplete("0125");
        assertEquals(md5, AppSettings.getInstance().getGesturePwd());
        assertEquals(md5, StubServer.get().row("user", "uid", user.getUid()).get("lock_pwd"));

        // The isClose extra puts the check screen in turn-off mode, where a match removes the
        // lock.
        Intent close = new Intent(RuntimeEnvironment.getApplication(), GestureCheckActivity.class).putExtra("isClose", true);
        GestureCheckActivity check = Robolectric.buildActivity(GestureCheckActivity.class, close).setup().get();
        check.onComplete("0124");
        assertEquals("验证错误，请重新绘制", check.tvTip.getText().toString());
        // A mismatch leaves the stored hash untouched.
        assertEquals(md5, AppSettings.getInstance().getGesturePwd());
        check.onComplete("0125");
        assertTrue(AppSettings.getInstance().getGesturePwd().isEmpty());
        // Turning the lock off writes an empty lock_pwd on the server; the row is not dropped.
        assertEquals("", StubServer.get().row("user", "uid", user.getUid()).get("lock_pwd"));
    }

    @Test
    public void comingBackWithALockAsksForThePattern() {
        MineTestSupport.signIn("13800000042");
        AppSettings.getInstance().setGesturePwd(EncryptUtils.encryptMD5ToString("0125"));
        ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class).setup();
        // The lock prompt comes from restarting after a stop. Only the local copy of the lock is
        // set in this test.
        setting.pause().stop().restart();
        // getNextStartedActivity returns the intent that SettingActivity started. It is passed on
        // at 137, so the login screen gets the same extras.
        Intent lock = Shadows.shadowOf(setting.get()).getNextStartedActivity();
        assertEquals(GestureLoginActivity.class.getName(), lock.getComponent().getClassName());

        GestureLoginActivity login = Robolectric.buildActivity(GestureLoginActivity.class, lock).setup().get();
        login.onComplete("0124");
        assertEquals("验证错误，请重新绘制", login.tvTip.getText().toString());
        login.onComplete("0125");
        assertEquals("验证成功", login.tvTip.getText().toString());
    }
}
