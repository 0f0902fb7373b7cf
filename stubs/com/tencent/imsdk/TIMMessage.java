// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): a message, a list of elements.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private String sender;
    private TIMConversation conversation;
    private boolean self;
    private boolean read;
    private long timestamp = System.currentTimeMillis() / 1000;

    /** Adds an element; 0 on success, 1 for a null element. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }

    public int getElementCount() {
        return elements.size();
    }

    public String getSender() {
        return sender;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isRead() {
        return read;
    }

    public long timestamp() {
        return timestamp;
    }

    /** The copy a receiver gets: the same elements, from the sender, in the receiver's conversation. */
    TIMMessage copyFor(TIMConversation receiverConversation, String from) {
        TIMMessage m = new TIMMessage();
        m.elements.addAll(elements);
        m.sender = from;
        m.conversation = receiverConversation;
        m.timestamp = timestamp;
        return m;
    }

    void sent(String from, TIMConversation senderConversation) {
        sender = from;
        conversation = senderConversation;
        self = true;
        read = true;
    }

    void markRead() {
        read = true;
    }
}
