/*
 * Click handler for AutoFlowLayout children that updates the layout's shared selection state, then
 * reports the click with a position to the layout's onItemClickListener, if one is set.
 */
package com.aldalix.editor.custom;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final AutoFlowLayout layout;
    final Integer position;

    ItemClickListener(AutoFlowLayout layout, Integer position) {
                this.layout = layout;
                this.position = position;
            }

    @Override
    public void onClick(View v) {
                // In multi-select, a tap toggles the view in selectedViews, so a second tap
                // deselects it. selectedView is updated only when a view becomes selected.
                if (layout.multiSelect) {
                    if (layout.selectedViews.contains(v)) {
                        layout.selectedViews.remove(v);
                        v.setSelected(false);
                    } else {
                        v.setSelected(true);
                        layout.selectedViews.add(v);
                        layout.selectedView = v;
                    }
                } else {
                    // In single-select, the previous view's flag is cleared first. Tapping the
                    // same view again leaves it selected.
                    if (layout.selectedView != null) {
                        layout.selectedView.setSelected(false);
                    }
                    v.setSelected(true);
                    layout.selectedView = v;
                }
                if (layout.onItemClickListener != null) {
                    // A stored position of -1 means the position is read from the view's tag,
                    // which must then hold an Integer.
                    Integer position = this.position == -1 ? (Integer) v.getTag() : this.position;
                    layout.onItemClickListener.onItemClick(position, v);
                }
            }
}
