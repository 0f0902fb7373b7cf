// Stands in for NewbieGuide (com.app.hubert.guide, not in a registry): a view left uncovered by the guide's dim layer.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    private final View view;
    public final Shape shape;
    /** Grows (or, negative, shrinks) the cut-out on every side, in pixels. */
    private final int padding;
    public final RelativeGuide relativeGuide;

    HighLight(View view, Shape shape, int padding, RelativeGuide relativeGuide) {
        this.view = view;
        this.shape = shape;
        this.padding = padding;
        this.relativeGuide = relativeGuide;
    }

    /** The view's bounds relative to the given root view, grown by the padding; empty when there is no view. */
    public RectF getRectF(View root) {
        RectF rect = new RectF();
        if (view == null) {
            return rect;
        }
        int[] at = new int[2];
        int[] rootAt = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        rect.left = at[0] - rootAt[0] - padding;
        rect.top = at[1] - rootAt[1] - padding;
        rect.right = at[0] - rootAt[0] + view.getWidth() + padding;
        rect.bottom = at[1] - rootAt[1] + view.getHeight() + padding;
        return rect;
    }
}
