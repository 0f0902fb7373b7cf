package com.aldalix.editor.greendao.bean;

import android.text.TextUtils;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UploadAllDataBean {

    @Id
    private Long id;
    /**
     * 修改类型
     */
    private int change_type;

    /**
     * book
     */
    private int book_id;
    private int chapter_id;

    /**
     * 排序
     */
    private int order_num;

    /**
     * volume
     */
    private String volume_id;
    private String memo_id;
    private String color;
    private String noteContent;
    private boolean changNoteColor; //是否修改笔记颜色
    /**
     * chapter
     */
    private String chapter_name;

    private String volume_name; //分卷名称
    private String content;
    private String time;
    private String input;

    /**
     * book
     */
    private String bookIntro;
    private String bookCateId; //书籍分类
    private String bookName;
    private String userName;
    private String gender;
    private String channel_type;
    private int status;  // 状态值
    private int type;
    private String outline_id; //大纲id
    private String outlineTitle;

    private String other1;
    private String other2;
    private String other3;
    private String importBookChapterJson;   //导入章节信息

    public String getBookCateId() {
        return bookCateId;
    }

    public String getBookIntro() {
        return bookIntro;
    }

    public String getBookName() {
        if (TextUtils.isEmpty(bookName))
            bookName = "";
        return bookName;
    }

    public int getBook_id() {
        return book_id;
    }

    public boolean getChangNoteColor() {
        return this.changNoteColor;
    }

    public int getChange_type() {
        return change_type;
    }

    public String getChannel_type() {
        if (TextUtils.isEmpty(channel_type))
            channel_type = "";
        return this.channel_type;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getColor() {
        return color;
    }

    public String getContent() {
        if (TextUtils.isEmpty(content))
            content = "";
        return content;
    }

    public String getGender() {
        return gender;
    }

    public Long getId() {
        return id;
    }

    public String getImportBookChapterJson() {
        return importBookChapterJson;
    }

    public String getInput() {
        return input;
    }

    public String getMemo_id() {
        return memo_id;
    }

    public String getNoteContent() {
        if (TextUtils.isEmpty(noteContent))
            noteContent = "";
        return noteContent;
    }

    public int getOrder_num() {
        return order_num;
    }

    public String getOther1() {
        return other1;
    }

    public String getOther2() {
        return other2;
    }

    public String getOther3() {
        return other3;
    }

    public String getOutlineTitle() {
        if (TextUtils.isEmpty(outlineTitle))
            outlineTitle = "";
        return outlineTitle;
    }

    public String getOutline_id() {
        return outline_id;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        if (TextUtils.isEmpty(time))
            time = "";
        return time;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public String getVolume_id() {
        return volume_id;
    }

    public String getVolume_name() {
        return volume_name;
    }

    public boolean isChangNoteColor() {
        return changNoteColor;
    }

    public void setBookCateId(String bookCateId) {
        this.bookCateId = bookCateId;
    }

    public void setBookIntro(String bookIntro) {
        this.bookIntro = bookIntro;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public void setChangNoteColor(boolean changNoteColor) {
        this.changNoteColor = changNoteColor;
    }

    public void setChange_type(int change_type) {
        this.change_type = change_type;
    }

    public void setChannel_type(String channel_type) {
        this.channel_type = channel_type;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImportBookChapterJson(String importBookChapterJson) {
        this.importBookChapterJson = importBookChapterJson;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setMemo_id(String memo_id) {
        this.memo_id = memo_id;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public void setOther1(String other1) {
        this.other1 = other1;
    }

    public void setOther2(String other2) {
        this.other2 = other2;
    }

    public void setOther3(String other3) {
        this.other3 = other3;
    }

    public void setOutlineTitle(String outlineTitle) {
        this.outlineTitle = outlineTitle;
    }

    public void setOutline_id(String outline_id) {
        this.outline_id = outline_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVolume_id(String volume_id) {
        this.volume_id = volume_id;
    }

    public void setVolume_name(String volume_name) {
        this.volume_name = volume_name;
    }

    @Generated(hash = 57518774)
    public UploadAllDataBean(Long id, int change_type, int book_id, int chapter_id,
            int order_num, String volume_id, String memo_id, String color, String noteContent,
            boolean changNoteColor, String chapter_name, String volume_name, String content,
            String time, String input, String bookIntro, String bookCateId, String bookName,
            String userName, String gender, int status, int type, String outline_id,
            String outlineTitle, String other1, String other2, String other3,
            String importBookChapterJson, String channel_type) {
        this.id = id;
        this.change_type = change_type;
        this.book_id = book_id;
        this.chapter_id = chapter_id;
        this.order_num = order_num;
        this.volume_id = volume_id;
        this.memo_id = memo_id;
        this.color = color;
        this.noteContent = noteContent;
        this.changNoteColor = changNoteColor;
        this.chapter_name = chapter_name;
        this.volume_name = volume_name;
        this.content = content;
        this.time = time;
        this.input = input;
        this.bookIntro = bookIntro;
        this.bookCateId = bookCateId;
        this.bookName = bookName;
        this.userName = userName;
        this.gender = gender;
        this.status = status;
        this.type = type;
        this.outline_id = outline_id;
        this.outlineTitle = outlineTitle;
        this.other1 = other1;
        this.other2 = other2;
        this.other3 = other3;
        this.importBookChapterJson = importBookChapterJson;
        this.channel_type = channel_type;
    }

    @Generated(hash = 692416689)
    public UploadAllDataBean() {
    }
}
