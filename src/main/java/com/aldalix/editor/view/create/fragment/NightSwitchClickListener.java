/*
 * Click handler for one row of CreateSet2Fragment's settings, guarded against double clicks by
 * SafeClickListener. Only position 0 reacts, by calling toggleSwitch(false) on the night switch.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class NightSwitchClickListener extends SafeClickListener {
    final CreateSet2Fragment fragment;
    final int position;

    NightSwitchClickListener(CreateSet2Fragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onNoDoubleClick(View view) {
        if (position == 0) {
            fragment.switchNight.toggleSwitch(false);
        }

    }
}
