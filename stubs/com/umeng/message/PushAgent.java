// Stand-in for Umeng push (com.umeng.message, native code and a cloud): one agent a process. register hands
// a device token made here (kept for the process) to the callback on the main thread; enable, disable and
// setAlias answer success and are recorded; arriving messages and clicks can be handed to the handlers set.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private Context context;
    private final Map<String, String> aliases = new LinkedHashMap<>();
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler clickHandler;
    private String registrationId;
    private boolean enabled = true;
    private int soundMode;
    private int displayNumber;

    private PushAgent() {
    }

    /** The one agent; it hands messages to the application of the context given last. */
    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        instance.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return instance;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void setNotificationPlaySound(int mode) {
        soundMode = mode;
    }

    public void setNoDisturbMode(int startHour, int startMinute, int endHour, int endMinute) {
    }

    public void setDisplayNotificationNumber(int number) {
        displayNumber = number;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public void register(final IUmengRegisterCallback callback) {
        if (registrationId == null) {
            registrationId = (UUID.randomUUID().toString() + UUID.randomUUID().toString())
                    .replace("-", "").substring(0, 44);
        }
        final String token = registrationId;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(token);
            }
        });
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setAlias(final String alias, final String type, final UTrack.ICallBack callback) {
        aliases.put(type, alias);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onMessage(true, "alias " + type + "=" + alias);
            }
        });
    }

    public Map<String, String> getAliases() {
        return aliases;
    }

    public void enable(final IUmengCallback callback) {
        enabled = true;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    public void disable(final IUmengCallback callback) {
        enabled = false;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** A message arriving from the push cloud: goes to the message handler set, if push is enabled. */
    public void deliver(UMessage msg) {
        if (enabled && messageHandler != null) {
            messageHandler.handleMessage(context, msg);
        }
    }

    /** The user tapping the notification of a message: goes to the click handler set. */
    public void click(UMessage msg) {
        if (clickHandler != null) {
            clickHandler.handleMessage(context, msg);
        }
    }
}
