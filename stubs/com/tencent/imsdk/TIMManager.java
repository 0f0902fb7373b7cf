// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): init, login, logout, conversations and the message listeners of this process. The user logged in
// here gets the messages sent to them (at once, or at the next login) through the message listeners, on
// the main thread.
package com.tencent.imsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TIMManager {
    private static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private static final TIMManager INSTANCE = new TIMManager();

    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private TIMSdkConfig config;
    private String loginUser;

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** An id of 0 is refused; a second init keeps the first configuration. */
    public synchronized boolean init(Context context, TIMSdkConfig sdkConfig) {
        if (config != null) {
            return true;
        }
        if (sdkConfig == null || sdkConfig.getSdkAppId() == 0) {
            return false;
        }
        config = sdkConfig;
        return true;
    }

    public synchronized void unInit() {
        loginUser = null;
        config = null;
    }

    public void login(String identifier, String userSig, TIMCallBack callback) {
        int code = 0;
        String desc = "";
        synchronized (this) {
            if (config == null) {
                code = ERR_SDK_NOT_INITIALIZED;
                desc = "sdk not initialized";
            } else if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
                code = ERR_INVALID_PARAMETERS;
                desc = "identifier or userSig is empty";
            } else {
                loginUser = identifier;
            }
        }
        if (code != 0) {
            InMemoryImCloud.error(callback, code, desc);
            return;
        }
        InMemoryImCloud.success(callback);
        InMemoryImCloud.get().deliverPending(identifier);
    }

    /** With no IM user logged in there is nothing to log out of, and the logout ends successfully. */
    public void logout(TIMCallBack callback) {
        synchronized (this) {
            loginUser = null;
        }
        InMemoryImCloud.success(callback);
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, getLoginUser(), peer);
    }

    public synchronized void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public synchronized void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    synchronized List<TIMMessageListener> listeners() {
        return new ArrayList<>(messageListeners);
    }
}
