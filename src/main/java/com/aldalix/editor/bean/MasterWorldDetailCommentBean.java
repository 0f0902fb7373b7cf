/*
 * Models a comment-detail response: BaseBean content holds a ContentBean with a total count and a
 * list of top-level DataBean comments, and each DataBean holds a list of SonBean child comments.
 * DataBean implements Parcelable and writes fourteen fields in a fixed order that its Parcel
 * constructor reads back in the same order. SonBean turns its fields into a styled
 * SpannableStringBuilder through SpanUtils, choosing a single-comment or a reply layout from its
 * type. Field types differ between the levels: father_uid is a String in both nested classes,
 * while type is a String in DataBean and an int in SonBean.
 */
package com.aldalix.editor.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.utils.SpanUtils;

import java.util.List;

public class MasterWorldDetailCommentBean extends BaseBean{

    /**
     * Null until set; callers must check it before reading total or data.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * Count reported with the page; it is stored independently of data, so it need not equal
         * data.size().
         */
        private int total;
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One top-level comment; the Parcel constructor is the only constructor declared, so Java
         * generates no no-argument one.
         */
        public static class DataBean implements android.os.Parcelable {

            private int id;
            private int uid;
            private int parent_id;
            private String content;
            private String nicker;
            private String headimg;
            private int create_time;
            private int mainid;
            private int first_id;
            /**
             * Kept as a String here, unlike the int uid and reply ids nearby.
             */
            private String father_uid;
            private String level;
            private String reply_name;
            /**
             * A String in this class, while SonBean stores its type as an int.
             */
            private String type;
            /**
             * Child comments of this entry, returned as the stored list reference.
             */
            private List<SonBean> son;

            /**
             * Reads fields in exactly the order writeToParcel writes them: three ints, three
             * strings, four ints, four strings. Changing one side without the other shifts every
             * later value into the wrong field.
             */
            protected DataBean(Parcel in) {
                id = in.readInt();
                uid = in.readInt();
                parent_id = in.readInt();
                content = in.readString();
                nicker = in.readString();
                headimg = in.readString();
                create_time = in.readInt();
                mainid = in.readInt();
                first_id = in.readInt();
                // placement is read here, right after first_id, to mirror its position in
                // writeToParcel even though the field is declared further down.
                placement = in.readInt();
                father_uid = in.readString();
                level = in.readString();
                reply_name = in.readString();
                type = in.readString();
            }

            /**
             * Lets the Android framework rebuild DataBean instances from a Parcel; it must stay
             * public static final and named CREATOR.
             */
            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel in) {
                    return new DataBean(in);
                }

                @Override
                public DataBean[] newArray(int size) {
                    return new DataBean[size];
                }
            };

            public String getContent() {
                return content;
            }

            public int getCreate_time() {
                return create_time;
            }

            public String getFather_uid() {
                return father_uid;
            }

            public int getFirst_id() {
                return first_id;
            }

            public String getHeadimg() {
                return headimg;
            }

            public int getId() {
                return id;
            }

            public String getLevel() {
                return level;
            }

            public int getMainid() {
                return mainid;
            }

            public String getNicker() {
                return nicker;
            }

            public int getParent_id() {
                return parent_id;
            }

            public int getPlacement() {
                return placement;
            }

            public List<SonBean> getSon() {
                return son;
            }

            /**
             * Declared between getters, but it is an ordinary instance field and takes part in
             * both parceling methods.
             */
            private int placement;

            public int getUid() {
                return uid;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public void setFather_uid(String father_uid) {
                this.father_uid = father_uid;
            }

            public void setFirst_id(int first_id) {
                this.first_id = first_id;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setMainid(int mainid) {
                this.mainid = mainid;
            }

            public void setNicker(String nicker) {
                this.nicker = nicker;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public void setPlacement(int placement) {
                this.placement = placement;
            }

            public void setSon(List<SonBean> son) {
                this.son = son;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            /**
             * Returns 0 because the parceled fields are only ints and strings, with no file
             * descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(uid);
                dest.writeInt(parent_id);
                dest.writeString(content);
                dest.writeString(nicker);
                dest.writeString(headimg);
                dest.writeInt(create_time);
                dest.writeInt(mainid);
                dest.writeInt(first_id);
                dest.writeInt(placement);
                dest.writeString(father_uid);
                dest.writeString(level);
                dest.writeString(reply_name);
                dest.writeString(type);
            }

            /**
             * One child comment; besides its plain fields it builds a styled text span for
             * display.
             */
            public static class SonBean {

                private int id;
                private int parent_id;
                private int uid;
                private int reply_uid;
                private String level;
                private int create_time;
                private int type;
                private String headimg;
                private String nicker;
                private int mainid;
                private int first_id;
                private String reply_name;
                private String content;
                private String father_uid;
                private int placement;

                /**
                 * Reads the same field sequence as DataBean's Parcel constructor except that the
                 * last value, type, is read as an int instead of a string.
                 */
                protected SonBean(Parcel in) {
                    id = in.readInt();
                    uid = in.readInt();
                    parent_id = in.readInt();
                    content = in.readString();
                    nicker = in.readString();
                    headimg = in.readString();
                    create_time = in.readInt();
                    mainid = in.readInt();
                    first_id = in.readInt();
                    placement = in.readInt();
                    father_uid = in.readString();
                    level = in.readString();
                    reply_name = in.readString();
                    type = in.readInt();
                }

                /**
                 * Factory matching the Parcel constructor; it only builds instances and does not
                 * write them.
                 */
                public static final Parcelable.Creator<SonBean> CREATOR = new Parcelable.Creator<SonBean>() {
                    @Override
                    public SonBean createFromParcel(Parcel in) {
                        return new SonBean(in);
                    }

                    @Override
                    public SonBean[] newArray(int size) {
                        return new SonBean[size];
                    }
                };

                /**
                 * Cache of the last span built; build() overwrites it on every call.
                 */
                private SpannableStringBuilder commentContentSpan1;

                /**
                 * type 1 uses the single-comment span with the author only; any other type value
                 * uses the reply span naming both author and replied-to user. uid and reply_uid
                 * become strings by concatenation, so uid 42 is passed as "42". In the reply case
                 * the nicker gets a trailing space and reply_name a leading space, keeping the two
                 * names apart in the result.
                 */
                public void build(Context context) {
                    if (type == 1) {
                        commentContentSpan1 = SpanUtils.makeSingleCommentSpan(context, "" + uid, nicker, content);

                    } else {
                        commentContentSpan1 = SpanUtils.makeReplyCommentSpan(context, "" + uid, nicker + " ", "" + reply_uid,
                                " " + reply_name, content);

                    }
                }

                /**
                 * Rebuilds the span on each call from the current fields and the given context, so
                 * setter changes show up, but a new SpannableStringBuilder is made every time.
                 */
                public SpannableStringBuilder getCommentContentSpan(Context context) {
                    build(context);
                    return commentContentSpan1;
                }

                public String getContent() {
                    return content;
                }

                public int getCreate_time() {
                    return create_time;
                }

                public String getFather_uid() {
                    return father_uid;
                }

                public int getFirst_id() {
                    return first_id;
                }

                public String getHeadimg() {
                    return headimg;
                }

                public int getId() {
                    return id;
                }

                public String getLevel() {
                    return level;
                }

                public int getMainid() {
                    return mainid;
                }

                public String getNicker() {
                    return nicker;
                }

                public int getParent_id() {
                    return parent_id;
                }

                public int getPlacement() {
                    return placement;
                }

                public String getReply_name() {
                    return reply_name;
                }

                public int getReply_uid() {
                    return reply_uid;
                }

                public int getType() {
                    return type;
                }

                public int getUid() {
                    return uid;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCreate_time(int create_time) {
                    this.create_time = create_time;
                }

                public void setFather_uid(String father_uid) {
                    this.father_uid = father_uid;
                }

                public void setFirst_id(int first_id) {
                    this.first_id = first_id;
                }

                public void setHeadimg(String headimg) {
                    this.headimg = headimg;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public void setMainid(int mainid) {
                    this.mainid = mainid;
                }

                public void setNicker(String nicker) {
                    this.nicker = nicker;
                }

                public void setParent_id(int parent_id) {
                    this.parent_id = parent_id;
                }

                public void setPlacement(int placement) {
                    this.placement = placement;
                }

                public void setReply_name(String reply_name) {
                    this.reply_name = reply_name;
                }

                public void setReply_uid(int reply_uid) {
                    this.reply_uid = reply_uid;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setUid(int uid) {
                    this.uid = uid;
                }
            }
        }
    }
}
