/*
 * Click handler built from a GuideLayoutInflatedListener and a guide Controller; each click
 * switches the guide to the page at index 2, the third page since pages count from 0.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.aldalix.editor.listener.SafeClickListener;

class ShowThirdPageClickListener extends SafeClickListener {
    final GuideLayoutInflatedListener owner;
    final Controller guide;

    ShowThirdPageClickListener(GuideLayoutInflatedListener guideLayoutInflatedListener, Controller controller) {
        this.owner = guideLayoutInflatedListener;
        this.guide = controller;
    }

    @Override // com.aldalix.editor.listener.SafeClickListener
    public void onNoDoubleClick(View view) {
        this.guide.showPage(2);
    }
}
