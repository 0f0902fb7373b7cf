/*
 * Callback interface reporting an outline TextView together with its list position.
 */
package com.aldalix.editor.listener;

import android.widget.TextView;

public interface AddOutlineListener {
    void onAddOutline(TextView textView, int position);
}
