// Stands in for the customised ClassifyView (com.anarchy.classify, not in a registry): told when the
// sub-group (folder) window shows and closes, and asked about the back key while it is open.
package com.anarchy.classify.callback;

public interface OnSubGroupListener {
    void show();

    void dismiss();

    /** Returns true when the back key was used up. */
    boolean onkeyDown();
}
