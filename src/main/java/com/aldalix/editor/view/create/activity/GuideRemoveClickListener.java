/*
 * Click handler that GuideLayoutInflatedListener2 builds for a guide button. It keeps the guide's
 * Controller and calls remove on it, which takes the guide off the screen.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.aldalix.editor.listener.SafeClickListener;

class GuideRemoveClickListener extends SafeClickListener {
    final GuideLayoutInflatedListener2 owner;
    final Controller guideController;

    GuideRemoveClickListener(GuideLayoutInflatedListener2 owner, Controller guideController) {
        this.owner = owner;
        this.guideController = guideController;
    }

    @Override
    public void onNoDoubleClick(View v) {
        guideController.remove();
    }
}
