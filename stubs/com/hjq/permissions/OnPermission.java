// Small working replacement for XXPermissions (com.hjq.permissions, not served in a support-era form): the result callback of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** The permissions granted; isAll when every requested one is. */
    void hasPermission(List<String> granted, boolean isAll);

    /** The permissions denied; quick when one is denied for good (the system asks no more). */
    void noPermission(List<String> denied, boolean quick);
}
