package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

/**
 * Answer of the version check (synchronization/appVersion): the newest release, or no content
 * when there is none.
 */
public class AppVersionBean extends BaseBean {

    /**
     * Null when there is no release, so check it before reading the version.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The release: its code (compared with the running build's), name, notes and download address.
     */
    public static class ContentBean {
        /**
         * Stays 0 if never set. Android version codes are positive, so 0 is below any real build's
         * code.
         */
        private int version_code;
        private String version_name;
        private String describe;
        /**
         * Address the update apk comes from; AppConfig.apkDir is the folder it goes to.
         */
        private String app_url;

        public int getVersion_code() {
            return version_code;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }

        public String getVersion_name() {
            return version_name;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getApp_url() {
            return app_url;
        }

        public void setApp_url(String app_url) {
            this.app_url = app_url;
        }
    }
}
