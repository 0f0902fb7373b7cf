/*
 * Drives the catalogue screens of one book under Robolectric. setUp uses CatalogueTestSupport to
 * build a fresh account with a book: its first volume holds chapters 101 and 102, and a second
 * volume 902 holds chapter 103. Each test opens one screen with that book's id in its intent.
 * After each click the main looper is idled so queued callbacks run before anything is asserted.
 * Results are read back from the local database through BookDbManager, from the stub server's rows
 * through StubServer, and from the intents the screens start.
 */
package com.aldalix.editor.view.volume.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.aldalix.editor.R;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.VolumeBean;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.view.create.activity.CreateActivity;
import com.aldalix.editor.view.mine.MineTestSupport;
import com.aldalix.editor.view.volume.CatalogueTestSupport;
import com.aldalix.server.StubServer;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The catalogue of a book: volumes with their chapters, a chapter opened in the editor, new volume
 * and chapter; volume rename/delete (VolumeManageActivity) and the recycle bin.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    /**
     * Book id made in setUp, kept as a string because the intents and the BookDbManager queries
     * take it in that form.
     */
    String bookId;
    /**
     * Id the server gave the book's first volume; chapters 101 and 102 are saved under it.
     */
    String v1;

    /**
     * MineTestSupport.start must come first, because book() signs in and calls the server through
     * it. Chapter orders restart at 1 within each volume. Status 1 gives a zero deletion time,
     * which keeps all three chapters out of the recycle bin that the last test counts.
     */
    @Before
    public void setUp() throws Exception {
        MineTestSupport.start();
        String[] book = CatalogueTestSupport.book("13800000101", "山海");
        bookId = book[0];
        v1 = book[1];
        CatalogueTestSupport.chapter(bookId, v1, "101", "第一章", 1, 1);
        CatalogueTestSupport.chapter(bookId, v1, "102", "第二章", 2, 1);
        CatalogueTestSupport.volume(bookId, "902", "第二卷", 2);
        CatalogueTestSupport.chapter(bookId, "902", "103", "第三章", 1, 1);
    }

    /**
     * DialogHelper is reached through getInstance, so any dialog it still holds would outlive this
     * test. The dialogs are cleared before MineTestSupport.stop.
     */
    @After
    public void tearDown() {
        DialogHelper.getInstance().clearAllDialog();
        MineTestSupport.stop();
    }

    /**
     * Opens the catalogue as if from chapter 102 of the first volume. setup() runs create, start
     * and resume, so the list is filled by the time this returns.
     */
    private VolumeMuLuActivity catalogue() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VolumeMuLuActivity.class)
                .putExtra("bookId", bookId).putExtra("mVolumeId", v1).putExtra("mChapterId", "102");
        return Robolectric.buildActivity(VolumeMuLuActivity.class, intent).setup().get();
    }

    /**
     * The row is found by adapter position, so it must already be laid out; a row off screen gives
     * a null holder and the call throws. Idling the looper lets the click's posted work finish
     * before the caller asserts.
     */
    private static void childClick(VolumeMuLuActivity activity, int viewId, int position) {
        activity.rvMulu.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The screen of this class among those the activity started (the catalogue then closes itself). */
    private static Intent started(android.app.Activity activity, Class<?> screen) {
        // Each call to getNextStartedActivity removes one intent from the queue. Intents for other
        // screens, or with no component, are skipped and lost, so a later call sees only what
        // remains.
        for (Intent i = Shadows.shadowOf(activity).getNextStartedActivity(); i != null; i = Shadows.shadowOf(activity).getNextStartedActivity()) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        // Null when no started intent targets the screen; every caller asserts non-null.
        return null;
    }

    /**
     * Expected rows: volume one, its chapters 101 and 102, then volume 902 with its chapter
     * hidden, four in all. Clicking position 1, chapter 101, must start the editor with that
     * chapter and its volume, then finish the catalogue.
     */
    @Test
    public void catalogueListsVolumesWithChaptersAndOpensOne() {
        VolumeMuLuActivity activity = catalogue();
        List data = activity.adapter.getData();
        // The volume of the current chapter is expanded, the other one collapsed.
        assertEquals(4, data.size());
        assertEquals("第一卷", ((VolumeBean) data.get(0)).getVolume_name());
        assertEquals("第二章", ((BookMuLuBean) data.get(2)).getChapter_name());
        assertEquals("第二卷", ((VolumeBean) data.get(3)).getVolume_name());

        childClick(activity, R.id.item_view, 1);
        Intent started = started(activity, CreateActivity.class);
        assertNotNull(started);
        assertEquals("101", started.getStringExtra("mChapterId"));
        assertEquals(v1, started.getStringExtra("mVolumeId"));
        assertTrue(activity.isFinishing());
    }

    /**
     * The book already has two volumes, so the created one must be the third, named as the third
     * in sequence, with a matching row on the server.
     */
    @Test
    public void newVolumeAndNewChapterReachTheServer() {
        VolumeMuLuActivity activity = catalogue();
        activity.llCreatevolume.performClick();
        ShadowLooper.idleMainLooper();
        List<VolumeBean> volumes = BookDbManager.getInstance().getBookVolumeList(bookId);
        assertEquals(3, volumes.size());
        VolumeBean made = volumes.get(2);
        assertEquals("第三卷", made.getVolume_name());
        // The stub server keys volume rows by a numeric id, hence the conversion from the string
        // id.
        assertNotNull(StubServer.get().row("volume", "id", Integer.valueOf(made.getId())));

        // indexOf compares with equals, so this finds the row only if the bean read back from the
        // database equals the one the adapter holds.
        int row = activity.adapter.getData().indexOf(made);
        childClick(activity, R.id.iv_addchapter, row);
        List<BookMuLuBean> chapters = BookDbManager.getInstance().getVolumeBookMuLuListData(bookId, made.getId());
        assertEquals(1, chapters.size());
        Intent started = started(activity, CreateActivity.class);
        assertNotNull(started);
        assertEquals(chapters.get(0).getChapter_id(), started.getStringExtra("mChapterId"));
    }

    /**
     * Management lists both volumes. Renaming position 0 through the shared dialog must change
     * both the local row and the server row. Deleting position 0 must then leave only volume 902.
     */
    @Test
    public void volumeRenamedAndDeletedInManagement() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VolumeManageActivity.class).putExtra("mBookId", bookId);
        VolumeManageActivity activity = Robolectric.buildActivity(VolumeManageActivity.class, intent).setup().get();
        BaseQuickAdapter adapter = (BaseQuickAdapter) activity.recyclerView.getAdapter();
        assertEquals(2, adapter.getData().size());

        activity.showRenameDialog(0);
        // The dialog comes from DialogHelper, and its input and OK button are found under its
        // window's decor view.
        View dialog = DialogHelper.getInstance().getCDDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("序卷");
        dialog.findViewById(R.id.tv_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("序卷", BookDbManager.getInstance().getBookVolumeList(bookId).get(0).getVolume_name());
        assertEquals("序卷", StubServer.get().row("volume", "id", Integer.valueOf(v1)).get("volume_name"));

        activity.deleteVolume(0);
        ShadowLooper.idleMainLooper();
        List<VolumeBean> left = BookDbManager.getInstance().getBookVolumeList(bookId);
        assertEquals(1, left.size());
        assertEquals("902", left.get(0).getId());
        // The chapters of the deleted volume went to the recycle bin with it.
        assertEquals(0, BookDbManager.getInstance().getVolumeBookMuLuListData(bookId, v1).size());
        // The two are chapters 101 and 102; chapter 103 stays in volume 902.
        assertEquals(2, BookDbManager.getInstance().getBookRecoveryData(bookId).size());
    }

    /**
     * Volume 903 is saved with status 1 and then updated to status 0, and its chapter 109 is given
     * status 0, which stamps a deletion time. Restoring bin entry 0 must return the chapter to
     * 903, bring the volume back so three are listed, and empty the bin.
     */
    @Test
    public void recycleBinRestoresAChapterAndItsVolume() {
        VolumeBean v3 = CatalogueTestSupport.volume(bookId, "903", "第三卷", 3);
        v3.setStatus(0);
        BookDbManager.getInstance().updateVolumeBean(v3);
        CatalogueTestSupport.chapter(bookId, "903", "109", "旧章", 1, 0);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VolumeRecoveryActivity.class).putExtra("mBookId", bookId);
        VolumeRecoveryActivity activity = Robolectric.buildActivity(VolumeRecoveryActivity.class, intent).setup().get();
        RecyclerView.Adapter adapter = activity.rvRecovery.getAdapter();
        assertEquals(1, adapter.getItemCount());

        activity.recoveryChapter(0);
        ShadowLooper.idleMainLooper();
        assertEquals(1, BookDbManager.getInstance().getVolumeBookMuLuListData(bookId, "903").size());
        assertEquals(3, BookDbManager.getInstance().getBookVolumeList(bookId).size());
        assertEquals(0, BookDbManager.getInstance().getBookRecoveryData(bookId).size());
    }
}
