/*
 * Models one post in a feed list: id, text, creation time, author data, pictures, praises and
 * comments, plus flags for how the row is shown. It implements MultiItemEntity, so getItemType
 * hands the raw type back to the list adapter to choose a layout. The praise helpers change
 * praiseData in place using the current user's uid and name from UserInfoManager. The
 * isShowPraise, isShowComment and isShowCheckAll getters recompute their flag from the current
 * data on each call. Several String getters turn null or empty into an empty string and store it,
 * and the image helpers flatten pic into per-picture URL lists.
 */
package com.aldalix.editor.bean.friend;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.utils.ExpandTextUtils;
import com.aldalix.editor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class FriendCircleBean implements MultiItemEntity {


    /**
     * Values 0, 1 and 2 for type; nothing here checks type against them, so any int from the data
     * reaches getItemType.
     */
    public static final int FRIEND_CIRCLE_TYPE_ONLY_WORD = 0;
    public static final int FRIEND_CIRCLE_TYPE_WORD_AND_ONE_IMAGE = 1;
    public static final int FRIEND_CIRCLE_TYPE_WORD_AND_IMAGES = 2;


    private String id;
    private String content;
    private int type;
    private int isPraise;
    private UserDataBean userData;
    private List<FriendPicBean> pic;
    private List<FriendPraiseBean> praiseData;
    private List<FriendCommentBean> commentList;
    private String create_time;

    /**
     * 下面是自己添加
     */
    private boolean isExpanded;//是否展开
    private boolean isShowCheckAll;//是否显示查看全文
    private boolean isShowPraise;//是否显示点赞
    private boolean isShowComment;//是否显示评论

    /**
     * Creates and stores an empty list on first read, so callers can iterate or add without a null
     * check and their additions stay on the bean.
     */
    public List<FriendCommentBean> getCommentList() {
        if (commentList == null) {
            commentList = new ArrayList<>();
        }
        return commentList;
    }

    public void setCommentList(List<FriendCommentBean> commentList) {
        this.commentList = commentList;
    }

    /**
     * Praise data is created here when praiseData is null; it also adds a
     * duplicate if the user already praised.
     */
    public void addMyPraise() {
        if (praiseData == null) {
            praiseData = new ArrayList<>();
        }
        // Builds the entry from the current user's uid, turned into a String by concatenation, and
        // author name; this is the same uid form removeMyPraise compares.
        FriendPraiseBean friendPraiseBean = new FriendPraiseBean(UserInfoManager.getInstance().getUserInfo().getUid() + ""
                , UserInfoManager.getInstance().getUserInfo().getAuthor_name());
        getPraiseData().add(friendPraiseBean);
    }

    public void removeMyPraise() {
        // Removes only the first entry whose uid matches the current user; the break ends the loop
        // right after the removal, so the index shift caused by remove never leads to a skipped
        // element.
        for (int i = 0; i < getPraiseData().size(); i++) {
            FriendPraiseBean friendPraiseBean = getPraiseData().get(i);
            if ((UserInfoManager.getInstance().getUserInfo().getUid() + "").equals(friendPraiseBean.getUid())) {
                getPraiseData().remove(i);
                break;
            }
        }
    }

    public boolean isShowPraise() {
        // Recomputed on every call and null-safe, unlike removeMyPraise.
        isShowPraise = getPraiseData() != null && getPraiseData().size() > 0;
        return isShowPraise;
    }

    public boolean isShowComment() {
        // getCommentList never returns null, so this flag depends only on whether the list has
        // entries.
        isShowComment = getCommentList() != null && getCommentList().size() > 0;
        return isShowComment;
    }

    /**
     * Author details for the post; getLevel and getNicker store "" in place of null or empty and
     * so never return null.
     */
    public static class UserDataBean {

        private String headimg;
        private String level;
        private String nicker;
        private int uid;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getLevel() {
            if (TextUtils.isEmpty(level)) {
                level = "";
            }
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getNicker() {
            if (TextUtils.isEmpty(nicker)) {
                nicker = "";
            }
            return nicker;
        }

        public void setNicker(String nicker) {
            this.nicker = nicker;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

    }

    public boolean isShowCheckAll() {
        // Recomputed from content on every call, so a value given to setShowCheckAll lasts only
        // until this getter next runs.
        isShowCheckAll = ExpandTextUtils.calculateShowCheckAllText(getContent());
        return isShowCheckAll;
    }

    public void setShowCheckAll(boolean showCheckAll) {
        isShowCheckAll = showCheckAll;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    /**
     * A null or empty id is replaced by "" and stored back; getCreate_time does the same for
     * create_time.
     */
    public String getId() {
        if (TextUtils.isEmpty(id)) {
            id = "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsPraise() {
        return isPraise;
    }

    /**
     * Only an isPraise of 1 counts as praised; 0 or any other value reads as not praised.
     */
    public boolean isClickPraise() {
        return getIsPraise() == 1;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public UserDataBean getUserData() {
        return userData;
    }

    public void setUserData(UserDataBean userData) {
        this.userData = userData;
    }

    public List<FriendPicBean> getPic() {
        return pic;
    }

    public void setPic(List<FriendPicBean> pic) {
        this.pic = pic;
    }

    public List<FriendPraiseBean> getPraiseData() {
        return praiseData;
    }

    public void setPraiseData(List<FriendPraiseBean> praiseData) {
        this.praiseData = praiseData;
    }

    /**
     * Returns the raw type field, so the row layout follows whatever int the data carried.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public String getCreate_time() {
        if (TextUtils.isEmpty(create_time)) {
            create_time = "";
        }
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Uses only the first picture; a null list, an empty list or a null first element returns ""
     * instead of failing.
     */
    public String getOneImageBUrl() {
        List<FriendPicBean> list = getPic();
        if (list != null && list.size() > 0) {
            FriendPicBean c = list.get(0);
            if (c != null) {
                return c.getB();
            }
        }
        return "";
    }

    public String getOneImageSUrl() {
        List<FriendPicBean> list = getPic();
        if (list != null && list.size() > 0) {
            FriendPicBean c = list.get(0);
            if (c != null) {
                return c.getS();
            }
        }
        return "";
    }

    /**
     * Parses the first picture's d value with CommonUtils.toFloat, passing 1.0 as fallback, and
     * also returns 1.0 when there is no usable first picture.
     */
    public float getOneImageWHRatio() {
        List<FriendPicBean> list = getPic();
        if (list != null && list.size() > 0) {
            FriendPicBean c = list.get(0);
            if (c != null) {
                return CommonUtils.toFloat(c.getD(), 1.0F);
            }
        }

        return 1.0F;
    }

    /**
     * Maps each picture to its b URL in order and puts "" for a null entry so indexes stay aligned
     * with pic; for example [p1, null, p3] gives [p1.b, "", p3.b]. A null or empty pic gives a new
     * empty list.
     */
    public List<String> getImageUrlBList() {
        List<String> result = new ArrayList<>();
        List<FriendPicBean> list = getPic();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                FriendPicBean c = list.get(i);
                if (c != null) {
                    result.add(c.getB());
                } else {
                    result.add("");
                }
            }
        } else {
            return new ArrayList<>();
        }
        return result;
    }

    /**
     * Same walk as getImageUrlBList, using each picture's s URL.
     */
    public List<String> getImageUrlSList() {
        List<String> result = new ArrayList<>();
        List<FriendPicBean> list = getPic();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                FriendPicBean c = list.get(i);
                if (c != null) {
                    result.add(c.getS());
                } else {
                    result.add("");
                }
            }
        } else {
            return new ArrayList<>();
        }
        return result;
    }

    /**
     * Same s URLs as getImageUrlSList, returned as List<Object>.
     */
    public List<Object> getImageUrlObjList() {
        List<Object> result = new ArrayList<>();
        List<FriendPicBean> list = getPic();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                FriendPicBean c = list.get(i);
                if (c != null) {
                    result.add(c.getS());
                } else {
                    result.add("");
                }
            }
        } else {
            return new ArrayList<>();
        }
        return result;
    }

}
