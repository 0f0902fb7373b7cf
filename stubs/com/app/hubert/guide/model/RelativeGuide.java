// Stands in for NewbieGuide (com.app.hubert.guide, not in a registry): a layout placed beside a highlight,
// on the side given by gravity (Gravity.LEFT, TOP, RIGHT or BOTTOM).
package com.app.hubert.guide.model;

import android.support.annotation.LayoutRes;

public class RelativeGuide {
    public final int layout;
    public final int gravity;

    public RelativeGuide(@LayoutRes int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }
}
