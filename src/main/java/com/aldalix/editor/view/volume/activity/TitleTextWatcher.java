/*
 * Watches a title input and keeps its dialog controls in step after every edit: the confirm view
 * is enabled only while text is present, and the count view shows the current character count.
 */
package com.aldalix.editor.view.volume.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

class TitleTextWatcher implements TextWatcher {
    final VolumeManageActivity activity;
    final TextView confirmView;
    final TextView countView;
    final EditText inputView;

    TitleTextWatcher(VolumeManageActivity volumeManageActivity, TextView textView, TextView textView2, EditText editText) {
        activity = volumeManageActivity;
        confirmView=textView;
        countView=textView2;
        inputView=editText;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The empty check uses the editable passed in, so whitespace counts as text; a title of
        // one space still enables confirm.
        if (editable.toString().length() > 0) {
            this.confirmView.setEnabled(true);
        } else {
            this.confirmView.setEnabled(false);
        }
        // The count is read from inputView, not from the editable; typing "ab" shows "2". This
        // matches the editable only when the watcher is attached to inputView.
        this.countView.setText(this.inputView.getText().length() + "");
    }

    /**
     * All work happens in afterTextChanged, so this hook and onTextChanged do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
