/*
 * Sends the guide to page index 0 when clicked, using the controller passed to its constructor
 * alongside a GuideLayoutListener.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.aldalix.editor.listener.SafeClickListener;

class GuidePrevClickListener extends SafeClickListener {
   final GuideLayoutListener layoutListener;
   final Controller controller;

   GuidePrevClickListener(GuideLayoutListener layoutListener, Controller controller) {
      this.layoutListener = layoutListener;
      this.controller = controller;
   }

   @Override
   public void onNoDoubleClick(View view) {
      this.controller.showPage(0);
   }
}
