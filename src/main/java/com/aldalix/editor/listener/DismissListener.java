/*
 * Callback interface handing implementers the DialogInterface passed to onDismiss.
 */
package com.aldalix.editor.listener;

import android.content.DialogInterface;

/**
 * 关闭dialog
 */
public interface DismissListener {
    
    void onDismiss(DialogInterface dialog);
}
