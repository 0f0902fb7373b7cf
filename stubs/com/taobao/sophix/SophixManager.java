// Stand-in for the Sophix hot-patch SDK (com.taobao.sophix, not served by a registry): the patch manager.
// There is no patch cloud here: initialize finds no local patch, and queryAndLoadNewPatch reports through the
// status listener (on the main thread, as the real one answers later) that no patch was found.
package com.taobao.sophix;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public final class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    private PatchLoadStatusListener listener;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    /**
     * Context, app version, secrets and debug flags are ignored in this stub; the real SDK uses
     * them to reach and check its patch cloud.
     */
    public SophixManager setContext(Application context) {
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        return this;
    }

    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean debug) {
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    /** Loads the local patch, of which there is none. */
    public void initialize() {
    }

    /** Asks the patch cloud for a newer patch: the answer is always that there is none. */
    public void queryAndLoadNewPatch() {
        final PatchLoadStatusListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onLoad(0, PatchStatus.CODE_REQ_NOUPDATE, "no new patch", 0);
            }
        });
    }
}
