// Stand-in for the Sophix hot-patch SDK (com.taobao.sophix, not served by a registry): the patch manager.
// There is no patch cloud here: initialize and queryAndLoadNewPatch record the call and report through the
// status listener (on the main thread, as the real one answers later) that no patch was found.
package com.taobao.sophix;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public final class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    private Application context;
    private String appVersion;
    private boolean debug;
    private PatchLoadStatusListener listener;
    private boolean initialized;
    private int queries;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean debug) {
        this.debug = debug;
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
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /** Asks the patch cloud for a newer patch: the answer is always that there is none. */
    public void queryAndLoadNewPatch() {
        queries++;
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

    public int getQueryCount() {
        return queries;
    }
}
