package com.aldalix.editor.view.world.fragment;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.mine.activity.LoginActivity;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.AppVersionUtils;
import com.aldalix.editor.view.main.activity.WebActivity;

/**
 * World tab: the complaint square row opens the circle page (the same address as DsCircleFragment's) in
 * WebActivity; 1024 tells WorldFragment on return to report the visit and hide the small red mark.
 */
class DsCircleClickListener extends SafeClickListener {
    final WorldFragment fragment;

    DsCircleClickListener(WorldFragment worldFragment) {
        this.fragment = worldFragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // Runs only when logged in, since the stored user's token goes into the page address.
        if (UserInfoManager.getInstance().isLogin()) {
            Intent intent = new Intent(fragment.activity, WebActivity.class);
            // The login token and the app version name are passed as query parameters.
            intent.putExtra("url", "https://app.example/webView/circle/index.html?token=" + BookDbManager.getInstance().getUserInfoFormDB().getToken() + "&version=" + AppVersionUtils.getVersionName());
            // Started from the fragment so that the 1024 result is delivered to WorldFragment.
            fragment.startActivityForResult(intent, 1024);
        } else {
            // Logged out: the login screen opens instead of the circle page.
            fragment.startActivityForResult(new Intent(fragment.activity, LoginActivity.class), 1005);
        }
    }
}
