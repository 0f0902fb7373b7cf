/*
 * Sets up the undo guide page once the guide library has inflated its layout. The page root is
 * padded down by the CreateActivity's status bar height. The skip text and the previous and next
 * arrows each get a click handler that holds this listener and the page's Controller.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.aldalix.editor.R;

class UndoGuideInflateListener implements OnLayoutInflatedListener {
    final CreateActivity activity;

    UndoGuideInflateListener(CreateActivity createActivity) {
        this.activity = createActivity;
    }

    /**
     * Runs with the freshly inflated page and the Controller of the running guide. The top padding
     * keeps the page content below the status bar, and statusBarHeight must already be set on the
     * activity.
     */
    @Override // com.app.hubert.guide.listener.OnLayoutInflatedListener
    public void onLayoutInflated(View view, Controller controller) {
        ((RelativeLayout) view.findViewById(R.id.rl_guide4)).setPadding(0, this.activity.statusBarHeight, 0, 0);
        ((TextView) view.findViewById(R.id.tv_undo_pass)).setOnClickListener(new UndoGuideRemoveClickListener(this, controller));
        ((ImageView) view.findViewById(R.id.iv_undo_previous)).setOnClickListener(new GuideShowPageClickListener2(this, controller));
        ((ImageView) view.findViewById(R.id.iv_undo_next)).setOnClickListener(new UndoGuideNextClickListener(this, controller));
    }
}
