/*
 * Send-result listener for ImMessageSender: a failure logs the SDK error code and description, a
 * success logs a fixed message, and neither result reaches the caller.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.utils.LogUtils;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

class MessageSendCallback implements TIMValueCallBack<TIMMessage> {
final ImMessageSender sender;

MessageSendCallback(final ImMessageSender imMessageSender) {
        this.sender = imMessageSender;
        }

@Override
public void onError(final int code, final String desc) {
        LogUtils.e("发送失败+i" + code + "、s=" + desc);
        }

@Override
public void onSuccess(final TIMMessage timMessage) {
        LogUtils.e("发送成功");
        }
}
