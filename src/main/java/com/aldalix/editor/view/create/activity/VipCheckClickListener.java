/*
 * Gate for a web-based feature. A user whose VIP status is 0 gets the VIP-required dialog. Any
 * other status resets the bottom bar and opens WebActivity with a fixed page URL plus the current
 * book, volume and chapter ids as extras.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.main.activity.WebActivity;

class VipCheckClickListener extends SafeClickListener {
    final CreateActivity activity;

    VipCheckClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Only status 0 counts as non-VIP. getUserInfo's result is used directly, so it must be
        // non-null here.
        if (UserInfoManager.getInstance().getUserInfo().getVipStatus() == 0) {
            activity.showVipRequiredDialog();
        } else {
            activity.bottomEkBarReset();
            Intent intent = new Intent(activity.currentActivity, WebActivity.class);
            intent.putExtra("url", "https://editor.example/webView/cplist.html");
            intent.putExtra("bookId", activity.bookId);
            intent.putExtra("mVolumeId", activity.volumeId);
            intent.putExtra("mChapterId", activity.chapterId);
            activity.startActivity(intent);
        }
    }
}
