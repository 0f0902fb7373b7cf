/*
 * Turns the text-size seek bar of ReadSettingDialog into a pixel text size. While dragging, each
 * new tick position is mapped to a size and stored on the dialog, and that size is pushed to the
 * page view only when the drag ends.
 */
package com.aldalix.editor.custom.dialog;

import com.aldalix.editor.custom.indicatorSeekBar.IndicatorSeekBar;
import com.aldalix.editor.custom.indicatorSeekBar.IndicatorSeekParams;
import com.aldalix.editor.custom.indicatorSeekBar.OnSeekChangeListener;
import com.aldalix.editor.utils.ViewSizeUtils;

class ReadSettingSeekListener implements OnSeekChangeListener {
  final ReadSettingDialog dialog;

  ReadSettingSeekListener(ReadSettingDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onSeeking(IndicatorSeekParams seekParams) {
    // Default of 20sp, kept for any position outside 0 to 6.
    int textSize = ViewSizeUtils.sp2px(dialog.activity, 20f);
    // Skips the update while the thumb is still on the last handled tick; checkedInterval is the
    // dialog's record of that tick, shared with the dialog.
    if (seekParams.thumbPosition != dialog.checkedInterval) {
      dialog.checkedInterval = seekParams.thumbPosition;
      // map the tick position to a text size
      switch (seekParams.thumbPosition) {
        // Ticks 0 to 6 give 12, 16, 18, 20, 22, 24 and 28 sp, converted to pixels; for example,
        // position 4 gives sp2px of 22.
        case 0:
          textSize = ViewSizeUtils.sp2px(dialog.activity, 12f);
          break;
        case 1:
          textSize = ViewSizeUtils.sp2px(dialog.activity, 16f);
          break;
        case 2:
          textSize = ViewSizeUtils.sp2px(dialog.activity, 18f);
          break;
        case 3:
          textSize = ViewSizeUtils.sp2px(dialog.activity, 20f);
          break;
        case 4:
          textSize = ViewSizeUtils.sp2px(dialog.activity, 22f);
          break;
        case 5:
          textSize = ViewSizeUtils.sp2px(dialog.activity, 24f);
          break;
        case 6:
          textSize = ViewSizeUtils.sp2px(dialog.activity, 28f);
          break;
      }
      dialog.textSize = textSize;
    }
  }

  @Override
  public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    // Applies the stored size once per drag, so ticks passed mid-drag only update dialog.textSize.
    dialog.pageView.setTextSize(dialog.textSize, 0);
  }
}
