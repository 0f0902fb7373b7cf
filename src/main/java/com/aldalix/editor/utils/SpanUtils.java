/*
 * Builds clickable rich text for a consent dialog and for praise and comment lines. Each method
 * formats a plain string, then attaches LinkSpan, UserNameSpan or HeartSpan objects at computed
 * character offsets. Offsets count chars of the formatted string, so they rely on the fixed
 * Chinese literals and on name lengths matching exactly. Empty or null names get no span, and the
 * praise builder returns null for a null or empty list.
 */
package com.aldalix.editor.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.aldalix.editor.R;
import com.aldalix.editor.bean.friend.FriendPraiseBean;
import com.aldalix.editor.utils.span.HeartSpan;
import com.aldalix.editor.utils.span.LinkSpan;
import com.aldalix.editor.utils.span.UserNameSpan;

import java.util.List;

public class SpanUtils {

    public static SpannableStringBuilder makeFirstDialogClickSpan(Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder("欢迎使用青木笔记，你需要阅读并同意《用户协议》和《隐私政策》，方可使用青木笔记提供的服务，是否同意？");
        // 17 characters precede 《用户协议》, so it spans 17 to 23. 和 sits at 23, so 《隐私政策》 spans 24 to
        // 30. Rewording the sentence means recounting both ranges.
        builder.setSpan(new LinkSpan(context, "0", "《用户协议》", true), 17, 17 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new LinkSpan(context, "1", "《隐私政策》", true), 17 + 7, 17 + 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 构造点赞人名字
     *
     * @param context
     * @param list
     * @return
     */
    public static SpannableStringBuilder makePraiseSpan(Context context, List<FriendPraiseBean> list) {
        if (list != null && list.size() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Two leading spaces: the first, index 0 to 1, later receives the HeartSpan, and the
            // second separates it from the first name.
            builder.append("  ");
            int size = list.size();
            for (int i = 0; i < size; i++) {
                FriendPraiseBean bean = list.get(i);
                String nicker = bean.getNicker();
                String uid = bean.getUid();
                int start = builder.length();
                // The end is fixed before ", " is appended, so separators stay outside the name
                // span. For nicknames Ann and Bo, the text is "  Ann, Bo" with spans 2 to 5 and 7
                // to 9. Each nickname must be non-null because its length is read.
                int tmpPos = start + nicker.length();
                builder.append(nicker);
                if (i != (size - 1)) {
                    builder.append(", ");
                }
                builder.setSpan(new UserNameSpan(context, uid, nicker, false), start, tmpPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Attached after the loop, so it does not shift any name offsets.
            builder.setSpan(new HeartSpan(ContextCompat.getDrawable(context, R.drawable.heart_drawable_blue)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        } else {
            return null;
        }
    }

    /**
     * 构造评论Span
     *
     * @param context
     * @param fromUid
     * @param fromName
     * @param content
     * @return
     */
    public static SpannableStringBuilder makeSingleCommentSpan(Context context, String fromUid, String fromName, String content) {
        String s;
        s = String.format("%s: %s", fromName, content);

        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        // The name always leads the string: "Li" and "hi" give "Li: hi", and the span covers 0 to
        // 2.
        if (!TextUtils.isEmpty(fromName)) {
            builder.setSpan(new UserNameSpan(context, fromUid, fromName, true), 0, fromName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 无图文字消息评论Span
     *
     * @param context
     * @param uid
     * @param name
     * @param content
     * @return
     */
    public static SpannableStringBuilder makeWordMsgCommentSpan(Context context, String uid, String name, String content) {
        String s = String.format("回复%s: %s", name, content);
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        if (!TextUtils.isEmpty(name)) {
            // The two-character prefix 回复 puts the name at index 2: "Li" gives a span from 2 to 4.
            builder.setSpan(new UserNameSpan(context, uid, name, true), 2, 2 + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 无图文字消息评论Span
     *
     * @param context
     * @param uid
     * @param name
     * @param content
     * @return
     */
    public static SpannableStringBuilder makeWordMsgCommentSpan1(Context context, String uid, String name, String content) {
        String s = String.format("回复 %s: %s", name, content);
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        if (!TextUtils.isEmpty(name)) {
            // The format adds a space after 回复. The span runs from that space at index 2 to 3 plus
            // the name length, so it covers the space and the name: for "Li", 2 to 5 over " Li".
            builder.setSpan(new UserNameSpan(context, uid, name, true), 2, 3 + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 构造回复评论的Span
     *
     * @param context
     * @param fromUid
     * @param fromName
     * @param toUid
     * @param toName
     * @param content
     * @return
     */
    public static SpannableStringBuilder makeReplyCommentSpan(Context context, String fromUid, String fromName, String toUid, String toName, String content) {
        String s = String.format("%s回复%s: %s", fromName, toName, content);
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        int fromPos = 0;
        if (!TextUtils.isEmpty(fromName)) {
            fromPos = fromName.length();
            builder.setSpan(new UserNameSpan(context, fromUid, fromName, true), 0, fromPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(toName)) {
            // Skips the two characters of 回复 after the sender name. For Ann replying to Bo, the
            // text is "Ann回复Bo: x", with spans 0 to 3 and 5 to 7. With an empty fromName, fromPos
            // starts at 0, so toName still lands at 2.
            fromPos = fromPos + 2;
            int toPos = fromPos + toName.length();
            builder.setSpan(new UserNameSpan(context, toUid, toName, true), fromPos, toPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
