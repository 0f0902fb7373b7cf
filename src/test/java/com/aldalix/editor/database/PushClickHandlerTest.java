/*
 * Feeds push messages, whose extra JSON holds a url and title or a class name, to
 * PushClickHandler.launchApp and checks the Activity it starts, read from the application's
 * shadow. The user is signed out first, so uid 0 is added to each url: joined with "&" when the
 * url already has a query and with "?" otherwise. A message that names only a class opens that
 * class, and one with a url but no title opens MainActivity.
 */
package com.aldalix.editor.database;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.aldalix.editor.view.main.activity.MainActivity;
import com.aldalix.editor.view.main.activity.WebActivity;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushClickHandlerTest {

    /**
     * Wraps the given JSON text as the message's extra field and returns the next intent started
     * on the application, or null if none was started.
     */
    private static Intent click(String extra) throws JSONException {
        UMessage msg = new UMessage(new JSONObject("{\"extra\":" + extra + "}"));
        Application app = RuntimeEnvironment.getApplication();
        new PushClickHandler(PushManager.getInstance()).launchApp(app, msg);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void clickedPushOpensThePageOrClassItNames() throws JSONException {
        // Signed out, as after a logout: earlier tests in this JVM leave their session in the singletons.
        UserInfoManager.getInstance().clearUserInfo();
        Intent page = click("{\"url\":\"https://app.example/sign?a=1\",\"urlTitle\":\"Sign\"}");
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Sign", page.getStringExtra("title"));
        assertEquals("https://app.example/sign?a=1&uid=0", page.getStringExtra("url"));

        Intent plain = click("{\"url\":\"https://app.example/news\",\"urlTitle\":\"News\"}");
        assertEquals("https://app.example/news?uid=0", plain.getStringExtra("url"));

        Intent named = click("{\"className\":\"com.aldalix.editor.view.main.activity.Welcome\"}");
        assertEquals("com.aldalix.editor.view.main.activity.Welcome", named.getComponent().getClassName());

        Intent main = click("{\"url\":\"https://app.example/x\"}");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
