// Stand-in for Umeng analytics (com.umeng.analytics, native code and a cloud): the calls answer at once and
// are recorded in memory, in order, instead of being sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    private static final List<String> RECORDED = new ArrayList<>();
    private static PageMode pageMode = PageMode.AUTO;

    private MobclickAgent() {
    }

    private static synchronized void record(String what) {
        RECORDED.add(what);
    }

    /** What has been recorded so far, e.g. "event:5", "pageStart:x", "resume:x". */
    public static synchronized List<String> getRecorded() {
        return new ArrayList<>(RECORDED);
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static PageMode getPageCollectionMode() {
        return pageMode;
    }

    public static void onEvent(Context context, String eventId) {
        record("event:" + eventId);
    }

    public static void onPageStart(String page) {
        record("pageStart:" + page);
    }

    public static void onPageEnd(String page) {
        record("pageEnd:" + page);
    }

    public static void onResume(Context context) {
        record("resume:" + context.getClass().getName());
    }

    public static void onPause(Context context) {
        record("pause:" + context.getClass().getName());
    }
}
