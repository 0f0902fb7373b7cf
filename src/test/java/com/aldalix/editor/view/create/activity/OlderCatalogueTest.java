/*
 * Tests the older catalogue screen and its chapter sort screen against two server-backed chapters
 * that setUp creates through CatalogueTestSupport. One test adds a deleted chapter, then checks
 * the live and recycled counts, the reversed order, a restore from the bin, and that the sort
 * button starts ChapterSortActivity for a result. The other test drags the first chapter below the
 * second and saves. It checks that the new order reaches both the local catalogue and the stub
 * server. tearDown clears DialogHelper's dialogs before stopping the support, so no dialog carries
 * into the next test.
 */
package com.aldalix.editor.view.create.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.view.mine.MineTestSupport;
import com.aldalix.editor.view.volume.CatalogueTestSupport;
import com.aldalix.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The older catalogue (CreateMuLuActivity, opened by class name): chapters in either order, the
 * recycle bin, and its own chapter sort screen (ChapterSortActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class OlderCatalogueTest {
    /**
     * The book id and its chapters, with order numbers 1 and 2, shared by both tests.
     */
    String bookId;
    BookMuLuBean c1;
    BookMuLuBean c2;

    @Before
    public void setUp() throws Exception {
        MineTestSupport.start();
        String[] book = CatalogueTestSupport.book("13800000301", "旧目录");
        bookId = book[0];
        c1 = CatalogueTestSupport.serverChapter(bookId, book[1], "第一章", 1);
        c2 = CatalogueTestSupport.serverChapter(bookId, book[1], "第二章", 2);
    }

    @After
    public void tearDown() {
        DialogHelper.getInstance().clearAllDialog();
        MineTestSupport.stop();
    }

    @Test
    public void chaptersReversedRestoredAndSortOpened() {
        // A third chapter in the same volume with order 3. The counts below show it goes to the
        // recycle bin rather than the live list.
        CatalogueTestSupport.chapter(bookId, c1.getVolume_id(), "9001", "删掉的", 3, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateMuLuActivity.class)
                .putExtra("bookId", bookId).putExtra("mChapterId", c1.getChapter_id());
        CreateMuLuActivity activity = Robolectric.buildActivity(CreateMuLuActivity.class, intent).setup().get();
        assertEquals(2, activity.muluList.size());
        assertEquals(1, activity.recoveryList.size());

        // Toggling the order puts the second chapter first.
        activity.ivZhengxu.performClick();
        assertEquals("第二章", activity.muluList.get(0).getChapter_name());

        activity.tvRecovery.performClick();
        assertEquals(View.VISIBLE, activity.llRecoveryview.getVisibility());
        // Restores bin entry 0 directly. After idling, it joins the live list, making three
        // entries, and the local recovery table is empty.
        activity.recoveryChapter(0);
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.recoveryList.size());
        assertEquals(3, activity.muluList.size());
        assertEquals(0, BookDbManager.getInstance().getBookRecoveryData(bookId).size());

        activity.ivPaixu.performClick();
        ShadowActivity.IntentForResult sort = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ChapterSortActivity.class.getName(), sort.intent.getComponent().getClassName());
        assertEquals(1015, sort.requestCode);
    }

    @Test
    public void chapterSortScreenStoresADraggedOrder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterSortActivity.class).putExtra("bookId", bookId);
        ChapterSortActivity activity = Robolectric.buildActivity(ChapterSortActivity.class, intent).setup().get();
        RecyclerView rv = activity.rvChapter;
        // The RecyclerView is measured and laid out by hand so that it has view holders; without a
        // layout, findViewHolderForAdapterPosition finds nothing.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);

        // The first chapter dragged one row down, then dropped.
        activity.adapter.onMove(0, 1);
        // Laid out again after the move so that position 1 has a holder for the moved row when the
        // drop is simulated.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        // clearView ends the drag, and chapterSortList then holds one entry.
        activity.adapter.clearView(rv, rv.findViewHolderForAdapterPosition(1));
        assertEquals(1, activity.chapterSortList.size());
        // The header button saves the order, and the screen is expected to finish once saving is
        // done.
        activity.pageHeadFunctionText.performClick();

        // Polls up to 300 times at 10 ms each, about three seconds. It drains the main looper each
        // time so that callbacks from the background save can run and finish the activity.
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
        List<BookMuLuBean> stored = BookDbManager.getInstance().getBookMuLuData(bookId);
        assertEquals(c2.getChapter_id(), stored.get(0).getChapter_id());
        // Server rows are keyed by a numeric chapter_id, hence Integer.valueOf on the string ids.
        // o2 < o1 means the second chapter now sorts before the first on the server too.
        int o1 = ((Number) StubServer.get().row("chapter", "chapter_id", Integer.valueOf(c1.getChapter_id())).get("order_num")).intValue();
        int o2 = ((Number) StubServer.get().row("chapter", "chapter_id", Integer.valueOf(c2.getChapter_id())).get("order_num")).intValue();
        assertTrue(o2 < o1);
    }
}
