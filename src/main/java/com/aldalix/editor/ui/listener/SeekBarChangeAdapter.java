/*
 * Empty bodies for all three SeekBar.OnSeekBarChangeListener callbacks, so a subclass overrides
 * only the events it needs.
 */
package com.aldalix.editor.ui.listener;

import android.widget.SeekBar;

public abstract class SeekBarChangeAdapter implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
