/*
 * Holds one comment on a post and builds its display text as a SpannableStringBuilder. commentType
 * decides the shape. A value of 0 gives a single-comment span made by SpanUtils from uid, nicker
 * and content. Any other value gives a reply span that also includes father_uid and reply_nicker.
 * getCommentContentSpan rebuilds the span on every call, so the result follows the current field
 * values and a Context is needed each time.
 */
package com.aldalix.editor.bean.friend;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.aldalix.editor.utils.SpanUtils;

public class FriendCommentBean {

    /**
     * 评论类型，0 为单条评论，其他为回复评论
     */
    private int commentType;
    /**
     * Result of the last build; null until build first runs and replaced on every
     * getCommentContentSpan call.
     */
    private SpannableStringBuilder commentContentSpan1;
    /**
     * 评论id
     */
    private String commentId;
    /**
     * 评论内容
     */
    private String content;
    /**
     * 评论用户id
     */
    private String uid;
    /**
     * 评论用户名
     */
    private String nicker;
    /**
     * 被回复用户id
     */
    private String father_uid;

    /**
     * 被回复用户名
     */
    private String reply_nicker;

    /**
     * 用户头像
     */
    private String headimg;
    /**
     * 所评论的 圈子id
     */
    private String mainid;
    /**
     * create_time is an int here, while FriendCircleBean keeps its create_time as a String.
     */
    private int create_time;
    /**
     * 所回复的 评论 id
     */
    private String parent_id;


    public void build(Context context) {
        if (this.commentType == 0) {//单条评论
            // Concatenating uid with "" turns a null uid into the text "null" rather than passing
            // null to SpanUtils.
            commentContentSpan1 = SpanUtils.makeSingleCommentSpan(context,
                    uid + "", nicker, content);
        } else {//回复评论
            // The reply span also needs the replied-to user's id and name; father_uid likewise
            // becomes "null" when unset.
            commentContentSpan1 = SpanUtils.makeReplyCommentSpan(context,
                    uid + "", nicker,
                    father_uid + "", reply_nicker, content);
        }
    }

    /**
     * Runs build first, so callers never need to call it themselves, and the stored span is
     * replaced each time.
     */
    public SpannableStringBuilder getCommentContentSpan(Context context) {

        this.build(context);
        return commentContentSpan1;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNicker() {
        return nicker;
    }

    public void setNicker(String nicker) {
        this.nicker = nicker;
    }

    public String getFather_uid() {
        return father_uid;
    }

    public void setFather_uid(String father_uid) {
        this.father_uid = father_uid;
    }

    public String getReply_nicker() {
        return reply_nicker;
    }

    public void setReply_nicker(String reply_nicker) {
        this.reply_nicker = reply_nicker;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getMainid() {
        return mainid;
    }

    public void setMainid(String mainid) {
        this.mainid = mainid;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }
}
