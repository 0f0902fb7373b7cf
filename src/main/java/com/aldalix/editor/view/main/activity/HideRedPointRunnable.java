/*
 * Runnable that hides the bridge activity's tvRedPoint view by setting it GONE, and does nothing
 * when that view is null.
 */
package com.aldalix.editor.view.main.activity;

import android.view.View;

class HideRedPointRunnable implements Runnable {
  final PublishWebActivity.JsBridge host;

  HideRedPointRunnable(PublishWebActivity.JsBridge host) {
    this.host = host;
  }

  @Override
  public void run() {
    if (host.activity.tvRedPoint != null) {
      host.activity.tvRedPoint.setVisibility(View.GONE);
    }
  }
}
