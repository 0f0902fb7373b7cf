/*
 * Checks that reordering is saved both locally and on the stub server. setUp signs in a fresh
 * account with a one-volume book. The volume test adds two server-made volumes and drags the third
 * above the second with real touch events on its handle. The chapter test adds two server-made
 * chapters and moves them by calling the adapter and drag listener directly. Both then tap the
 * head function button, assert it was enabled by the move, and poll with await until the writes
 * land before reading BookDbManager and StubServer.
 */
package com.aldalix.editor.view.volume.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.aldalix.editor.R;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Volumes reordered (VolumeSortActivity) and chapters reordered by dragging (ChapterSortNewActivity);
 * the new order is stored and sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SortTest {
    String bookId;
    String v1;

    @Before
    public void setUp() throws Exception {
        // Must run before book(), which signs in and calls the server.
        MineTestSupport.start();
        String[] book = CatalogueTestSupport.book("13800000201", "排序之书");
        bookId = book[0];
        v1 = book[1];
    }

    @After
    public void tearDown() {
        DialogHelper.getInstance().clearAllDialog();
        MineTestSupport.stop();
    }

    /** The stores run their writes on greenDAO's async thread; waits for what follows. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times with 10 ms of real sleep each, about three seconds in all. Between
        // checks it idles the main looper so callbacks posted from the background thread run.
        // Under Robolectric, SystemClock.sleep advances the emulated clock by 1 ms, so delayed
        // posts also come due. If the condition never holds, the final assert fails the test.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            SystemClock.sleep(1);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void volumesReorderedAreStoredAndSent() throws Exception {
        // Orders 2 and 3 follow the first volume's 1, so the screen lists three volumes.
        VolumeBean v2 = CatalogueTestSupport.serverVolume(bookId, "第二卷", 2);
        VolumeBean v3 = CatalogueTestSupport.serverVolume(bookId, "第三卷", 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VolumeSortActivity.class).putExtra("mBookId", bookId);
        VolumeSortActivity activity = Robolectric.buildActivity(VolumeSortActivity.class, intent).setup().get();
        assertEquals(3, activity.adapter.getData().size());

        // The third volume dragged by its handle above the second.
        RecyclerView list = activity.recyclerView;
        // Child 2 is the third volume. Its handle's window position minus the list's gives
        // list-relative coordinates, and 2 px more lands inside the handle.
        View row = list.getChildAt(2);
        int[] at = new int[2];
        int[] handle = new int[2];
        list.getLocationInWindow(at);
        row.findViewById(R.id.iv_drag).getLocationInWindow(handle);
        float x = handle[0] - at[0] + 2;
        float y = handle[1] - at[1] + 2;
        // The first point is the down on the handle. The rest are moves 5 px up, half a row up,
        // and twice a row plus 5 px up. With a 100 px row the y values run y, y-5, y-50, y-105,
        // y-105, passing the middle of the row above and ending just over it.
        float[] moves = {y, y - 5, y - row.getHeight() / 2f, y - row.getHeight() - 5, y - row.getHeight() - 5};
        for (int i = 0; i < moves.length; i++) {
            // Event times step by 20 ms, matching the 20 ms the looper is idled after each event.
            list.dispatchTouchEvent(MotionEvent.obtain(0, i * 20, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, moves[i], 0));
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        // Released at the last point; idling one second lets the move settle before the button is
        // checked.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, x, moves[4], 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.pageHeadFunctionText.isEnabled());
        activity.pageHeadFunctionText.performClick();

        // The third volume's server row must reach order 2. The stored order is then the first
        // volume, the third, the second.
        await(() -> StubServer.get().row("volume", "id", Integer.valueOf(v3.getId())).get("order_num").toString().equals("2"));
        List<VolumeBean> stored = BookDbManager.getInstance().getBookVolumeList(bookId);
        assertEquals(v1, stored.get(0).getId());
        assertEquals(v3.getId(), stored.get(1).getId());
        assertEquals(v2.getId(), stored.get(2).getId());
    }

    @Test
    public void chaptersDraggedAreStoredAndSent() throws Exception {
        // Orders 1 and 2 in the first volume; adapter row 0 is the volume itself.
        BookMuLuBean c1 = CatalogueTestSupport.serverChapter(bookId, v1, "第一章", 1);
        BookMuLuBean c2 = CatalogueTestSupport.serverChapter(bookId, v1, "第二章", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterSortNewActivity.class)
                .putExtra("mBookId", bookId).putExtra("mSelVolumeId", v1);
        ChapterSortNewActivity activity = Robolectric.buildActivity(ChapterSortNewActivity.class, intent).setup().get();
        // The volume row and its two chapters.
        assertEquals(3, activity.adapter.getData().size());

        // Positions 2 and 1 are the second and first chapters. Both the adapter's onMove and the
        // listener's onSelectedChanged are called directly with them, in place of a touch gesture.
        activity.adapter.onMove(2, 1);
        new ChapterSortDragListener(activity).onSelectedChanged(2, 1);
        assertTrue(activity.pageHeadFunctionText.isEnabled());
        activity.pageHeadFunctionText.performClick();

        // The test treats the screen finishing as the end of the save, so the reads below come
        // after the writes.
        await(() -> activity.isFinishing());
        List<BookMuLuBean> stored = BookDbManager.getInstance().getVolumeBookMuLuListData(bookId, v1);
        assertEquals(c2.getChapter_id(), stored.get(0).getChapter_id());
        assertEquals(c1.getChapter_id(), stored.get(1).getChapter_id());
        int o1 = ((Number) StubServer.get().row("chapter", "chapter_id", Integer.valueOf(c1.getChapter_id())).get("order_num")).intValue();
        int o2 = ((Number) StubServer.get().row("chapter", "chapter_id", Integer.valueOf(c2.getChapter_id())).get("order_num")).intValue();
        // Only the relative order is checked on the server, so the test holds for whatever order
        // numbers the save picks.
        assertTrue(o2 < o1);
    }
}
