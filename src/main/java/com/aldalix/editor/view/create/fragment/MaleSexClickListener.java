/*
 * Click handler that marks the male toggle selected, unmarks the female one and sets
 * JapaneseNamesFragment's sexIndex to 0; it does not rebuild the name grid.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

/**
 * Picks male given names.
 */
class MaleSexClickListener implements View.OnClickListener {
    final JapaneseNamesFragment fragment;

    MaleSexClickListener(JapaneseNamesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.sexM.setSelected(true);
        fragment.sexF.setSelected(false);
        fragment.sexIndex = 0;
    }
}
