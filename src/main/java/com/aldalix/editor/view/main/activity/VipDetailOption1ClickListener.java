/*
 * Selects price option 1. It goes to selectedOption on the VIP tab (priceTypeFlag true) or to
 * lastSelectedOption on the other tab, and setOptionSel then redraws for the current tab.
 */
package com.aldalix.editor.view.main.activity;

import android.view.View;

class VipDetailOption1ClickListener implements View.OnClickListener {
    final VipDetailActivity activity;

    VipDetailOption1ClickListener(VipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.priceTypeFlag) {
            activity.selectedOption = 1;
        } else {
            activity.lastSelectedOption = 1;
        }
        activity.setOptionSel(activity.priceTypeFlag);
    }
}
