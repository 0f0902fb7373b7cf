package com.aldalix.editor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.aldalix.editor.utils.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {

    @Test
    public void settingsAreKeptInTheOneSharedFile() throws Exception {
        // The helper keeps the preferences of the first application it saw; each test has a new one.
        Field instance = PrefsHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AppHelper.getInstance().setContext(RuntimeEnvironment.getApplication());
        PrefsHelper prefs = PrefsHelper.getInstance();
        prefs.putBoolean("gesture", true);
        prefs.putString("token", "abc");
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("IReader_pref", 0).getBoolean("gesture", false));
        assertEquals("abc", prefs.getString("token"));
        assertEquals("", prefs.getString("missing"));
    }
}
