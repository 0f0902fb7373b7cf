/*
 * Selects price option 0. It is stored in selectedOption when priceTypeFlag is true (used with
 * vipPrices), otherwise in lastSelectedOption (used with fallbackPrices), and then setOptionSel
 * redraws the options.
 */
package com.aldalix.editor.view.main.activity;

import android.view.View;

class VipDetailOption0ClickListener implements View.OnClickListener {
    final VipDetailActivity activity;

    VipDetailOption0ClickListener(VipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.priceTypeFlag) {
            activity.selectedOption = 0;
        } else {
            activity.lastSelectedOption = 0;
        }
        activity.setOptionSel(activity.priceTypeFlag);
    }
}
