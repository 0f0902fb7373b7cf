/*
 * Click handler built from a GuideLayoutInflatedListener and a guide Controller; each click calls
 * remove() on that Controller, which takes the guide overlay off the screen.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.aldalix.editor.listener.SafeClickListener;

class RemoveGuideClickListener extends SafeClickListener {
    final GuideLayoutInflatedListener owner;
    final Controller guide;

    RemoveGuideClickListener(GuideLayoutInflatedListener guideLayoutInflatedListener, Controller controller) {
        this.owner = guideLayoutInflatedListener;
        this.guide = controller;
    }

    @Override // com.aldalix.editor.listener.SafeClickListener
    public void onNoDoubleClick(View view) {
        this.guide.remove();
    }
}
