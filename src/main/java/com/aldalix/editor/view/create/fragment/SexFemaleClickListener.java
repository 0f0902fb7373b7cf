/*
 * Selects the female option, clears the male one and stores sexIndex 1 on the fragment; no names
 * are reloaded here.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

/**
 * 西方名字 - 性别选择（女）
 */
class SexFemaleClickListener implements View.OnClickListener {
    final WesternNamesFragment fragment;

    SexFemaleClickListener(WesternNamesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.sexF.setSelected(true);
        fragment.sexM.setSelected(false);
        fragment.sexIndex = 1;
    }
}
