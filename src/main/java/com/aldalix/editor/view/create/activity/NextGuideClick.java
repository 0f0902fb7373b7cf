/*
 * Next button of the create guide. It moves the guide controller to page 1; the owning inflater is
 * stored but not read.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.aldalix.editor.listener.SafeClickListener;

class NextGuideClick extends SafeClickListener {
    final CreateGuideInflater owner;
    final Controller guide;

    NextGuideClick(CreateGuideInflater owner, Controller guide) {
        this.owner = owner;
        this.guide = guide;
    }

    @Override
    public void onNoDoubleClick(View view) {
        guide.showPage(1);
    }
}
