/*
 * A click on the agreement link of VipDetailActivity starts VipPrivacyActivity, with the
 * activity's currentActivity as the intent's context; the detail screen is not finished, so back
 * returns to it.
 */
package com.aldalix.editor.view.main.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

/**
 * Opens the VIP service agreement.
 */
class VipPrivacyClickListener extends SafeClickListener {
    final VipDetailActivity activity;

    VipPrivacyClickListener(VipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.startActivity(new Intent(activity.currentActivity, VipPrivacyActivity.class));
    }
}
