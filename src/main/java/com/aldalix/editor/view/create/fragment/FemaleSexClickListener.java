/*
 * Click handler that marks the female toggle selected, unmarks the male one and sets
 * JapaneseNamesFragment's sexIndex to 1; it does not rebuild the name grid.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

/**
 * Picks female given names.
 */
class FemaleSexClickListener implements View.OnClickListener {
    final JapaneseNamesFragment fragment;

    FemaleSexClickListener(JapaneseNamesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.sexF.setSelected(true);
        fragment.sexM.setSelected(false);
        fragment.sexIndex = 1;
    }
}
