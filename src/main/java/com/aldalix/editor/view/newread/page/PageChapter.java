/*
 * Holds one chapter's ids, names, VIP and lock markers, position range and load flag, read through
 * snake_case getters that wrap camelCase fields. LoadPagesTask reads the names and
 * volumeChapterOne to build and label pages.
 */
package com.aldalix.editor.view.newread.page;

import android.text.TextUtils;

public class PageChapter {

    String bookId;
    String chapterId;
    String chapterName;
    String volumeId;
    String volumeName;
    String isVip;//本章是否为付费章节 "1"为VIP
    /**
     * Compared with 1 in isVipAndLock.
     */
    int isLock;
    int chapterCount;
    /**
     * When true, page layout adds a volume page before the chapter and marks every page of the
     * chapter as volume.
     */
    boolean volumeChapterOne = false;
    // 本章节起始点
    long start;
    // 本章节终止点
    long end;

    /**
     * Plain flag; nothing here sets it other than setLoad.
     */
    boolean load;

    public String getBook_id() {
        return bookId;
    }

    public void setBook_id(String book_id) {
        this.bookId = book_id;
    }

    public int getChapter_count() {
        return chapterCount;
    }

    public void setChapter_count(int chapter_count) {
        this.chapterCount = chapter_count;
    }

    public String getChapter_id() {
        return chapterId;
    }

    public void setChapter_id(String chapter_id) {
        this.chapterId = chapter_id;
    }

    public String getChapter_name() {
        return chapterName;
    }

    public void setChapter_name(String chapter_name) {
        this.chapterName = chapter_name;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public int getIs_lock() {
        return isLock;
    }

    public void setIs_lock(int is_lock) {
        this.isLock = is_lock;
    }

    public String getIs_vip() {
        return isVip;
    }

    public void setIs_vip(String is_vip) {
        this.isVip = is_vip;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public String getVolume_id() {
        return volumeId;
    }

    public void setVolume_id(String volume_id) {
        this.volumeId = volume_id;
    }

    public String getVolume_name() {
        // A null or empty name is replaced by "" and stored, so callers may concatenate it without
        // a null check; page titles are built as volume name, space, chapter name.
        if (TextUtils.isEmpty(volumeName)) {
            volumeName = "";
        }
        return volumeName;
    }

    public void setVolume_name(String volume_name) {
        this.volumeName = volume_name;
    }

    public boolean isVolumeChapterOne() {
        return volumeChapterOne;
    }

    public void setVolumeChapterOne(boolean volumeChapterOne) {
        this.volumeChapterOne = volumeChapterOne;
    }

    public boolean isLoad() {
        return load;
    }

    public void setLoad(boolean load) {
        this.load = load;
    }

    @Override
    public String toString() {

        // Prints only ids, name and range, under the label TxtChapter.
        return "TxtChapter{" +
                "book_id='" + bookId + '\'' +
                ", chapter_id='" + chapterId + '\'' +
                ", chapter_name='" + chapterName + '\'' +
                ", start=" + start +
                ", end=" + end +
                '}';
    }
    //是否VIP并且未解锁
    public boolean isVipAndLock(){
        // Both must hold: the VIP marker equals the string "1" and the lock value equals 1; a null
        // marker gives false.
        return "1".equals(getIs_vip())&& 1 == getIs_lock();
    }

}
