// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): the listener of new messages for the user logged in.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
