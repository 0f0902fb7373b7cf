// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, the Tencent IM UI kit, not served by a registry): init, login and unInit on the IM SDK stand-in; new messages also reach the IM event listeners.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.ArrayList;
import java.util.List;

public class TUIKit {
    private static final List<IMEventListener> LISTENERS = new ArrayList<>();
    private static Context appContext;

    private static final TIMMessageListener FORWARDER = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            for (IMEventListener l : listeners()) {
                l.onNewMessages(msgs);
            }
            return false;
        }
    };

    private TUIKit() {
    }

    private static synchronized List<IMEventListener> listeners() {
        return new ArrayList<>(LISTENERS);
    }

    public static TUIKitConfigs getConfigs() {
        return TUIKitConfigs.getConfigs();
    }

    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TIMSdkConfig sdkConfig = configs != null && configs.getSdkConfig() != null
                ? configs.getSdkConfig() : new TIMSdkConfig(sdkAppID);
        if (TIMManager.getInstance().init(appContext, sdkConfig)) {
            // Only new messages are forwarded; real TUIKit also passes offline, sig-expired and
            // connection events.
            TIMManager.getInstance().addMessageListener(FORWARDER);
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void login(String userid, String usersig, final IUIKitCallBack callback) {
        TIMManager.getInstance().login(userid, usersig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError("TUIKit", code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }

    public static void unInit() {
        TIMManager.getInstance().removeMessageListener(FORWARDER);
        TIMManager.getInstance().unInit();
    }

    public static synchronized void addIMEventListener(IMEventListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }
}
