package com.aldalix.editor;

import android.util.Log;

import com.taobao.sophix.PatchStatus;
import com.taobao.sophix.listener.PatchLoadStatusListener;

/**
 * Patch load status from the hot-patch manager; it only logs. It runs before the real application
 * exists, so it logs through android.util.Log and not the app's LogUtils.
 */
class SophixPatchLoadListener implements PatchLoadStatusListener {
    /**
     * Kept from construction but not read when a load status is reported.
     */
    final SophixStubApplication application;

    SophixPatchLoadListener(SophixStubApplication application) {
        this.application = application;
    }

    @Override
    public void onLoad(int mode, int code, String info, int handlePatchVersion) {
        if (code == PatchStatus.CODE_LOAD_SUCCESS) {
            Log.i("SophixStubApplication", "sophix load patch success!");
        } else if (code == PatchStatus.CODE_LOAD_RELAUNCH) {
            // The new patch takes effect after the app is started again.
            Log.i("SophixStubApplication", "sophix preload patch success. restart app to make effect.");
        } else {
            // Every other code, failures included, logs all four values, so the cause can be read
            // from the log alone.
            Log.i("SophixStubApplication", "sophix mode=" + mode + " code=" + code + " info=" + info
                    + " version=" + handlePatchVersion);
        }
    }
}
