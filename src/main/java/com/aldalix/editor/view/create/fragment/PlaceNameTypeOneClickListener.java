/*
 * Click handler that sets PlaceNameFragment's spaceType to 1 and calls selectSpace(1); with
 * spaceType 1 the random-word button draws from westNames.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

/**
 * Western-style place names.
 */
class PlaceNameTypeOneClickListener implements View.OnClickListener {
    final PlaceNameFragment fragment;

    PlaceNameTypeOneClickListener(PlaceNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.spaceType = 1;
        fragment.selectSpace(1);
    }
}
