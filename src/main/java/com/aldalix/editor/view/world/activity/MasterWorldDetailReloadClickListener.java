/*
 * Retries loading the detail page after an error. With a connection, it resets paging, reloads the
 * web view and the comments, and switches from the error view to the loading view.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.aldalix.editor.listener.SafeClickListener;

class MasterWorldDetailReloadClickListener extends SafeClickListener {
  final MasterWorldDetailActivity activity;

  MasterWorldDetailReloadClickListener(MasterWorldDetailActivity masterWorldDetailActivity) {
    this.activity = masterWorldDetailActivity;
  }

  @Override
  public void onNoDoubleClick(View view) {
    // With no connection the tap does nothing, and the error view stays shown.
    if (NetworkUtils.isConnected()) {
      this.activity.page = 1;
      this.activity.webView.reload();
      this.activity.loadComments();
      // 0 is View.VISIBLE and 8 is View.GONE.
      this.activity.rlLoading.setVisibility(0);
      this.activity.llLoadError.setVisibility(8);
    }
  }
}
