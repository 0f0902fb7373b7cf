/*
 * Long-click handler for AutoFlowLayout children that passes the item's position and view to the
 * layout's onLongItemClickListener.
 */
package com.aldalix.editor.custom;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
     final AutoFlowLayout layout;
     final Integer position;

     ItemLongClickListener(AutoFlowLayout layout, Integer position) {
                this.layout = layout;
                this.position = position;
            }


    @Override
    public boolean onLongClick(View v) {
         if (layout.onLongItemClickListener != null) {
             // A stored position of -1 means the view's tag, which must hold an Integer, supplies
             // the position.
             Integer position = this.position == -1 ? (Integer) v.getTag() : this.position;
             layout.onLongItemClickListener.onLongItemClick(position, v);
             // Returning true consumes the long press so no ordinary click follows. Returning
             // false when no listener is set lets normal click handling continue.
             return true;
         }else {
             return false;
         }
    }


}
