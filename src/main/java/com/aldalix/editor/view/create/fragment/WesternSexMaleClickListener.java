/*
 * Click handler that marks the male option selected and the female one unselected, and sets the
 * fragment's sexIndex to 0.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

/**
 * Picks male given names on the western tab.
 */
class WesternSexMaleClickListener implements View.OnClickListener {
    final WesternNamesFragment fragment;

    WesternSexMaleClickListener(WesternNamesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.sexM.setSelected(true);
        fragment.sexF.setSelected(false);
        fragment.sexIndex = 0;
    }
}
