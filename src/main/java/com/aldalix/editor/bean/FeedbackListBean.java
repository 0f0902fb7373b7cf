/*
 * Holds the parsed answer of a feedback list request: the base bean fields plus a list of entries.
 * Each entry has the author's name and head image, the feedback text and time, a first answer with
 * its time, and a list of further answers, each an answer text and time. All times are kept as
 * strings.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import java.util.List;

/**
 * Answer of feedback/feedList and feedback/myFeed: feedback entries with the developers' answers.
 */
public class FeedbackListBean extends BaseBean {

    /**
     * One element per feedback entry; null until set.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * A feedback entry; answer is the first answer, more_answers all of them.
     */
    public static class ContentBean {
        private String author_name;
        private String headimg;
        private String content;
        /**
         * Times are text, stored as given; no parsing or formatting happens here.
         */
        private String create_time;
        private String answer;
        private String answer_time;
        private List<MoreAnswersBean> more_answers;

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        /**
         * Text of the feedback itself, not of an answer.
         */
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getAnswer_time() {
            return answer_time;
        }

        public void setAnswer_time(String answer_time) {
            this.answer_time = answer_time;
        }

        /**
         * Returns the stored list object itself, so changes made to it show up in this entry.
         */
        public List<MoreAnswersBean> getMore_answers() {
            return more_answers;
        }

        public void setMore_answers(List<MoreAnswersBean> more_answers) {
            this.more_answers = more_answers;
        }

        /**
         * One answer with its time, both strings; more_answers holds these.
         */
        public static class MoreAnswersBean {
            private String answer;
            private String answer_time;

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getAnswer_time() {
                return answer_time;
            }

            public void setAnswer_time(String answer_time) {
                this.answer_time = answer_time;
            }
        }
    }
}
