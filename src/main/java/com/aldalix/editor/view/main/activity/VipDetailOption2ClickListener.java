/*
 * Selects price option 2. VipPayClickListener reads it as an index into a three-entry price list,
 * through selectedOption or lastSelectedOption depending on priceTypeFlag.
 */
package com.aldalix.editor.view.main.activity;

import android.view.View;

class VipDetailOption2ClickListener implements View.OnClickListener {
    final VipDetailActivity activity;

    VipDetailOption2ClickListener(VipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.priceTypeFlag) {
            activity.selectedOption = 2;
        } else {
            activity.lastSelectedOption = 2;
        }
        activity.setOptionSel(activity.priceTypeFlag);
    }
}
