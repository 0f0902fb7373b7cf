/*
 * Text watcher for the volume name dialog. After each edit it enables the confirm view only while
 * the text is non-empty and shows the current length in countView; the two earlier callbacks do
 * nothing.
 */
package com.aldalix.editor.view.volume.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

class VolumeNameTextWatcher implements TextWatcher {
    final VolumeMuLuActivity activity;
    final TextView countView;
    final TextView confirmView;
    final EditText inputView;

    VolumeNameTextWatcher(VolumeMuLuActivity activity, TextView confirmView, TextView countView, EditText inputView) {
        this.activity = activity;
        this.confirmView = confirmView;
        this.countView = countView;
        this.inputView = inputView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            confirmView.setEnabled(true);
        } else {
            confirmView.setEnabled(false);
        }
        // Counts inputView's text rather than s, so "Vol 2" shows 5 when the watcher is on
        // inputView.
        countView.setText("" + inputView.getText().length());
    }
}
