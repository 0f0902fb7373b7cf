/*
 * Click handler for PersonNameFragment's length options: it marks num1 selected, clears numNone
 * and num2, and stores 1 in lengthOption.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

class PersonNum1Listener implements View.OnClickListener {
    final PersonNameFragment f;

    PersonNum1Listener(PersonNameFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        f.numNone.setSelected(false);
        f.num1.setSelected(true);
        f.num2.setSelected(false);
        f.lengthOption = 1;
    }
}
