/*
 * Turns the floating-window permission result into a short toast: a success message when isOpen is
 * true and a failure message otherwise.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lzf.easyfloat.interfaces.OnPermissionResult;

class FloatPermissionResultListener implements OnPermissionResult {

    final SettingActivity activity;

    FloatPermissionResultListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void permissionResult(boolean isOpen) {
        if (isOpen) {
            ToastUtils.showShort("悬浮窗权限开启成功");
        } else {
            ToastUtils.showShort("悬浮窗权限开启失败");
        }
    }
}
