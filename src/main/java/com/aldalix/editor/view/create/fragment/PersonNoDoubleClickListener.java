/*
 * Handler run through SafeClickListener's onNoDoubleClick. It sets the PersonNameFragment's
 * nameOrigin to 0 and then passes that stored value to applyNameOrigin, so the field is already
 * updated when the fragment applies it.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class PersonNoDoubleClickListener extends SafeClickListener {
    final PersonNameFragment f;

    PersonNoDoubleClickListener(PersonNameFragment f) {
        this.f = f;
    }

    @Override
    public void onNoDoubleClick(View v) {
        f.nameOrigin = 0;
        f.applyNameOrigin(f.nameOrigin);
    }
}
