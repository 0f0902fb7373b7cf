package com.aldalix.editor.custom.ruler;

/**
 * Called again for each change while the ruler moves, so the handler should be cheap.
 */
public interface RulerScaleListener {
    /**
     * The scale under the pointer while the ruler moves (whole marks once it settles).
     */
    void onScaleChanging(float currentScale);
}
