/*
 * Selecting this applies background style BG_0 and forces day mode. The dialog's pageStyle and
 * nightMode fields, the config and the page view are updated, then updateBackgroundEnabled runs
 * and onBgChange(false) is reported.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.newread.page.PageStyle;

class ReadSettingBgZeroClickListener extends SafeClickListener {
  final ReadSettingDialog dialog;

  ReadSettingBgZeroClickListener(ReadSettingDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public void onNoDoubleClick(View view) {
    dialog.pageStyle = PageStyle.BG_0;
    //设置当前的模式为白天模式
    dialog.config.setNightMode(false);
    dialog.nightMode = false;
    dialog.pageView.setPageStyle1(PageStyle.BG_0);
    dialog.updateBackgroundEnabled();
    dialog.changeListener.onBgChange(false);
  }
}
