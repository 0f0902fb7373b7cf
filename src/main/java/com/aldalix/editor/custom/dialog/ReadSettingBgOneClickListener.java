/*
 * Switches the reading page to background style BG_1 in day mode. It updates the dialog's style
 * and night flags, the config and the page view, refreshes the dialog's background controls, and
 * reports the change with false.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.newread.page.PageStyle;

class ReadSettingBgOneClickListener extends SafeClickListener {
  final ReadSettingDialog dialog;

  ReadSettingBgOneClickListener(ReadSettingDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public void onNoDoubleClick(View view) {
    dialog.pageStyle = PageStyle.BG_1;
    //设置当前的模式为白天模式
    dialog.config.setNightMode(false);
    dialog.nightMode = false;
    dialog.pageView.setPageStyle1(PageStyle.BG_1);
    dialog.updateBackgroundEnabled();
    dialog.changeListener.onBgChange(false);
  }
}
