/*
 * Click handler that hands every click to PlaceNameFragment.refreshNames; it keeps no state of its
 * own.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

/**
 * Generates a new batch of place names.
 */
class PlaceNameRefreshClickListener implements View.OnClickListener {
    final PlaceNameFragment fragment;

    PlaceNameRefreshClickListener(PlaceNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.refreshNames();
    }
}
