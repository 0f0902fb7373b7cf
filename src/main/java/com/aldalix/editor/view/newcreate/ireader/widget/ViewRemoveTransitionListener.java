/*
 * Removes a stored view from the folder's container when a layout transition ends, so the removal
 * waits for the animation instead of happening immediately.
 */
package com.aldalix.editor.view.newcreate.ireader.widget;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

class ViewRemoveTransitionListener implements LayoutTransition.TransitionListener {


    final IReaderFolder folder;
    final View view;

    ViewRemoveTransitionListener (IReaderFolder folder, View view) {
        this.folder = folder;
        this.view = view;
    }

    @Override
    public void startTransition (LayoutTransition transition, ViewGroup container, View view, int transtionType) {
    }

    @Override
    public void endTransition (LayoutTransition transition, ViewGroup container, View view, int transtionType) {
        // Removes the view captured in the constructor and ignores the view argument. It runs at
        // the end of each transition the LayoutTransition reports while this listener is attached,
        // so the first transition to end removes the stored view.
        folder.container.removeView (this.view);
    }
}
