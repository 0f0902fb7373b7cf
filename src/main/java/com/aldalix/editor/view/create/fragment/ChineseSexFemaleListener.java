/*
 * Click handler that selects sexF, deselects sexM and stores 1 in the fragment's sexIndex, so only
 * one of the two sex views is selected.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

class ChineseSexFemaleListener implements View.OnClickListener {
    final ChineseNamesFragment f;

    ChineseSexFemaleListener(ChineseNamesFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        f.sexF.setSelected(true);
        f.sexM.setSelected(false);
        f.sexIndex = 1;
    }
}
