/*
 * Opens the circle web page for a logged-in user and the login screen for anyone else, on clicks
 * delivered through onNoDoubleClick. The page URL carries the stored user token and the app
 * version name as query parameters.
 */
package com.aldalix.editor.view.main.fragment;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.AppVersionUtils;
import com.aldalix.editor.view.main.activity.WebActivity;
import com.aldalix.editor.view.mine.activity.LoginActivity;

class CircleWebClickListener extends SafeClickListener {
    final MineFragment mineFragment;
    CircleWebClickListener(MineFragment f){mineFragment=f;}
    @Override
    public void onNoDoubleClick(View view) {
        if (UserInfoManager.getInstance().isLogin()) {
            // The token is read only after isLogin passes, and it comes from the user record kept
            // in the database.
            String token = BookDbManager.getInstance().getUserInfoFormDB().getToken();
            Intent intent = new Intent(mineFragment.activity, WebActivity.class);
            intent.putExtra("url", "https://app.example" +
                    "/webView/circle/index.html?token=" + token + "&version=" + AppVersionUtils.getVersionName()
            );
            // Request code 1018 differs from the 1005 used by the login branch, so the two returns
            // reach the fragment under different codes.
            mineFragment.startActivityForResult(intent, 1018);
        } else {
            //还没登陆，进入登陆页面
            mineFragment.startActivityForResult(new Intent(mineFragment.activity,
                    LoginActivity.class), 1005);
        }
    }
}
