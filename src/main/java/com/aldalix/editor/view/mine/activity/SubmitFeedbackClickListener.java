/*
 * Click listener that calls showTypeDialog on SubmitFeedbackActivity on each click.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class SubmitFeedbackClickListener implements View.OnClickListener {
  final SubmitFeedbackActivity activity;

  SubmitFeedbackClickListener(SubmitFeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.showTypeDialog();
  }
}
