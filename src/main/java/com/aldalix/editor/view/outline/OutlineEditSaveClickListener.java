/*
 * Marks the outline as edited, sets its type to 4, then uploads the edit without finishing.
 */
package com.aldalix.editor.view.outline;

import android.view.View;

class OutlineEditSaveClickListener implements View.OnClickListener {
  final OutlineNewEditActivity activity;

  OutlineEditSaveClickListener(OutlineNewEditActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
      this.activity.isEdited = true;
      this.activity.setOutlineType(4);
      this.activity.uploadEdit(false);
  }
}
