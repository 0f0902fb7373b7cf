/*
 * Click handler that selects sexF, deselects sexM and stores 1 in the PersonNameFragment's sex
 * field.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

class PersonSexFemaleListener implements View.OnClickListener {
    final PersonNameFragment f;

    PersonSexFemaleListener(PersonNameFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        f.sexF.setSelected(true);
        f.sexM.setSelected(false);
        f.sex = 1;
    }
}
