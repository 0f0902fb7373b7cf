/*
 * Reports the outcome of a Umeng share as short toasts. Cancel, failure and success each show
 * their own message.
 */
package com.aldalix.editor.view.world.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class MasterWorldDetailShareListener implements UMShareListener {
  final MasterWorldDetailActivity activity;

  MasterWorldDetailShareListener(MasterWorldDetailActivity masterWorldDetailActivity) {
    this.activity = masterWorldDetailActivity;
  }

  /**
   * Only the toast shows; the share_media argument is not read here or in the other callbacks.
   */
  @Override
  public void onCancel(SHARE_MEDIA share_media) {
    ToastUtils.showShort("分享取消");
  }

  @Override
  public void onError(SHARE_MEDIA share_media, Throwable th) {
    ToastUtils.showShort("分享失败");
  }

  @Override
  public void onResult(SHARE_MEDIA share_media) {
    ToastUtils.showShort("分享成功");
  }

  /**
   * Nothing is shown when sharing begins.
   */
  @Override
  public void onStart(SHARE_MEDIA share_media) {
  }
}
