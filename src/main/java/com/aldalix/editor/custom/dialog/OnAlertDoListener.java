package com.aldalix.editor.custom.dialog;

import android.view.View;

/**
 * A dialog button's action: doWhat runs when the button is clicked.
 */
public abstract class OnAlertDoListener implements View.OnClickListener {

    /**
     * Subclasses supply the action; the clicked view is not passed on.
     */
    public abstract void doWhat();

    @Override
    public void onClick(View v) {
        doWhat();
    }
}
