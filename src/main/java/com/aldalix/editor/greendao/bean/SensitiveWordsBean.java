/*
 * Holds one set of sensitive words: its sensitive_type string, an int version and the words
 * themselves in a single String. The class does not split or parse the words, so any format is up
 * to the code that fills and reads it.
 */
package com.aldalix.editor.greendao.bean;

/**
 * 描述 ：敏感词类
 */
public class SensitiveWordsBean {
    private String sensitive_type;
    private int version;
    private String sensitiveWords;

    public SensitiveWordsBean(String sensitive_type, int version,
            String sensitiveWords) {
        this.sensitive_type = sensitive_type;
        this.version = version;
        this.sensitiveWords = sensitiveWords;
    }

    public SensitiveWordsBean() {
    }

    public String getSensitiveWords() {
        return sensitiveWords;
    }

    public String getSensitive_type() {
        return sensitive_type;
    }

    public int getVersion() {
        return version;
    }

    public void setSensitiveWords(String sensitiveWords) {
        this.sensitiveWords = sensitiveWords;
    }

    public void setSensitive_type(String sensitive_type) {
        this.sensitive_type = sensitive_type;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
