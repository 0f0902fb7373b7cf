/*
 * Click handler built from a GuideLayoutInflatedListener and a guide Controller; each click
 * switches the guide to the page at index 0, its first page, whichever page is showing.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.aldalix.editor.listener.SafeClickListener;

class ShowFirstPageClickListener extends SafeClickListener {
    final GuideLayoutInflatedListener owner;
    final Controller guide;

    ShowFirstPageClickListener(GuideLayoutInflatedListener guideLayoutInflatedListener, Controller controller) {
        this.owner = guideLayoutInflatedListener;
        this.guide = controller;
    }

    @Override // com.aldalix.editor.listener.SafeClickListener
    public void onNoDoubleClick(View view) {
        this.guide.showPage(0);
    }
}
