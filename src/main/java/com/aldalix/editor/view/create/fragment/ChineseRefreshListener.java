/*
 * Click handler that asks the ChineseNamesFragment it was given to rebuild its name grid through
 * refreshNameGrid; it keeps no state of its own.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

class ChineseRefreshListener implements View.OnClickListener {
    final ChineseNamesFragment f;

    ChineseRefreshListener(ChineseNamesFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        f.refreshNameGrid();
    }
}
