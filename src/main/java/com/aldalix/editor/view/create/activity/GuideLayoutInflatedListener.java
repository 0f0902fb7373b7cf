/*
 * Wires the guide page built from this layout once it is inflated. The ll_guide2 container is
 * padded down by the status bar height. The three title controls each get a listener holding the
 * same guide Controller: RemoveGuideClickListener on the pass text, ShowFirstPageClickListener on
 * the previous arrow and ShowThirdPageClickListener on the next arrow.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.aldalix.editor.R;

class GuideLayoutInflatedListener implements OnLayoutInflatedListener {
    final CreateActivity activity;

    GuideLayoutInflatedListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutInflated(View view, Controller controller) {
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll_guide2);
        // Top padding equal to statusBarHeight places the title row beneath the status bar instead
        // of under it.
        ll.setPadding(0, activity.statusBarHeight, 0, 0);
        TextView pass = (TextView) view.findViewById(R.id.tv_title_pass);
        ImageView previous = (ImageView) view.findViewById(R.id.iv_title_previous);
        ImageView next = (ImageView) view.findViewById(R.id.iv_title_next);
        pass.setOnClickListener(new RemoveGuideClickListener(this, controller));
        previous.setOnClickListener(new ShowFirstPageClickListener(this, controller));
        next.setOnClickListener(new ShowThirdPageClickListener(this, controller));
    }
}
