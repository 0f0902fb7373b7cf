/*
 * Click handler that writes one random entry of the fragment's surnames array into the surname
 * field and puts the cursor after its last character; with a null or empty array it does nothing.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import com.aldalix.editor.utils.RandomListUtils;

/**
 * Puts a random surname from the shipped list into the surname field.
 */
class WesternSurnameClickListener implements View.OnClickListener {
    final WesternNamesFragment fragment;

    WesternSurnameClickListener(WesternNamesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String[] surnames = fragment.surnames;
        if (surnames != null && surnames.length > 0) {
            fragment.etSurname.setText(RandomListUtils.getMathRandom(surnames));
            fragment.etSurname.setSelection(fragment.etSurname.getText().toString().length());
        }
    }
}
