/*
 * Click listener that records pay channel 1 on SelectPayChannelDialog. It then runs the guarded
 * toggle on the views it was given: when firstView is not selected, firstView becomes selected and
 * secondView is cleared.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;
import android.widget.TextView;

class SelectPaySecondClickListener implements View.OnClickListener {
    final SelectPayChannelDialog dialog;
    final TextView firstView;
    final TextView secondView;

    SelectPaySecondClickListener(SelectPayChannelDialog dialog, TextView firstView, TextView secondView) {
        super();
        this.dialog=dialog;
        this.firstView=firstView;
        this.secondView=secondView;
    }

    @Override
    public void onClick(View view) {
        dialog.channel = 1;
        if (!firstView.isSelected()) {
            firstView.setSelected(true);
            secondView.setSelected(false);
        }
    }
}
