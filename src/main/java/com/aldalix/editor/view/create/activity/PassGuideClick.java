/*
 * Skip button of the create guide. It removes the whole guide through its controller, whatever
 * page is showing.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.aldalix.editor.listener.SafeClickListener;

class PassGuideClick extends SafeClickListener {
    final CreateGuideInflater owner;
    final Controller guide;

    PassGuideClick(CreateGuideInflater owner, Controller guide) {
        this.owner = owner;
        this.guide = guide;
    }

    @Override
    public void onNoDoubleClick(View view) {
        guide.remove();
    }
}
