// Stand-in for Umeng share (com.umeng.socialize, needs the platforms' apps and clouds): the platform keys the
// app sets go nowhere, as no platform is reached.
package com.umeng.socialize;

public class PlatformConfig {
    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
