/*
 * Runnable that first posts a DsCircleRefresh event on the default EventBus so subscribers can
 * reload, then finishes the bridge's activity.
 */
package com.aldalix.editor.view.main.activity;

import com.aldalix.editor.bean.DsCircleRefresh;

import org.greenrobot.eventbus.EventBus;

class PostRefreshAndFinishRunnable implements Runnable {
  final PublishWebActivity.JsBridge host;

  PostRefreshAndFinishRunnable(PublishWebActivity.JsBridge host) {
    this.host = host;
  }

  @Override
  public void run() {
    // 事件通知页面刷新
    EventBus.getDefault().post(new DsCircleRefresh());
    host.activity.finish();
  }
}
