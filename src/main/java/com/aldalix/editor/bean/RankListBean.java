/*
 * Describes a ranking result. The outer bean holds one ContentBean, which in turn holds a single
 * ownData entry (OwnDataBean) and a list of entries (ListBean). Nothing initializes these
 * references, so reading a row means getContent().getList().get(i) with a null check at every
 * step. The two row types share author_name, name, headimg and small_medal but type score
 * differently.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

import java.util.List;

public class RankListBean extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        private OwnDataBean ownData;

        /**
         * The list is stored and returned by reference, so a caller that modifies the returned
         * list modifies this bean's state.
         */
        private List<ListBean> list;

        public OwnDataBean getOwnData() {
            return ownData;
        }

        public void setOwnData(OwnDataBean ownData) {
            this.ownData = ownData;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * OwnDataBean carries an int rank that ListBean lacks, and keeps score as a String. Code
         * that compares scores across both types must convert one side.
         */
        public static class OwnDataBean {
            private int rank;
            private String score;
            private String author_name;
            private String name;
            private String headimg;
            private String small_medal;

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public void setAuthor_name(String author_name) {
                this.author_name = author_name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getSmall_medal() {
                return small_medal;
            }

            public void setSmall_medal(String small_medal) {
                this.small_medal = small_medal;
            }
        }

        /**
         * ListBean stores no rank, unlike OwnDataBean; each row has a String uid and an int score.
         */
        public static class ListBean {
            private String uid;
            /**
             * score is an int here but a String in OwnDataBean, e.g. 120 versus "120". A missing
             * int score reads 0, while a missing String score reads null.
             */
            private int score;
            private String author_name;
            private String name;
            private String headimg;
            private String small_medal;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public void setAuthor_name(String author_name) {
                this.author_name = author_name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getSmall_medal() {
                return small_medal;
            }

            public void setSmall_medal(String small_medal) {
                this.small_medal = small_medal;
            }
        }
    }

}
