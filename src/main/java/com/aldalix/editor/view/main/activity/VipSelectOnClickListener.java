/*
 * Switches VipDetailActivity to the VIP tab. Only when priceTypeFlag is false, it loads VIP
 * prices, redraws the options, sets the flag, and moves the highlight and underline to the VIP
 * title.
 */
package com.aldalix.editor.view.main.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.aldalix.editor.R;

class VipSelectOnClickListener implements View.OnClickListener {
    final VipDetailActivity activity;

    VipSelectOnClickListener(VipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicking the tab that is already active does nothing, so prices are not reloaded.
        if (!activity.priceTypeFlag) {
            activity.loadVipPrice(true);
            activity.setOptionSel(true);
            activity.priceTypeFlag = true;
            activity.tvViptext.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.txt_color_first));
            activity.vVipline.setVisibility(View.VISIBLE);
            activity.tvVipprotext.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.txt_time_n));
            activity.vVipproline.setVisibility(View.GONE);
        }
    }
}
