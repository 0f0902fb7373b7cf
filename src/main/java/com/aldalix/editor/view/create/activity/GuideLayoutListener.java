package com.aldalix.editor.view.create.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.hubert.guide.core.g_2;
import com.aldalix.editor.R;

import f.c.a.a.b.d_2;

/**
 * Wires the guide overlay's back and skip buttons to the guide controller once its layout is
 * inflated.
 */
class GuideLayoutListener implements d_2 {
    final CreateActivity activity;

    GuideLayoutListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutInflated(View view, final g_2 controller) {
        ImageView ivPrevious = view.findViewById(R.id.iv_bottomBar_previous);
        TextView tvPass = view.findViewById(R.id.tv_bottomBar_pass);

        ivPrevious.setOnClickListener(new GuidePrevClickListener(this, controller));
        tvPass.setOnClickListener(new GuideRemoveClickListener2(this, controller));
    }
}
