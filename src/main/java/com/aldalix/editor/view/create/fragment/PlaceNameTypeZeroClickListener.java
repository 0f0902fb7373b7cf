/*
 * Click handler that sets PlaceNameFragment's spaceType to 0 and calls selectSpace(0); with
 * spaceType 0 the random-word button draws from chinaNames.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

/**
 * Chinese-style place names.
 */
class PlaceNameTypeZeroClickListener implements View.OnClickListener {
    final PlaceNameFragment fragment;

    PlaceNameTypeZeroClickListener(PlaceNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.spaceType = 0;
        fragment.selectSpace(0);
    }
}
