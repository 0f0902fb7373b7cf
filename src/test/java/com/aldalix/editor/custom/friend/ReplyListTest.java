/*
 * Renders replies in a MasterWorldCommentWidget with native graphics, so text layout has real
 * glyph positions, then taps character offsets in a row and records what the CommentClickListener
 * receives. reply builds a SonBean from the server's JSON field names, and tap turns a character
 * offset into view coordinates. The test checks the row text, its two name spans, the user and
 * comment callbacks, and that a second addComments call replaces the rows.
 */
package com.aldalix.editor.custom.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spannable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.aldalix.editor.bean.MasterWorldDetailCommentBean.ContentBean.DataBean.SonBean;
import com.aldalix.editor.listener.CommentClickListener;
import com.aldalix.editor.utils.AppHelper;
import com.aldalix.editor.utils.span.UserNameSpan;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The replies under a comment (MasterWorldCommentAdapter): each reply is a row built from the
 * bean's span; a tap on a name opens that user, a tap elsewhere on the row answers the reply.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReplyListTest {

    /**
     * Each callback is logged as text, either "comment position/type" or "user id", so the
     * assertions can compare plain strings.
     */
    private final List<String> events = new ArrayList<>();
    private final CommentClickListener listener = new CommentClickListener() {
        @Override
        public void onCommentClick(int position, int type) {
            events.add("comment " + position + "/" + type);
        }

        @Override
        public void onCommentClickUserName(String authorId) {
            events.add("user " + authorId);
        }
    };

    /**
     * A reply as the server sends it.
     */
    private static SonBean reply(int type, int uid, String nicker, int replyUid, String replyName, String content) {
        // Built as a JsonObject and parsed with Gson, so the bean gets its values through the same
        // field names the server's JSON uses.
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("uid", uid);
        o.addProperty("nicker", nicker);
        o.addProperty("reply_uid", replyUid);
        o.addProperty("reply_name", replyName);
        o.addProperty("content", content);
        return new Gson().fromJson(o, SonBean.class);
    }

    private static void tap(TextView tv, int charOffset) {
        Layout layout = tv.getLayout();
        // x is one pixel right of the character's leading edge and y is the vertical middle of its
        // line. Both are shifted by the total left and top padding, because Layout coordinates
        // start inside the padding; for offset 0 with no padding, x is 1.
        int line = layout.getLineForOffset(charOffset);
        float x = layout.getPrimaryHorizontal(charOffset) + 1 + tv.getTotalPaddingLeft();
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + tv.getTotalPaddingTop();
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        tv.dispatchTouchEvent(down);
        tv.dispatchTouchEvent(up);
        // The down and up events land on the same point 50 ms apart; idling the main looper lets
        // click handling posted during the up event run before the test checks events.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapOnANameOpensThatUserAndATapOnTheTextAnswersTheReply() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppHelper.getInstance().setContext(activity.getApplication());
        MasterWorldCommentWidget widget = new MasterWorldCommentWidget(activity);
        activity.setContentView(widget);

        // Two replies are added: a plain comment by user 7 and user 8's answer to user 7. The 3
        // passed here comes back as the position in the comment callback.
        widget.addComments(Arrays.asList(
                reply(1, 7, "阿青", 0, null, "写得好"),
                reply(2, 8, "小舟", 7, "阿青", "谢谢")), false, 3, listener);
        widget.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        widget.layout(0, 0, 1080, widget.getMeasuredHeight());
        assertEquals(2, widget.getChildCount());

        TextView second = (TextView) widget.getChildAt(1);
        // The reply row reads name, "回复", the replied name, a colon and the content, and it
        // carries one UserNameSpan for each of the two names.
        assertEquals("小舟 回复 阿青: 谢谢", second.getText().toString());
        UserNameSpan[] names = ((Spannable) second.getText()).getSpans(0, second.length(), UserNameSpan.class);
        assertEquals(2, names.length);

        // the second name ("阿青", the one replied to)
        int replied = second.getText().toString().indexOf("阿青");
        tap(second, replied);
        // A tap on the replied name reports uid 7, taken from the reply's reply_uid; the events
        // list is the failure message so a miss shows what arrived.
        assertTrue(events.toString(), events.contains("user 7"));

        events.clear();
        // The last character lies in the content, outside both name spans, so only the row's own
        // click fires, reported as 3/1.
        tap(second, second.length() - 1); // on "谢谢"
        assertEquals(Arrays.asList("comment 3/1"), events);

        // adding again replaces the rows shown before
        widget.addComments(Arrays.asList(reply(1, 9, "新人", 0, null, "你好")), false, 3, listener);
        // The new list has one reply, so the child count drops from 2 to 1.
        assertEquals(1, widget.getChildCount());
    }
}
