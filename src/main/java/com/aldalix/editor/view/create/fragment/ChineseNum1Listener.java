/*
 * Click handler for ChineseNamesFragment's count options: it marks num1 selected, clears numNone
 * and num2, and stores 1 in the fragment's numIndex.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

class ChineseNum1Listener implements View.OnClickListener {
    final ChineseNamesFragment f;

    ChineseNum1Listener(ChineseNamesFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        f.numNone.setSelected(false);
        f.num1.setSelected(true);
        f.num2.setSelected(false);
        f.numIndex = 1;
    }
}
