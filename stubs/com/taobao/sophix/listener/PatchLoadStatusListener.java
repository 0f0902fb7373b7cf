// Stand-in for the Sophix hot-patch SDK (com.taobao.sophix, not served by a registry): the patch load status
// callback.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
