/*
 * Sends a custom one-to-one IM message carrying a friend sign value, through a lazily created
 * process-wide singleton. The payload is JSON nested in JSON: a FriendTimBean holding the sign is
 * serialized, that string is wrapped with the constant 1 in a CustomTimBean, and the outer JSON's
 * bytes become a custom element. The send outcome only reaches MessageSendCallback, which logs it.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.bean.CustomTimBean;
import com.aldalix.editor.bean.FriendTimBean;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

public class ImMessageSender {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private volatile static ImMessageSender instance;

    public static ImMessageSender getInstance() {
        if (instance == null) {
            synchronized (ImMessageSender.class) {
                if (instance == null) {
                    instance = new ImMessageSender();
                }
            }
        }
        return instance;
    }

    private ImMessageSender() {
        //no instance
    }

    public void sendCustomFriendMsg(String uid, int sign) {
        // uid is the peer id that keys the C2C conversation.
        TIMConversation timConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, uid);
        TIMMessage timMessage = new TIMMessage();
        FriendTimBean friendTimBean = new FriendTimBean(sign);
        String content = new Gson().toJson(friendTimBean);
        CustomTimBean bean = new CustomTimBean(1, content);
        String data = new Gson().toJson(bean);
        TIMCustomElem elem = new TIMCustomElem();
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        elem.setData(data.getBytes());
        timMessage.addElement(elem);
        timConversation.sendMessage(timMessage, new MessageSendCallback(this));
    }
}
