/*
 * Throttles clicks: onClick forwards to onNoDoubleClick only when more than clickInterval
 * milliseconds (default 1000) have passed since the last forwarded click.
 */
package com.aldalix.editor.listener;

import android.view.View;

/**
 * 防止快速点击
 *
 */

public abstract class SafeClickListener implements View.OnClickListener {
  private int clickInterval = 1000;
  private long lastClickTime = 0;

  public SafeClickListener() {
  }

  public SafeClickListener(int clickInterval) {
    this.clickInterval = clickInterval;
  }

  @Override
  public void onClick(View v) {
    long currentTime = System.currentTimeMillis();
    // The comparison is strict, so with 1000 ms a click exactly 1000 ms after the last accepted
    // one is dropped and one at 1001 ms passes; dropped clicks leave lastClickTime unchanged.
    if (currentTime - lastClickTime > clickInterval) {
      lastClickTime = currentTime;
      onNoDoubleClick(v);
    }
  }

  public abstract void onNoDoubleClick(View v);
}
