/*
 * Bundles a UserCreateHistoryTopBean with eight lists of strings (wordData, timeData, speedData,
 * writeTimeData, increaseData and two no_punctuation lists). Every list is stored and returned by
 * reference, and any of them may be null when it was never set.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.UserCreateHistoryTopBean;

import java.util.List;

public class UserDataPackage extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Nested payload that the outer bean reaches only through getContent(), which is null until
     * setContent runs.
     */
    public static class ContentBean {

        private UserCreateHistoryTopBean historyData;
        /**
         * Entries are Strings, so any numeric use needs parsing by the caller, who must also
         * handle null lists and non-numeric entries.
         */
        private List<String> wordData;
        /**
         * Nothing here checks that these lists have equal lengths. Code that reads them by a
         * shared index must guard against one list being shorter or null.
         */
        private List<String> timeData;
        private List<String> speedData;
        private List<String> writeTimeData;
        private List<String> increaseData;
        /**
         * no_punctuation_wordArr and no_punctuation_increaseData have the same String-list form as
         * the lists above but are set independently of them.
         */
        private List<String> no_punctuation_wordArr;
        private List<String> no_punctuation_increaseData;

        public UserCreateHistoryTopBean getHistoryData() {
            return historyData;
        }

        public void setHistoryData(UserCreateHistoryTopBean historyData) {
            this.historyData = historyData;
        }

        public List<String> getWordData() {
            return wordData;
        }

        public void setWordData(List<String> wordData) {
            this.wordData = wordData;
        }

        public List<String> getTimeData() {
            return timeData;
        }

        public void setTimeData(List<String> timeData) {
            this.timeData = timeData;
        }

        public List<String> getSpeedData() {
            return speedData;
        }

        public void setSpeedData(List<String> speedData) {
            this.speedData = speedData;
        }

        public List<String> getWriteTimeData() {
            return writeTimeData;
        }

        public void setWriteTimeData(List<String> writeTimeData) {
            this.writeTimeData = writeTimeData;
        }

        public List<String> getIncreaseData() {
            return increaseData;
        }

        public void setIncreaseData(List<String> increaseData) {
            this.increaseData = increaseData;
        }

        public List<String> getNo_punctuation_wordArr() {
            return no_punctuation_wordArr;
        }

        public void setNo_punctuation_wordArr(List<String> no_punctuation_wordArr) {
            this.no_punctuation_wordArr = no_punctuation_wordArr;
        }

        public List<String> getNo_punctuation_increaseData() {
            return no_punctuation_increaseData;
        }

        public void setNo_punctuation_increaseData(List<String> no_punctuation_increaseData) {
            this.no_punctuation_increaseData = no_punctuation_increaseData;
        }
  
    }
}
