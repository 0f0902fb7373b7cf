/*
 * Click handler that selects sexM, deselects sexF and stores 0 in the PersonNameFragment's sex
 * field.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

class PersonSexMaleListener implements View.OnClickListener {
    final PersonNameFragment f;

    PersonSexMaleListener(PersonNameFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        f.sexM.setSelected(true);
        f.sexF.setSelected(false);
        f.sex = 0;
    }
}
