package com.aldalix.editor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.aldalix.editor.utils.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {

    @Test
    public void settingsAreKeptInTheOneSharedFile() {
        AppHelper.getInstance().setContext(RuntimeEnvironment.getApplication());
        PrefsHelper prefs = PrefsHelper.getInstance();
        prefs.putBoolean("gesture", true);
        prefs.putString("token", "abc");
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("IReader_pref", 0).getBoolean("gesture", false));
        assertEquals("abc", prefs.getString("token"));
        assertEquals("", prefs.getString("missing"));
    }
}
