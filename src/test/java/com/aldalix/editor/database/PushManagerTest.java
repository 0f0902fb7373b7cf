package com.aldalix.editor.database;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;

import com.aldalix.editor.AppApplication;
import com.umeng.message.PushAgent;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PushManagerTest {
    private final String manufacturer = Build.MANUFACTURER;

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
    }

    @Test
    public void onlyNonXiaomiDevicesSwitchTheAgentOffAndOn() {
        PushAgent agent = PushAgent.getInstance(AppApplication.getInstance());

        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        PushManager.getInstance().endPush();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MiPushClient.isUnregistered());
        assertTrue(agent.isEnabled());

        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Google");
        PushManager.getInstance().endPush();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(agent.isEnabled());
        PushManager.getInstance().startPush();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(agent.isEnabled());
    }
}
