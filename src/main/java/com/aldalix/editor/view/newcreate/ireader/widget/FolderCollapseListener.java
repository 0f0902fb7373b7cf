/*
 * When the folder's animatingView finishes animating, this detaches itself from that view and
 * hides the view if the folder's state is 0 and the folder has at most one child.
 */
package com.aldalix.editor.view.newcreate.ireader.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FolderCollapseListener extends AnimatorListenerAdapter {

    final IReaderFolder folder;

    FolderCollapseListener (IReaderFolder folder) {
        this.folder = folder;
    }

    @Override
    public void onAnimationEnd (Animator animation) {
        // Clearing the listener first keeps later animations started on the same view from calling
        // back here.
        folder.animatingView.animate ().setListener (null);
        if (folder.state == 0 && folder.getChildCount () <= 1)
            folder.animatingView.setVisibility (View.GONE);
    }
}
