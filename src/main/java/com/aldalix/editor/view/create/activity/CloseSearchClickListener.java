/*
 * Closes the editor's search panel: it restores the stats views and calls dismissCDialog. It sets
 * rlZhechazhao's visibility to 8, closes search-replace on the emoticon keyboard when one exists,
 * drops focus from the content editor, and scrolls to the offset held in unusedCounter.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class CloseSearchClickListener extends SafeClickListener {
   final CreateActivity activity;

   CloseSearchClickListener(CreateActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onNoDoubleClick(View view) {
      this.activity.applyStatsVisibility();
      DialogHelper.getInstance().dismissCDialog();
      this.activity.rlZhechazhao.setVisibility(8);
      if (this.activity.emoticonsKeyBoard != null) {
         this.activity.emoticonsKeyBoard.closeSearchReplace();
      }

      this.activity.contentEditText.clearFocus();
      this.activity.scrollView.scrollTo(0, this.activity.unusedCounter);
   }
}
