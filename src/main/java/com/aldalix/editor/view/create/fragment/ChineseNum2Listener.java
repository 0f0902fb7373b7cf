/*
 * Click handler for ChineseNamesFragment's count options: it marks num2 selected, clears numNone
 * and num1, and stores 2 in the fragment's numIndex.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

class ChineseNum2Listener implements View.OnClickListener {
    final ChineseNamesFragment f;

    ChineseNum2Listener(ChineseNamesFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        f.numNone.setSelected(false);
        f.num1.setSelected(false);
        f.num2.setSelected(true);
        f.numIndex = 2;
    }
}
