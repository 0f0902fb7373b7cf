// Stand-in for the Sophix hot-patch SDK (com.taobao.sophix, not served by a registry): the status codes that
// the patch load callback reports.
package com.taobao.sophix;

public final class PatchStatus {
    public static final int CODE_LOAD_SUCCESS = 1;
    public static final int CODE_REQ_NOUPDATE = 6;
    public static final int CODE_LOAD_RELAUNCH = 12;

    private PatchStatus() {
    }
}
