/*
 * Callback for QbSdk.initX5Environment. Only the view-init result is logged; the core-finished
 * callback does nothing.
 */
package com.aldalix.editor;

import com.aldalix.editor.utils.LogUtils;
import com.tencent.smtt.sdk.QbSdk;

class X5InitCallback implements QbSdk.PreInitCallback {

  final AppApplication application;

  X5InitCallback(AppApplication application) {
    this.application = application;
  }

  @Override public void onCoreInitFinished() {

  }

  @Override
  public void onViewInitFinished(boolean isFinished) {
    LogUtils.info("x5WebView_init=" + isFinished);
  }
}
