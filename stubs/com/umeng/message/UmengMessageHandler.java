// Stand-in for Umeng push (com.umeng.message, native code and a cloud): the handler of arriving messages,
// whose custom (pass-through) messages go to dealWithCustomMessage; none arrive here.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }
}
