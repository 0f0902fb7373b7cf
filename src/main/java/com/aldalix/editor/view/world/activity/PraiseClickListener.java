/*
 * Toggles the current user's praise on the activity's post. It updates the icon and the post's
 * local praise data, then reports the change through addZan and changePraise. With no network or
 * no post loaded, it shows a toast and changes nothing.
 */
package com.aldalix.editor.view.world.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.database.ImMessageSender;
import com.aldalix.editor.database.UserInfoManager;

class PraiseClickListener implements View.OnClickListener {
    final MyWorldDetailsActivity activity;

    PraiseClickListener(MyWorldDetailsActivity myWorldDetailsActivity) {
        activity = myWorldDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        if (!NetworkUtils.isConnected() || activity.friendCircle == null) {
            ToastUtils.showShort("\u70B9\u8D5E\u5931\u8D25\uff0C\u8BF7\u68C0\u67E5\u7F51\u7EDC");
            return;
        }
        int fromUserId;
        int currId;
        // Un-praising only resets local state; no message is sent in this branch.
        if (activity.friendCircle.isClickPraise()) {
            activity.friendCircle.setIsPraise(0);
            activity.imgClickPraise.setImageDrawable(ContextCompat.getDrawable(activity.currentActivity, R.drawable.sj_icon_wdz));
            activity.friendCircle.removeMyPraise();
        } else {
            // Either uid lookup falls back to 0 on any exception, so if both fail they compare
            // equal and no message is sent. If the author is 57 and the current-user lookup fails,
            // the message still goes to "57".
            try {
                fromUserId = activity.friendCircle.getUserData().getUid();
            } catch (Exception exception) {
                fromUserId = 0;
                exception.printStackTrace();
            }
            try {
                currId = UserInfoManager.getInstance().getUserInfo().getUid();
            } catch (Exception exception1) {
                currId = 0;
                exception1.printStackTrace();
            }
            // Notify the author only when someone else praises the post
            if (fromUserId != currId)
                ImMessageSender.getInstance().sendCustomFriendMsg((new StringBuilder()).append("").append(fromUserId).toString(), 1);
            activity.friendCircle.setIsPraise(1);
            activity.imgClickPraise.setImageDrawable(ContextCompat.getDrawable(activity.currentActivity, R.drawable.sj_icon_dz));
            activity.friendCircle.addMyPraise();
        }
        // Runs in both directions with the same post id, after the local state has already
        // flipped.
        activity.addZan(activity.friendCircle.getId());
        activity.changePraise();
    }
}
