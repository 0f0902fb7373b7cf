/*
 * Runs the delayed messages queued by OutlineTextWatcher: what 0 starts OutlineLoadRunnable and
 * what 1 starts OutlineDeleteRunnable, each on a new thread; other codes are ignored.
 */
package com.aldalix.editor.view.outline;

import android.os.Handler;
import android.os.Message;

class OutlineHandler extends Handler{OutlineHandler(OutlineNewEditActivity activity) {
     this.activity = activity;
 }

 final OutlineNewEditActivity activity;

 @Override
 public void handleMessage(Message msg) {
     switch (msg.what) {
         case 0:
             new Thread(new OutlineLoadRunnable(this)).start();
             break;
         case 1:
             new Thread(new OutlineDeleteRunnable(this)).start();
             break;
     }
 }
}
