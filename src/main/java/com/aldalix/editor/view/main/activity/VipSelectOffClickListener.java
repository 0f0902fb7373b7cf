/*
 * Switches VipDetailActivity away from the VIP tab. Only when priceTypeFlag is true, it loads the
 * other prices, redraws the options, clears the flag, and moves the highlight and underline to the
 * second title.
 */
package com.aldalix.editor.view.main.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.aldalix.editor.R;

class VipSelectOffClickListener implements View.OnClickListener {
    final VipDetailActivity activity;

    VipSelectOffClickListener(VipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.priceTypeFlag) {
            activity.loadVipPrice(false);
            // setOptionSel runs before priceTypeFlag is cleared, so it is passed the new tab
            // explicitly.
            activity.setOptionSel(false);
            activity.priceTypeFlag = false;
            activity.tvViptext.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.txt_time_n));
            activity.vVipline.setVisibility(View.GONE);
            activity.tvVipprotext.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.txt_color_first));
            activity.vVipproline.setVisibility(View.VISIBLE);
        }
    }
}
