/*
 * Checks under Robolectric that the manifest's application is a SophixStubApplication and that
 * starting it runs AppApplication's setup: the AppApplication instance reports the same package,
 * RxJava's global error handler is an RxErrorHandler, and AppSettings holds a 32-character unique
 * code.
 */
package com.aldalix.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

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
        assertEquals(app.getPackageName(), AppApplication.getInstance().getPackageName());
        assertTrue(RxJavaPlugins.getErrorHandler() instanceof RxErrorHandler);
        // every request carries this device's code
        assertEquals(32, com.aldalix.editor.database.AppSettings.getInstance().getUnique_code().length());
    }
}
