/*
 * ButterKnife debounced click listener that passes every click straight to
 * TestWebActivity.onViewClicked, which must distinguish the clicked view itself; the stored
 * binding is never read here.
 */
package com.aldalix.editor.view.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestWebFourthClickListener extends DebouncingOnClickListener {
  final TestWebActivity_ViewBinding binding;
  final TestWebActivity activity;

  TestWebFourthClickListener(TestWebActivity_ViewBinding binding, TestWebActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
