/*
 * Click handler that sets PlaceNameFragment's spaceType to 2 and calls selectSpace(2); the
 * random-word button treats every value but 1 alike and draws from chinaNames.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

/**
 * Fantasy place names (no typed part).
 */
class PlaceNameTypeTwoClickListener implements View.OnClickListener {
    final PlaceNameFragment fragment;

    PlaceNameTypeTwoClickListener(PlaceNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.spaceType = 2;
        fragment.selectSpace(2);
    }
}
