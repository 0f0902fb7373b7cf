/*
 * On a failed message-summary request, resets MyWorldActivity's count and avatar URL, sets
 * AppConfig.enabledFlag and redraws the message bar the same way an empty reply would, then prints
 * the stack trace.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.app.AppConfig;

import io.reactivex.functions.Consumer;

class WorldMsgSumErrorConsumer implements Consumer<Throwable> {
    final MyWorldActivity activity;
    WorldMsgSumErrorConsumer(MyWorldActivity activity){
        this.activity = activity;
    }
    @Override
    public void accept(Throwable throwable) throws Exception {
        activity.newMsgCount = 0;
        activity.msgImageUrl = "";
        AppConfig.enabledFlag = true;
        activity.showNewMessageBar();
        throwable.printStackTrace();
    }
}
