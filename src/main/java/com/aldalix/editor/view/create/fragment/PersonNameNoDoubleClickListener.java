/*
 * Click handler, through SafeClickListener's onNoDoubleClick, that sets PersonNameFragment's
 * nameOrigin to 1 and applies it with applyNameOrigin.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

/**
 * Western-style person names (origin 1).
 */
class PersonNameNoDoubleClickListener extends SafeClickListener {
    final PersonNameFragment f;

    PersonNameNoDoubleClickListener(PersonNameFragment f) {
        this.f = f;
    }

    @Override
    public void onNoDoubleClick(View v) {
        f.nameOrigin = 1;
        f.applyNameOrigin(f.nameOrigin);
    }
}
