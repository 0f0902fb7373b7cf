package com.aldalix.editor.custom.indicatorSeekBar;

/**
 * What a seek bar reports while it moves.
 */
public class IndicatorSeekParams {
    public final IndicatorSeekBar seekBar;
    /**
     * 0..100
     */
    public final int progress;
    public final float progressFloat;
    public final boolean fromUser;
    /**
     * The tick the thumb is at (0 .. ticks - 1); the same as index.
     */
    public final int thumbPosition;
    public final int index;

    /**
     * The constructor is package-private, so instances can only be built inside this package.
     */
    IndicatorSeekParams(IndicatorSeekBar seekBar, float progress, int index, boolean fromUser) {
        this.seekBar = seekBar;
        this.progressFloat = progress;
        // The rounded value loses the fraction (33.33 becomes 33); progressFloat keeps the exact
        // tick value.
        this.progress = Math.round(progress);
        this.fromUser = fromUser;
        this.thumbPosition = index;
        this.index = index;
    }
}
