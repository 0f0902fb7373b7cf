// Stand-in for Umeng push (com.umeng.message, native code and a cloud): a received push message (custom text,
// extra map, raw JSON); none arrives here.
package com.umeng.message.entity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    private JSONObject raw;
    public String custom;
    public Map<String, String> extra = new HashMap<>();

    public JSONObject getRaw() {
        return raw;
    }
}
