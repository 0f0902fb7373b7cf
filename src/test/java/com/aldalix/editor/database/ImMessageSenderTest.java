package com.aldalix.editor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.aldalix.editor.bean.CustomTimBean;
import com.aldalix.editor.bean.FriendTimBean;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImMessageSenderTest {
    private final List<TIMMessage> received = new ArrayList<>();
    private final TIMMessageListener listener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            received.addAll(msgs);
            return false;
        }
    };

    @After
    public void tearDown() {
        TIMManager.getInstance().removeMessageListener(listener);
        TUIKit.unInit();
    }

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
    public void friendMessageReachesTheReceiverAtItsLogin() {
        TUIKit.init(RuntimeEnvironment.getApplication(), 1400265327, TUIKit.getConfigs());
        TIMManager.getInstance().addMessageListener(listener);
        login("9101");

        ImMessageSender.getInstance().sendCustomFriendMsg("9102", 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the sender does not receive its own message", received.isEmpty());

        TIMManager.getInstance().logout(null);
        login("9102");

        assertEquals(1, received.size());
        TIMMessage msg = received.get(0);
        assertEquals("9101", msg.getSender());
        assertEquals(TIMElemType.Custom, msg.getElement(0).getType());
        CustomTimBean custom = new Gson().fromJson(new String(((TIMCustomElem) msg.getElement(0)).getData()), CustomTimBean.class);
        assertEquals(1, custom.getType());
        assertEquals(2, new Gson().fromJson(custom.getJsonStr(), FriendTimBean.class).getFriendType());
        assertEquals(1, TIMManager.getInstance().getConversation(TIMConversationType.C2C, "9101").getUnreadMessageNum());
    }
}
