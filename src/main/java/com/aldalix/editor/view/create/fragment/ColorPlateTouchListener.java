/*
 * Turns touches on the colour plate of CreateSet3Fragment into saturation and value. Each down,
 * move or up event is clamped to the plate's measured bounds, turned into fractions, pushed into
 * the fragment, and the plate cursor is redrawn. The colour is saved only when the finger is
 * lifted, and only if the user's VIP status is non-zero; otherwise the VIP dialog opens.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.bean.CreateSetEvent;
import com.aldalix.editor.database.UserInfoManager;

import org.greenrobot.eventbus.EventBus;

class ColorPlateTouchListener implements View.OnTouchListener {
    final CreateSet3Fragment fragment;

    ColorPlateTouchListener(CreateSet3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // 0, 2 and 1 are MotionEvent.ACTION_DOWN, ACTION_MOVE and ACTION_UP; any other action
        // returns false and is not consumed.
        if (action != 0 && action != 2 && action != 1) {
            return false;
        } else {
            float x = event.getX();
            float y = event.getY();
            // A drag that leaves the plate is clamped to its edge, which keeps both fractions
            // below within 0 to 1.
            if (x < 0.0F) {
                x = 0.0F;
            }

            if (x > (float) this.fragment.colorPlate.getMeasuredWidth()) {
                x = (float) this.fragment.colorPlate.getMeasuredWidth();
            }

            if (y < 0.0F) {
                y = 0.0F;
            }

            if (y > (float) this.fragment.colorPlate.getMeasuredHeight()) {
                y = (float) this.fragment.colorPlate.getMeasuredHeight();
            }

            // Saturation grows from left to right: on a 400 px wide plate, x = 100 gives 0.25.
            this.fragment.setSaturation(1.0F / (float) this.fragment.colorPlate.getMeasuredWidth() * x);
            // Value is inverted so the top is brightest: on a 300 px high plate, y = 75 gives 1 -
            // 0.25 = 0.75.
            this.fragment.setValue(1.0F - 1.0F / (float) this.fragment.colorPlate.getMeasuredHeight() * y);
            this.fragment.updatePlateCursor();
            if (action == 1) {
                // The VIP status is kept in lastTextSize. Zero blocks saving and shows the VIP
                // dialog instead.
                this.fragment.lastTextSize = UserInfoManager.getInstance().getUserInfo().getVipStatus();
                if (this.fragment.lastTextSize == 0) {
                    this.fragment.showVipDialog();
                } else {
                    LogUtils.e(new Object[]{"Color: " + fragment.getHsvColorInt() + "; argb: " + fragment.getColorWithAlpha()});
                    this.fragment.nightModeSettings.saveCreateTextColor(fragment.getHsvColorInt());
                    this.fragment.nightModeSettings.saveCreateUnFocusTextColor(fragment.getColorWithAlpha());
                    EventBus.getDefault().post(new CreateSetEvent(2));
                }
            }

            return true;
        }
    }
}
