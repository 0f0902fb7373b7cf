/*
 * Click handler for ChineseNamesFragment's count options: it marks numNone selected, clears num1
 * and num2, and stores 0 in the fragment's numIndex.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

class ChineseNumNoneListener implements View.OnClickListener {
    final ChineseNamesFragment f;

    ChineseNumNoneListener(ChineseNamesFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        f.numNone.setSelected(true);
        f.num1.setSelected(false);
        f.num2.setSelected(false);
        f.numIndex = 0;
    }
}
