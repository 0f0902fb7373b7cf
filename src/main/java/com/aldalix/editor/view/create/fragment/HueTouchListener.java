/*
 * Maps vertical touches on the hue strip of CreateSet3Fragment to a hue from 0 up to 360. The hue
 * goes to both the fragment and its colour plate, and then the hue cursor is moved.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.MotionEvent;
import android.view.View;

class HueTouchListener implements View.OnTouchListener {
    final CreateSet3Fragment fragment;

    HueTouchListener(CreateSet3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action != 0 && action != 2 && action != 1) {
            return false;
        } else {
            float y = event.getY();
            if (y < 0.0F) {
                y = 0.0F;
            }

            if (y > (float) this.fragment.imgHue.getMeasuredHeight()) {
                // A touch below the strip is pulled just inside it, so the bottom edge gives a hue
                // slightly above zero.
                y = (float) this.fragment.imgHue.getMeasuredHeight() - 0.001F;
            }

            // Hue falls from top to bottom: on a 360 px strip, y = 90 gives 270. y = 0 gives 360,
            // which the next check wraps to 0.
            float hue = 360.0F - 360.0F / (float) this.fragment.imgHue.getMeasuredHeight() * y;
            if (hue == 360.0F) {
                hue = 0.0F;
            }

            this.fragment.setHue(hue);
            this.fragment.colorPlate.setHue(hue);
            this.fragment.updateHueCursor();
            return true;
        }
    }
}
