/*
 * Jumps the guide to page index 3 when clicked, using the controller passed in with its
 * UndoGuideInflateListener.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.aldalix.editor.listener.SafeClickListener;

class UndoGuideNextClickListener extends SafeClickListener {
   final UndoGuideInflateListener inflateListener;
   final Controller controller;

   UndoGuideNextClickListener(UndoGuideInflateListener inflateListener, Controller controller) {
      this.inflateListener = inflateListener;
      this.controller = controller;
   }

   @Override
   public void onNoDoubleClick(View view) {
      this.controller.showPage(3);
   }
}
