/*
 * Callbacks from IndicatorSeekBar for the start of a touch, each snapped step, and the touch's
 * end.
 */
package com.aldalix.editor.custom.indicatorSeekBar;

public interface OnSeekChangeListener {
    void onSeeking(IndicatorSeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
