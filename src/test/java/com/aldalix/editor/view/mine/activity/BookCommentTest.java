/*
 * Types a comment into the comment screen's bottom bar for a signed-in account, submits it, and
 * checks it is placed first in the list with a count of one. MineTestSupport.start resets the
 * database and runs io work in place, so the post finishes within the click.
 */
package com.aldalix.editor.view.mine.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.aldalix.editor.view.mine.MineTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Book comments: a comment typed in the bottom bar is posted and goes on top of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class BookCommentTest {
    @Before
    public void setUp() throws Exception {
        MineTestSupport.start();
    }

    @After
    public void tearDown() {
        MineTestSupport.stop();
    }

    @Test
    public void commentIsPosted() {
        MineTestSupport.signIn("13900000081");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("bookId", "12");
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        // Idling first lets work the screen posted to the main looper during setup run before the
        // text is typed.
        ShadowLooper.idleMainLooper();
        comments.tvCommentContent.setText("人物写得很立体");
        comments.btnStoryCommentSubmit.performClick();
        ShadowLooper.idleMainLooper();
        // Index 0 together with a count of 1 shows the new comment is placed first and is the only
        // comment counted for this book.
        assertEquals("人物写得很立体", comments.commentList.get(0).getContent());
        assertEquals(1, comments.commentSum);
    }
}
