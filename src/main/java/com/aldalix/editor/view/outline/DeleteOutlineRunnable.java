/*
 * Removes one row from the outline adapter at the position carried by an OutlineDelEvent; any
 * exception thrown by the removal is only printed.
 */
package com.aldalix.editor.view.outline;

import com.aldalix.editor.bean.OutlineDelEvent;

class DeleteOutlineRunnable implements Runnable {
    final OutlineNewActivity activity;
    final OutlineDelEvent event;

    DeleteOutlineRunnable(OutlineNewActivity activity, OutlineDelEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        try {
            activity.adapter.remove(event.getDelPos());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
