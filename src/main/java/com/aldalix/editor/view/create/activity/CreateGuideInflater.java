/*
 * Sets up the inflated guide overlay of the create screen. It pushes the layout below the status
 * bar and wires the skip and next views to the guide controller.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.aldalix.editor.R;

class CreateGuideInflater implements OnLayoutInflatedListener {
    final CreateActivity activity;

    CreateGuideInflater(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutInflated(View view, Controller controller) {
        RelativeLayout relativeLayout = view.findViewById(R.id.rl_create);
        // The top padding equals the status bar height, so the overlay's toolbar lines up with the
        // real one.
        relativeLayout.setPadding(0, activity.statusBarHeight, 0, 0);

        TextView view1 = view.findViewById(R.id.tv_toolBar_pass);
        ImageView view_next = view.findViewById(R.id.iv_toolBar_next);


        // Skip removes the whole guide, while next moves it to page 1.
        view1.setOnClickListener(new PassGuideClick(this, controller));

        view_next.setOnClickListener(new NextGuideClick(this, controller));

    }


}
