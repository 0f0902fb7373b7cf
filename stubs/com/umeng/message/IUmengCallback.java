// Stand-in for Umeng push (com.umeng.message, native code and a cloud): the enable/disable callback.
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String message);
}
