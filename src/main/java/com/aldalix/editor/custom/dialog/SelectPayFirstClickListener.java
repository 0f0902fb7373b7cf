/*
 * Click listener that records pay channel 0 on SelectPayChannelDialog. It then selects firstView
 * and deselects secondView, but only when firstView is not already selected, so repeated taps
 * change nothing.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;
import android.widget.TextView;

class SelectPayFirstClickListener implements View.OnClickListener {
    final SelectPayChannelDialog dialog;
    final TextView firstView;
    final TextView secondView;

    SelectPayFirstClickListener(SelectPayChannelDialog dialog, TextView firstView, TextView secondView) {
        super();
        this.dialog=dialog;
        this.firstView=firstView;
        this.secondView=secondView;
    }

    @Override
    public void onClick(View view) {
        dialog.channel = 0;
        if (!firstView.isSelected()) {
            firstView.setSelected(true);
            secondView.setSelected(false);
        }
    }
}
