/*
 * Click handler for PersonNameFragment's length options: it marks num2 selected, clears numNone
 * and num1, and stores 2 in lengthOption.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

class PersonNum2Listener implements View.OnClickListener {
    final PersonNameFragment f;

    PersonNum2Listener(PersonNameFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        f.numNone.setSelected(false);
        f.num1.setSelected(false);
        f.num2.setSelected(true);
        f.lengthOption = 2;
    }
}
