/*
 * Ends the guide when clicked by calling remove() on the controller passed in with its
 * GuideLayoutListener, rather than moving to another page.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.aldalix.editor.listener.SafeClickListener;

class GuideRemoveClickListener2 extends SafeClickListener {
   final GuideLayoutListener layoutListener;
   final Controller controller;

   GuideRemoveClickListener2(GuideLayoutListener layoutListener, Controller controller) {
      this.layoutListener = layoutListener;
      this.controller = controller;
   }

   @Override
   public void onNoDoubleClick(View view) {
      this.controller.remove();
   }
}
