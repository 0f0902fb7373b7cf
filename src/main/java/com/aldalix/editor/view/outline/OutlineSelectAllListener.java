package com.aldalix.editor.view.outline;

import android.view.View;

import com.aldalix.editor.greendao.bean.OutlineMultipleBean;

import java.util.Iterator;

/**
 * Toggles the check state of every outline item, depending on whether the button currently shows
 * the cancel label.
 */
class OutlineSelectAllListener implements View.OnClickListener {
  final OutlineNewActivity activity;

  OutlineSelectAllListener(OutlineNewActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    if (this.activity.tvSelall.getText().toString().equals("取消")) {
        Iterator iterator = this.activity.adapter.getData().iterator();
        while (iterator.hasNext())
            ((OutlineMultipleBean)iterator.next()).setCheck(false);
        this.activity.adapter.notifyDataSetChanged();
        // The count must match the checks just set, 0 or the full list size, because
        // updateActionButtons runs after it.
        this.activity.checkedCount = 0;
    } else {
        Iterator iterator = this.activity.adapter.getData().iterator();
        while (iterator.hasNext())
            ((OutlineMultipleBean)iterator.next()).setCheck(true);
        this.activity.adapter.notifyDataSetChanged();
        this.activity.checkedCount = this.activity.adapter.getData().size();
    }

    this.activity.updateActionButtons();
  }
}
