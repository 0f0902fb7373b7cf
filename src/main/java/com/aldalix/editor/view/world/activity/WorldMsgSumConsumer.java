/*
 * Applies the unread-message summary to MyWorldActivity. A valid reply supplies the count and
 * avatar URL; a null, failed or content-less reply resets them to 0 and "". In every case
 * AppConfig.enabledFlag is set and showNewMessageBar runs last, after the fields it reads have
 * been updated.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.bean.friend.WorldMsgSumBean;
import com.aldalix.editor.bean.friend.WorldMsgSumPackage;

import io.reactivex.functions.Consumer;

class WorldMsgSumConsumer implements Consumer<WorldMsgSumPackage> {
    final MyWorldActivity activity;
    WorldMsgSumConsumer(MyWorldActivity activity){
        this.activity = activity;
    }
    @Override
    public void accept(WorldMsgSumPackage worldMsgSumPackage) throws Exception {
        int newMsgCount = 0;
        if (worldMsgSumPackage != null && worldMsgSumPackage.noError() && worldMsgSumPackage.getContent() != null) {
            WorldMsgSumBean content = worldMsgSumPackage.getContent();
            newMsgCount = content.getCount();
            activity.msgImageUrl = content.getHeadimg();
        } else {
            activity.msgImageUrl = "";
        }
        activity.newMsgCount = newMsgCount;
        AppConfig.enabledFlag = true;
        activity.showNewMessageBar();
    }
}
