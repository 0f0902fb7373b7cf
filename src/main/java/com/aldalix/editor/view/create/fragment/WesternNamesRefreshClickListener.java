/*
 * Tells the fragment to show names again when refresh is tapped; showNames does all the work.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

/**
 * 西方名字 - 刷新按钮点击监听
 */
class WesternNamesRefreshClickListener implements View.OnClickListener {
    final WesternNamesFragment fragment;

    WesternNamesRefreshClickListener(WesternNamesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showNames();
    }
}
