/*
 * Click handler that puts one entry from the fragment's nameCharsSet2, picked by
 * RandomListUtils.getMathRandom, into the surname field. When that array is null or empty, nothing
 * happens and the field keeps its text.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;
import android.widget.EditText;

import com.aldalix.editor.utils.RandomListUtils;

class PersonRandomNameListener implements View.OnClickListener {
    final PersonNameFragment f;

    PersonRandomNameListener(PersonNameFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        String[] n = f.nameCharsSet2;
        if (n != null && n.length > 0) {
            String r = RandomListUtils.getMathRandom(n);
            f.etSurname.setText(r);
            EditText etSurname = f.etSurname;
            // Moves the cursor to the end of the new text, so typing continues after the picked
            // entry.
            etSurname.setSelection(etSurname.getText().toString().length());
        }
    }
}
