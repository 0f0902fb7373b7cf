/*
 * Click handler that selects sexM, deselects sexF and stores 0 in the fragment's sexIndex, so only
 * one of the two sex views is selected.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

class ChineseSexMaleListener implements View.OnClickListener {
    final ChineseNamesFragment f;

    ChineseSexMaleListener(ChineseNamesFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        f.sexM.setSelected(true);
        f.sexF.setSelected(false);
        f.sexIndex = 0;
    }
}
