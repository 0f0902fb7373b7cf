// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): a message, a list of elements.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();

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

    /** The copy a receiver gets: the same elements. */
    TIMMessage copyFor(TIMConversation receiverConversation, String from) {
        TIMMessage m = new TIMMessage();
        m.elements.addAll(elements);
        return m;
    }
}
