package com.aldalix.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixManager;
import com.tencent.imsdk.TIMManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    @Test
    public void manifestApplicationRunsAppApplicationOnCreate() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SophixStubApplication);
        assertTrue(SophixManager.getInstance().isInitialized());

        AppApplication real = AppApplication.getInstance();
        assertNotNull(real);
        assertSame(real, ((SophixApplication) app).getRealApplication());
        assertEquals(app.getPackageName(), real.getPackageName());

        assertTrue(TIMManager.getInstance().isInitialized());
        assertTrue(UMConfigure.isInitialized());
        assertEquals(MobclickAgent.PageMode.MANUAL, MobclickAgent.getPageCollectionMode());
        assertTrue(RxJavaPlugins.getErrorHandler() instanceof RxErrorHandler);
        assertTrue(SophixManager.getInstance().getQueryCount() > 0);
        // every request carries this device's code
        assertEquals(32, com.aldalix.editor.database.AppSettings.getInstance().getUnique_code().length());

        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(PushAgent.getInstance(app).getRegistrationId());
    }
}
