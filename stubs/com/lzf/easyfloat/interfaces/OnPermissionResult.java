// Small working replacement for EasyFloat (com.lzf.easyfloat, not served by a registry): the answer to the float window permission request.
package com.lzf.easyfloat.interfaces;

public interface OnPermissionResult {
    void permissionResult(boolean isOpen);
}
