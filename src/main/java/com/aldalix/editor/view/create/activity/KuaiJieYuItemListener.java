/*
 * Handles the delete and move-to-top actions on KuaiJieYu list rows.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.listener.ItemOperationListener;

class KuaiJieYuItemListener implements ItemOperationListener {
   final EditKuaiJieYuActivity activity;

   KuaiJieYuItemListener(EditKuaiJieYuActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onDel(int position) {
      this.activity.showDeleteDialog(position);
   }

   @Override
   public void onTop(int position) {
      // Moves the entry to the front: after add(0) the original sits at position + 1 and is
      // removed there. For example, [a, b, c] at position 2 becomes [c, a, b, c] and then [c, a,
      // b].
      String item = this.activity.kuaiJieList.get(position);
      this.activity.kuaiJieList.add(0, item);
      this.activity.kuaiJieList.remove(position + 1);
      this.activity.syncKuaiJieYu();
   }
}
