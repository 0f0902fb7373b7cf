/*
 * Converts the position of the font size seek bar into a pixel text size and applies it to the
 * create setting dialog. It stores the size in the dialog, then in its settings, and then notifies
 * the listener.
 */
package com.aldalix.editor.custom.dialog;

import com.aldalix.editor.custom.indicatorSeekBar.IndicatorSeekBar;
import com.aldalix.editor.custom.indicatorSeekBar.IndicatorSeekParams;
import com.aldalix.editor.custom.indicatorSeekBar.OnSeekChangeListener;
import com.aldalix.editor.utils.ViewSizeUtils;

class CreateSettingSeekListener implements OnSeekChangeListener {
    final CreateSettingDialog dialog;
    CreateSettingSeekListener(CreateSettingDialog dialog){
        this.dialog=dialog;
    }
    @Override
    public void onSeeking(IndicatorSeekParams params) {
        // This 20sp value is the fallback used when the index is outside 0 to 6.
        int tempSize = ViewSizeUtils.sp2px(dialog.activity, 20);
        final int textMode = params.index;
        // focusMode holds the last index that was applied, so repeated seek events at the same
        // tick do nothing. Only a change of tick updates the dialog, the settings and the
        // listener.
        if (textMode != dialog.focusMode) {
            dialog.focusMode = textMode;
            // Indexes 0 to 6 map to 12, 16, 18, 20, 22, 24 and 28 sp. For example, index 2 gives
            // 18sp, which sp2px converts to pixels for the current activity.
            switch (textMode) {
                case 0:
                    tempSize = ViewSizeUtils.sp2px(dialog.activity, 12);
                    break;
                case 1:
                    tempSize = ViewSizeUtils.sp2px(dialog.activity, 16);
                    break;
                case 2:
                    tempSize = ViewSizeUtils.sp2px(dialog.activity, 18);
                    break;
                case 3:
                    tempSize = ViewSizeUtils.sp2px(dialog.activity, 20);
                    break;
                case 4:
                    tempSize = ViewSizeUtils.sp2px(dialog.activity, 22);
                    break;
                case 5:
                    tempSize = ViewSizeUtils.sp2px(dialog.activity, 24);
                    break;
                case 6:
                    tempSize = ViewSizeUtils.sp2px(dialog.activity, 28);
                    break;
                default:
                    break;
            }
            dialog.textSize = tempSize;
            dialog.settings.setTextSize(tempSize);
            dialog.listener.OnTextSizeChange();
        }
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

    }
}
