/*
 * Reports the end of a folder move animation back to the folder by calling onMoveFinished with the
 * folder's moveTarget, read when the callback fires, and the position fixed at construction.
 */
package com.aldalix.editor.view.newcreate.ireader.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FolderAnimationListener extends AnimatorListenerAdapter {

    final IReaderFolder folder;
    final int position;

    FolderAnimationListener (IReaderFolder folder, int position) {
        this.folder = folder;
        this.position = position;
    }

    /**
     * Android's cancel() delivers onAnimationCancel and then onAnimationEnd, so a cancelled move
     * reaches onMoveFinished twice.
     */
    @Override
    public void onAnimationCancel (Animator animation) {
        folder.onMoveFinished (folder.moveTarget, position);
    }

    @Override
    public void onAnimationEnd (Animator animation) {
        folder.onMoveFinished (folder.moveTarget, position);
    }
}
