/*
 * Holds one comment: its text, author details, counts, ids that link it to a book and a parent,
 * and list-display fields such as page index, position and a nested child comment. It extends
 * BaseBean, so it also carries a code and a message. Two getters fill in defaults when read, and
 * isShowReplyView is derived from replyName.
 */
package com.aldalix.editor.bean;

import android.text.TextUtils;

import com.aldalix.editor.base.bean.BaseBean;

public class CommentData extends BaseBean {
   private String content;
   private int book_id;
   private int cp_cid;
   private String create_time;
   private String headimg;
   private int id;
   private int overplus;
   private int type;
   private int uid;
   /**
    * yuanLaiOverplus is only stored; this class does not relate it to overplus.
    */
   private int yuanLaiOverplus;
   private int zan;
   private int cai;
   private String nicker;
   private int is_editor;
   private int parent_id;
   private String  replyName;
   /**
    * mainid is a String, while id and parent_id are ints.
    */
   private String mainid;
   /**
    * Points to one nested CommentData, which can link to another in turn, so walking sonData must
    * stop at null.
    */
   private CommentData sonData;
   private int source;
   /**
    * seeMore, ziPageIndex and ziPos are plain ints that default to 0, and their setters do no
    * range checks.
    */
   private int seeMore;
   private int ziPageIndex;
   private int ziPos;
   /**
    * Package-private field, so classes in this package can set it directly; false until set.
    */
   boolean isFromUserComment ;

   public int getSeeMore() {
      return seeMore;
   }
   public void setSeeMore(int seeMore) {
      this.seeMore = seeMore;
   }
   public int getZiPageIndex() {
      return ziPageIndex;
   }
   public void setZiPageIndex(int ziPageIndex) {
      this.ziPageIndex = ziPageIndex;
   }

   public int getSource() {
      return source;
   }
   public void setSource(int source) {
      this.source = source;
   }
   public String getMainid() {
      // A null or empty mainid is replaced by "0" and stored, so the field itself keeps "0" after
      // the first read; any other value is returned unchanged.
      if (TextUtils.isEmpty(mainid))
         mainid = "0";
      return mainid;
   }
   public void setMainid(String mainid) {
      this.mainid = mainid;
   }
   public CommentData getSonData() {
      return sonData;
   }
   public void setSonData(CommentData sonData) {
      this.sonData = sonData;
   }
   public int getZiPos() {
      return ziPos;
   }

   public void setZiPos(int ziPos) {
      this.ziPos = ziPos;
   }

   public boolean isFromUserComment() {
      return isFromUserComment;
   }

   public void setFromUserComment(boolean fromUserComment) {
      isFromUserComment = fromUserComment;
   }

   /*展示子评论回复部分*/
   public boolean isShowReplyView(){
      // True for any non-empty replyName; null or "" hides the reply part.
      return !TextUtils.isEmpty(replyName);
   }
   public String getReplyName() {
      return replyName;
   }

   public void setReplyName(String replyName) {
      this.replyName = replyName;
   }

   public int getYuanLaiOverplus() {
      return yuanLaiOverplus;
   }

   public void setYuanLaiOverplus(int yuanLaiOverplus) {
      this.yuanLaiOverplus = yuanLaiOverplus;
   }

   public int getIs_editor() {
      return is_editor;
   }

   public void setIs_editor(int is_editor) {
      this.is_editor = is_editor;
   }

   public int getParent_id() {
      return parent_id;
   }

   public void setParent_id(int parent_id) {
      this.parent_id = parent_id;
   }

   public int getBook_id() {
      return book_id;
   }

   public void setBook_id(int book_id) {
      this.book_id = book_id;
   }

   public String getContent() {
      return content;
   }

   public void setContent(String content) {
      this.content = content;
   }

   public int getCp_cid() {
      return cp_cid;
   }

   public void setCp_cid(int cp_cid) {
      this.cp_cid = cp_cid;
   }

   public String getCreate_time() {
      // Null is replaced by "" and stored, so this getter never returns null.
      if(TextUtils.isEmpty(create_time)){
         create_time = "";
      }
      return create_time;
   }

   public void setCreate_time(String create_time) {
      this.create_time = create_time;
   }

   public String getHeadimg() {
      return headimg;
   }

   public void setHeadimg(String headimg) {
      this.headimg = headimg;
   }

   public int getId() {
      return id;
   }

   public void setId(int id) {
      this.id = id;
   }

   public int getOverplus() {
      return overplus;
   }

   public void setOverplus(int overplus) {
      this.overplus = overplus;
   }

   public int getType() {
      return type;
   }

   public void setType(int type) {
      this.type = type;
   }

   public int getUid() {
      return uid;
   }

   public void setUid(int uid) {
      this.uid = uid;
   }

   public int getZan() {
      return zan;
   }

   public void setZan(int zan) {
      this.zan = zan;
   }

   public int getCai() {
      return cai;
   }

   public void setCai(int cai) {
      this.cai = cai;
   }

   public String getNicker() {
      return nicker;
   }

   public void setNicker(String nicker) {
      this.nicker = nicker;
   }
}
