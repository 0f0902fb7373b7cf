/*
 * Guide button that removes the guide overlay through its controller. The owner reference is kept
 * but not used in the click.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.aldalix.editor.listener.SafeClickListener;

class GuideDismissClick extends SafeClickListener {
    final GuideInflateListener owner;
    final Controller guide;

    GuideDismissClick(GuideInflateListener owner, Controller guide) {
        this.owner = owner;
        this.guide = guide;
    }

    @Override
    public void onNoDoubleClick(View view) {
        guide.remove();
    }
}
