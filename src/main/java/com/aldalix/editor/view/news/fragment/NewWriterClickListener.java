/*
 * Handles taps on the empty feed's writer text for InformationFlowNewFragment by posting a
 * GotoType event built with 100 to the default EventBus, through SafeClickListener's
 * onNoDoubleClick.
 */
package com.aldalix.editor.view.news.fragment;

import android.view.View;

import com.aldalix.editor.database.GotoType;
import com.aldalix.editor.listener.SafeClickListener;

import org.greenrobot.eventbus.EventBus;

class NewWriterClickListener extends SafeClickListener {
  final InformationFlowNewFragment fragment;

  NewWriterClickListener(InformationFlowNewFragment informationFlowNewFragment) {
    this.fragment = informationFlowNewFragment;
  }

  @Override
  public void onNoDoubleClick(View v) {
    EventBus.getDefault().post(new GotoType(100));
  }
}
