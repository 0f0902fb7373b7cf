/*
 * Reports three int version numbers (cateVersion, sensitiveVersion and peopleNameDataVersion)
 * inside a nested SynVersionContent held by the outer bean.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

public class SynVersionPackage extends BaseBean {


    private SynVersionContent content;

    public SynVersionContent getContent() {
        return content;
    }

    public void setContent(SynVersionContent content) {
        this.content = content;
    }

    public static class SynVersionContent {
        /**
         * Each version is an independent int that reads 0 when never set, so a 0 cannot be told
         * apart from a missing value. Comparing a version against a stored one is left to callers.
         */
        private int cateVersion;

        private int sensitiveVersion;

        private int peopleNameDataVersion;

        public int getCateVersion() {
            return cateVersion;
        }

        public int getPeopleNameDataVersion() {
            return peopleNameDataVersion;
        }

        public int getSensitiveVersion() {
            return sensitiveVersion;
        }

        public void setCateVersion(int cateVersion) {
            this.cateVersion = cateVersion;
        }

        public void setPeopleNameDataVersion(int peopleNameDataVersion) {
            this.peopleNameDataVersion = peopleNameDataVersion;
        }

        public void setSensitiveVersion(int sensitiveVersion) {
            this.sensitiveVersion = sensitiveVersion;
        }
    }
}
