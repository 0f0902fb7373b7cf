/*
 * Maps the thumb position of CreateSet3Fragment's text size seek bar to a pixel size. Positions 0
 * to 6 pick 12, 16, 18, 20, 22, 24 or 28 sp, converted with ViewSizeUtils.sp2px. The size is
 * stored on the fragment and in nightModeSettings, and a CreateSetEvent(0) is posted. This happens
 * only when the position differs from textSizeIndex, so repeated seeking callbacks at one position
 * do nothing. Start and stop of tracking are ignored.
 */
package com.aldalix.editor.view.create.fragment;

import com.aldalix.editor.bean.CreateSetEvent;
import com.aldalix.editor.custom.indicatorSeekBar.IndicatorSeekBar;
import com.aldalix.editor.custom.indicatorSeekBar.IndicatorSeekParams;
import com.aldalix.editor.custom.indicatorSeekBar.OnSeekChangeListener;
import com.aldalix.editor.utils.ViewSizeUtils;

import org.greenrobot.eventbus.EventBus;

class TextSizeSeekListener implements OnSeekChangeListener {
    final CreateSet3Fragment fragment;

    TextSizeSeekListener(CreateSet3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSeeking(IndicatorSeekParams indicatorSeekParams) {
        // 20 sp is the fallback for a position outside 0 to 6. Such a position still updates
        // textSizeIndex and saves that size.
        int ts = ViewSizeUtils.sp2px(this.fragment.activity, 20.0F);
        int seekIndex = indicatorSeekParams.thumbPosition;
        if (seekIndex != this.fragment.textSizeIndex) {
            this.fragment.textSizeIndex = seekIndex;
            switch (seekIndex) {
                case 0:
                    ts = ViewSizeUtils.sp2px(this.fragment.activity, 12.0F);
                    break;
                case 1:
                    ts = ViewSizeUtils.sp2px(this.fragment.activity, 16.0F);
                    break;
                case 2:
                    ts = ViewSizeUtils.sp2px(this.fragment.activity, 18.0F);
                    break;
                case 3:
                    ts = ViewSizeUtils.sp2px(this.fragment.activity, 20.0F);
                    break;
                case 4:
                    ts = ViewSizeUtils.sp2px(this.fragment.activity, 22.0F);
                    break;
                case 5:
                    ts = ViewSizeUtils.sp2px(this.fragment.activity, 24.0F);
                    break;
                case 6:
                    ts = ViewSizeUtils.sp2px(this.fragment.activity, 28.0F);
            }

            this.fragment.textSize = ts;
            this.fragment.nightModeSettings.setTextSize(ts);
            EventBus.getDefault().post(new CreateSetEvent(0));
        }

    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {


    }
}
