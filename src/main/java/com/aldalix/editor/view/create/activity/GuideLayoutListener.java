/*
 * Wires the buttons of an inflated guide page. When the guide layout is inflated, the previous
 * image and the pass text each get a click listener built from this listener and the guide's
 * Controller.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.hubert.guide.core.Controller;
import com.aldalix.editor.R;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

class GuideLayoutListener implements OnLayoutInflatedListener {
    final CreateActivity activity;

    GuideLayoutListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutInflated(View view, final Controller controller) {
        ImageView ivPrevious = view.findViewById(R.id.iv_bottomBar_previous);
        TextView tvPass = view.findViewById(R.id.tv_bottomBar_pass);

        // Passing the Controller lets both handlers act on the same guide that inflated this page.
        ivPrevious.setOnClickListener(new GuidePrevClickListener(this, controller));
        tvPass.setOnClickListener(new GuideRemoveClickListener2(this, controller));
    }
}
