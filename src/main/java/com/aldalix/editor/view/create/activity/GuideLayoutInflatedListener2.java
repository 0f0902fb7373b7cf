/*
 * Prepares one inflated guide page for CreateActivity. It pads the page's root layout by the
 * status bar height. It then connects the pass text to a GuideRemoveClickListener and the next
 * icon to a GuideNextClickListener, both holding the guide Controller.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.hubert.guide.core.Controller;
import com.aldalix.editor.R;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

class GuideLayoutInflatedListener2 implements OnLayoutInflatedListener {
    final CreateActivity activity;

    GuideLayoutInflatedListener2(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutInflated(View view, Controller controller) {
        RelativeLayout relativeLayout = view.findViewById(R.id.rl_create);
        // Top padding equal to statusBarHeight starts the content below the status bar.
        relativeLayout.setPadding(0, activity.statusBarHeight, 0, 0);
        TextView textView = view.findViewById(R.id.tv_toolBar_pass);
        ImageView ivNext = view.findViewById(R.id.iv_toolBar_next);
        textView.setOnClickListener(new GuideRemoveClickListener(this, controller));
        ivNext.setOnClickListener(new GuideNextClickListener(this, controller));
    }
}
