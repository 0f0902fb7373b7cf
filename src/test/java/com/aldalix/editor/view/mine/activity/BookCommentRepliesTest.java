/*
 * Checks how replies to a book comment appear once the comment screen loads. One main comment and
 * two replies are posted through RemoteRepository. Then a CommentActivity for the same book is
 * built, and its public list and count are read. MineTestSupport.start runs before each test and
 * stop after it, so the repository's io work runs in place and each blockingGet returns the
 * server's answer directly.
 */
package com.aldalix.editor.view.mine.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.mine.MineTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

/**
 * Replies of a book comment as the comment screen loads them: the first under its comment with a
 * count of the rest, the rest on "more", a reply to a reply naming whom it answers.
 */
@RunWith(RobolectricTestRunner.class)
public class BookCommentRepliesTest {

    @Before
    public void setUp() throws Exception {
        MineTestSupport.start();
    }

    @After
    public void tearDown() {
        MineTestSupport.stop();
    }

    @Test
    public void firstReplyShowsUnderItsCommentAndTheRestOnMore() {
        UserInfoBean user = MineTestSupport.signIn("13900000082");
        // A main_id and parent_id of "0" post a top-level comment, and the id returned here links
        // the two replies below to it.
        int main = post("13", "开头很好", "0", "0");
        // The first reply answers the main comment directly. The second names this reply as its
        // parent, so its reply name should be the poster's author name.
        int first = post("13", "谢谢", String.valueOf(main), String.valueOf(main));
        post("13", "同意", String.valueOf(main), String.valueOf(first));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("bookId", "13");
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // commentSum counts all three posts, but the loaded list holds only the main comment and
        // its first reply. That reply carries an overplus of 1 for the one reply not yet shown.
        assertEquals(3, comments.commentSum);
        assertEquals(2, comments.commentList.size());
        assertEquals("谢谢", comments.commentList.get(1).getContent());
        assertEquals(1, comments.commentList.get(1).getOverplus());

        // Index 1 is the first reply's position. Expanding there adds the hidden reply at index 2,
        // taking the list from 2 entries to 3.
        comments.expandChildComments(1);
        ShadowLooper.idleMainLooper();
        assertEquals(3, comments.commentList.size());
        assertEquals("同意", comments.commentList.get(2).getContent());
        assertEquals(user.getAuthor_name(), comments.commentList.get(2).getReplyName());
    }

    /** Posts a comment with the fields the comment screen sends; returns its id. */
    private static int post(String bookId, String text, String mainId, String parentId) {
        Map<String, String> map = new HashMap<>();
        map.put("book_id", bookId);
        map.put("comment", text);
        map.put("cp_cid", "0");
        map.put("main_id", mainId);
        map.put("parent_id", parentId);
        // The new comment's id is read from the answer's content, so the caller can pass it on as
        // a main_id or parent_id.
        return RemoteRepository.getInstance().commitComment(map).blockingGet().getContent().getId();
    }
}
