/*
 * Handles taps on push notifications. launchApp builds an intent from the message extras. A url
 * together with a title opens WebActivity with the user's uid added as a query parameter.
 * Otherwise a className opens that activity inside the app package, and if neither is present
 * MainActivity starts. dealWithCustomAction logs the raw message.
 */
package com.aldalix.editor.database;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.view.main.activity.MainActivity;
import com.aldalix.editor.view.main.activity.WebActivity;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Map;

class PushClickHandler extends UmengNotificationClickHandler {
    final PushManager pushManager;

    PushClickHandler(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public void dealWithCustomAction(Context context, UMessage uMessage) {
        LogUtils.e("TAG==dealWithCustomMessage=" + uMessage.getRaw().toString());
    }

    /**
     * Precedence matters: url and urlTitle are both required for the web branch, and className is
     * consulted only when that branch is not taken.
     */
    @Override
    public void launchApp(Context context, UMessage uMessage) {
        LogUtils.e("TAG==launchApp=" + uMessage.getRaw().toString());
        Map<String, String> extra = uMessage.extra;
        String bid = extra.get("bid");
        extra.get("chapterNum");
        String name = extra.get("name");
        String url = extra.get("url");
        String urlTitle = extra.get("urlTitle");
        String className = extra.get("className");
        if (!TextUtils.isEmpty(bid)) {

        }
        if (!TextUtils.isEmpty(name)) {

        }
        Intent intent = new Intent();
        // NEW_TASK is required because startActivity is called on the given Context, which need
        // not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(urlTitle)) {
            // uid stays 0 if reading the user info throws.
            int uid = 0;
            try {
                uid = UserInfoManager.getInstance().getUserInfo().getUid();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A url that already has a query string gets "&uid=" appended, otherwise "?uid=". For
            // example, "page?x=1" becomes "page?x=1&uid=42" and "page" becomes "page?uid=42".
            if (url.contains("?")) {
                url = url + "&uid=" + uid;
            } else {
                url = url + "?uid=" + uid;
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(context, WebActivity.class);
            intent.putExtra("title", urlTitle);
            intent.putExtra("url", url);
        } else if (!TextUtils.isEmpty(className)) {
            // className must be a fully qualified activity name. The package name is fixed to the
            // app's own.
            intent.setComponent(new ComponentName("com.aldalix.editor", className));
        } else {
            intent.setClass(context, MainActivity.class);
        }
        context.startActivity(intent);
    }

    @Override
    public void openUrl(Context context, UMessage uMessage) {
    }

    @Override
    public void openActivity(Context context, UMessage uMessage) {
        LogUtils.e("TAG==openActivity=" + uMessage.getRaw().toString());
        Map<String, String> extra = uMessage.extra;
        String bid = extra.get("bid");
        String name = extra.get("name");
    }
}
