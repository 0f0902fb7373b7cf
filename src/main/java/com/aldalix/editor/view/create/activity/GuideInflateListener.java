/*
 * Wires the buttons of an inflated guide page to the guide controller. The previous image goes to
 * GuideShowPageClickListener and the pass text to GuideDismissClick, each given this listener and
 * the controller, so both act on the same guide; the layout must contain both ids with these view
 * types.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.hubert.guide.core.Controller;
import com.aldalix.editor.R;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

class GuideInflateListener implements OnLayoutInflatedListener {
   final CreateActivity activity;

   GuideInflateListener(CreateActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onLayoutInflated(View view, Controller controller) {
      ImageView previousView = (ImageView)view.findViewById(R.id.iv_bottomBar_previous);
      TextView passView = (TextView)view.findViewById(R.id.tv_bottomBar_pass);
      previousView.setOnClickListener(new GuideShowPageClickListener(this, controller));
      passView.setOnClickListener(new GuideDismissClick(this, controller));
   }
}
