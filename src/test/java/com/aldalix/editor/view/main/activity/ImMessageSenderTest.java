/*
 * Sends a custom friend message through ImMessageSender between two IM accounts and checks that
 * MainActivity's ImMessageListener turns it into a FriendMsgEvent on EventBus. The event must
 * reach only the receiver, and only while AppConfig.enabledFlag is up. Accounts are switched by
 * logging out and back in, and a registered subscriber counts the events. tearDown removes the
 * subscription and the listener and un-initialises the SDK, so later tests start without them.
 */
package com.aldalix.editor.view.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.bean.FriendMsgEvent;
import com.aldalix.editor.database.ImMessageSender;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImMessageSenderTest {
    /**
     * Collects every FriendMsgEvent posted while it is registered; the test reads the list after
     * each login.
     */
    public static class FriendEvents {
        final List<FriendMsgEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(FriendMsgEvent event) {
            events.add(event);
        }
    }

    private final FriendEvents subscriber = new FriendEvents();
    private ImMessageListener listener;

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(subscriber);
        TIMManager.getInstance().removeMessageListener(listener);
        TUIKit.unInit();
    }

    /**
     * The one-element array lets the anonymous callback set a flag. Idling the main looper runs
     * the login callback before the assertion, which fails on any login error.
     */
    private static void login(String uid) {
        final boolean[] ok = new boolean[1];
        TUIKit.login(uid, "sign-" + uid, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                ok[0] = true;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ok[0]);
    }

    @Test
    public void friendMessageReachesTheReceiversListener() {
        EventBus.getDefault().register(subscriber);
        // The flag must be up before the first message, or, as the end of the test shows, no event
        // is posted.
        AppConfig.enabledFlag = true;
        TUIKit.init(RuntimeEnvironment.getApplication(), 1400265327, TUIKit.getConfigs());
        listener = new ImMessageListener(Robolectric.buildActivity(MainActivity.class).get());
        TIMManager.getInstance().addMessageListener(listener);

        login("9201");
        ImMessageSender.getInstance().sendCustomFriendMsg("9202", 2);
        shadowOf(Looper.getMainLooper()).idle();
        // The sender's own listener sees nothing, so the event is produced only on the receiving
        // side.
        assertTrue("the sender does not receive its own message", subscriber.events.isEmpty());

        TIMManager.getInstance().logout(null);
        login("9202");
        // Logging in as the receiver delivers the message sent while it was logged out, which
        // produces exactly one event.
        assertEquals(1, subscriber.events.size());

        // After one friend message the flag is down: a second one posts nothing until it is raised again.
        TIMManager.getInstance().logout(null);
        login("9201");
        ImMessageSender.getInstance().sendCustomFriendMsg("9202", 1);
        TIMManager.getInstance().logout(null);
        login("9202");
        assertEquals(1, subscriber.events.size());
    }
}
