/*
 * Ends the guide by calling remove() on the controller supplied with its UndoGuideInflateListener,
 * whichever page is showing when clicked.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.aldalix.editor.listener.SafeClickListener;

class UndoGuideRemoveClickListener extends SafeClickListener {
   final UndoGuideInflateListener inflateListener;
   final Controller controller;

   UndoGuideRemoveClickListener(UndoGuideInflateListener inflateListener, Controller controller) {
      this.inflateListener = inflateListener;
      this.controller = controller;
   }

   @Override
   public void onNoDoubleClick(View view) {
      this.controller.remove();
   }
}
