// Stand-in for Umeng share (com.umeng.socialize, needs the platforms' apps and clouds): keeps the platform
// keys the app sets.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<String, String> KEYS = new HashMap<>();

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        KEYS.put("weixin", appId);
    }

    public static void setQQZone(String appId, String appKey) {
        KEYS.put("qq", appId);
    }

    public static String getAppId(String platform) {
        return KEYS.get(platform);
    }
}
