/*
 * Click handler that hands every click to JapaneseNamesFragment.refreshNameGrid; it keeps no state
 * of its own.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

/**
 * Generates a new batch of names.
 */
class NameRefreshClickListener implements View.OnClickListener {
    final JapaneseNamesFragment fragment;

    NameRefreshClickListener(JapaneseNamesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.refreshNameGrid();
    }
}
