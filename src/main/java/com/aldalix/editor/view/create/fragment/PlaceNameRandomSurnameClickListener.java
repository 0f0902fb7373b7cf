package com.aldalix.editor.view.create.fragment;

import android.view.View;

import com.aldalix.editor.utils.RandomListUtils;

/**
 * Puts a random word of the chosen style into the field that the names are built on.
 */
class PlaceNameRandomSurnameClickListener implements View.OnClickListener {
    final PlaceNameFragment fragment;

    PlaceNameRandomSurnameClickListener(PlaceNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Any type but 1, fantasy type 2 included, draws from the Chinese list.
        String[] words = fragment.spaceType == 1 ? fragment.westNames : fragment.chinaNames;
        // A missing or empty list leaves the field unchanged.
        if (words != null && words.length > 0) {
            fragment.etSurname.setText(RandomListUtils.getMathRandom(words));
            // The caret goes to the end, so typing continues after the word.
            fragment.etSurname.setSelection(fragment.etSurname.getText().toString().length());
        }
    }
}
