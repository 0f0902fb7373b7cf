// Stands in for XPopup (com.lxj.xpopup, not in a registry): a popup whose content sits at the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;

/**
 * Unlike XPopup's, this bottom popup cannot be dragged down to close.
 */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        contentContainer.getLayoutParams().width = LayoutParams.MATCH_PARENT;
    }
}
