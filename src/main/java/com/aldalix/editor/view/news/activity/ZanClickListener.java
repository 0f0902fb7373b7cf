/*
 * Toggles the like on tap. Users who are not logged in are sent to the login screen, and nothing
 * happens until an article has loaded. updateZanState first changes the icon and the liked flag,
 * then updateZan adjusts the count and tells the server.
 */
package com.aldalix.editor.view.news.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.view.mine.activity.LoginActivity;

// 点赞的监听
class ZanClickListener extends SafeClickListener {
    final DetailsActivity activity;

    ZanClickListener(DetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (UserInfoManager.getInstance().isLogin()) {
            if (activity.newsContent != null) {
                if (activity.liked) {
                    //取消
                    activity.updateZanState(0);
                    activity.updateZan(false);
                } else {
                    //点赞
                    activity.updateZanState(1);
                    activity.updateZan(true);
                }
            }
        } else {
            //转向登陆
            activity.startActivity(new Intent(activity.currentActivity, LoginActivity.class));
        }
    }
}
