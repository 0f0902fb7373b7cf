// Stand-in for Umeng push (com.umeng.message, native code and a cloud): the registration callback.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
