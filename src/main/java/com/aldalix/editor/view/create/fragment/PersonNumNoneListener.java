/*
 * Click handler for PersonNameFragment's length options: it marks numNone selected, clears num1
 * and num2, and stores 0 in lengthOption.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

class PersonNumNoneListener implements View.OnClickListener {
    final PersonNameFragment f;

    PersonNumNoneListener(PersonNameFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        f.numNone.setSelected(true);
        f.num1.setSelected(false);
        f.num2.setSelected(false);
        f.lengthOption = 0;
    }
}
