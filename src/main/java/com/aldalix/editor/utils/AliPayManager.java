/*
 * Starts an Alipay payment: toALiPay hands a non-empty order string to AliPayTask on a new thread,
 * and results arrive later through EventBus.
 */
package com.aldalix.editor.utils;

import android.app.Activity;
import android.text.TextUtils;

public class AliPayManager {
    private static AliPayManager instance;
    private Activity activity;

    private AliPayManager() {
    }

    public static AliPayManager getInstance() {
        if (instance == null) {
            // Rechecked under the lock so racing first callers still build one instance.
            synchronized (AliPayManager.class) {
                if (instance == null) {
                    instance = new AliPayManager();
                }
            }
        }
        return instance;
    }

    public void toALiPay(Activity activity, String orderInfo) {
        this.activity = activity;
        if (!TextUtils.isEmpty(orderInfo)) {
            new Thread(new AliPayTask(this, activity, orderInfo)).start();
        }
    }
}
