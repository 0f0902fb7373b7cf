/*
 * Forwards the adapter's add-outline callback to startEditActivity with position 0 and outline id
 * 0, passing on the tapped text view and the type.
 */
package com.aldalix.editor.view.outline;

import android.widget.TextView;

import com.aldalix.editor.listener.AddOutlineListener;

/**
 * OutlineAdapter回调
 */
class OutlineAddHandler implements AddOutlineListener {
    final OutlineNewActivity activity;

    OutlineAddHandler(final OutlineNewActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击 添加新大纲
     */
    @Override
    public void onAddOutline(TextView view, int type) {
        activity.startEditActivity(view, 0, 0, type);
    }
}
