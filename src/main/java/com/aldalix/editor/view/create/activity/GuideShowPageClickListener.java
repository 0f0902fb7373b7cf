/*
 * Click handler that tells the guide Controller it was given to show page 2; the
 * GuideInflateListener that created it is kept as host.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.aldalix.editor.listener.SafeClickListener;

class GuideShowPageClickListener extends SafeClickListener {
    final GuideInflateListener host;
    final Controller guideController;

    GuideShowPageClickListener(GuideInflateListener host, Controller guideController) {
        this.host = host;
        this.guideController = guideController;
    }

    @Override
    public void onNoDoubleClick(View v) {
        guideController.showPage(2);
    }
}
