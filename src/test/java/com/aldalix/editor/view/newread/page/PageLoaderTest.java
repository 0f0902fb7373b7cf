/*
 * Robolectric tests of the reader's page loader on the book seeded by FirstBookInitializer. setUp
 * resets the database singletons and seeds the book. It then waits until the whole catalogue and
 * the last chapter's text are stored, lays out a 480×800 PageView, and wires a callback that
 * records chapter changes and reopens the chapter when a reload finishes. Each test starts with
 * openBook, which asks for the chapter list and blocks until the loader reports it has finished.
 * One test checks pagination against the stored chapter text and the line width; the other turns
 * pages across a chapter border, cancels a turn and saves the reading position.
 */
package com.aldalix.editor.view.newread.page;

import static com.aldalix.editor.view.mine.MineTestSupport.waitFor;
import static com.aldalix.editor.view.mine.MineTestSupport.resetSingleton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.DatabaseManager;
import com.aldalix.editor.database.FirstBookInitializer;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.utils.AppHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PageLoaderTest {

    /**
     * Used as the book id everywhere, and also as the volume id in the volume-name check.
     */
    private static final String BOOK = "-1024";

    private BookDbManager db;
    private PageView pageView;
    private PageLoader loader;
    /**
     * Filled by onChapterChange each time the loader reports a chapter index; the paging test
     * clears it just before the turn it checks.
     */
    private final List<Integer> chapterChanges = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppHelper.getInstance().setContext(RuntimeEnvironment.getApplication());
        // Dropping the cached instances makes BookDbManager.getInstance build a fresh manager on
        // the application context set just above, instead of reusing one from an earlier test in
        // the same JVM.
        resetSingleton(DatabaseManager.class, "mInstance");
        resetSingleton(BookDbManager.class, "instance");
        db = BookDbManager.getInstance();
        // The built-in manual book, which the mine screen opens in the reader.
        FirstBookInitializer.getInstance().addFirstBookToDB();
        // The wait needs both ten catalogue rows and the stored text of the tenth one (index 9).
        // Counting rows alone could let a test start while chapter contents are still being
        // written.
        waitFor(() -> db.getBookMuLuData(BOOK).size() == 10
                && db.getBookChapterInfoData(BOOK, db.getBookMuLuData(BOOK).get(9).getChapter_id()) != null);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        pageView = new PageView(activity);
        activity.setContentView(pageView);
        // Measuring and laying out with exact specs gives the view a fixed 480×800 size before the
        // loader is taken from it.
        pageView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pageView.layout(0, 0, 480, 800);

        BookshelfBean shelfBook = db.getShuJiaBookForBookId(BOOK);
        // As ReadActivity: the loader of the shelf book, its callbacks, then the catalogue.
        loader = pageView.getPageLoader(shelfBook);
        loader.setOnPageChangeListener(new PageLoader.PageLoaderCallback() {
            @Override
            public void requestChapters(List<PageChapter> requestChapters, boolean execute) {
            }

            @Override
            public void onChapterChange(int pos) {
                chapterChanges.add(pos);
            }

            @Override
            public void onCategoryFinish(List<BookMuLuBean> muLuBeanList) {
            }

            @Override
            public void onPageCountChange(int pageCount) {
            }

            @Override
            public void onPageChange(int pos) {
            }

            @Override
            public void onLoadPageFinish() {
            }

            @Override
            public void onReloadPageFinish(boolean open) {
                // The reload result is passed to the activity's UI thread, where openChapter runs
                // with the flag the loader supplied.
                activity.runOnUiThread(() -> loader.openChapter(open));
            }
        });
    }



    private void openBook() throws Exception {
        // refreshChapterList only starts loading; polling for STATUS_FINISH makes every test begin
        // on a fully opened first chapter.
        loader.refreshChapterList();
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH);
    }

    private static String normalize(String s) {
        return s.replace("\n", "").replace("　", "").replace(" ", "");
    }

    @Test
    public void chapterIsSplitIntoPagesThatHoldAllItsText() throws Exception {
        openBook();
        String chapterId = db.getBookMuLuData(BOOK).get(0).getChapter_id();
        String content = db.getBookChapterInfoData(BOOK, chapterId).getContent();

        // Paginates chapter index 0, the same entry whose content was read from the database
        // above.
        List<ReadPageInfo> pages = loader.loadPageList(0);

        assertTrue(pages.size() > 2);
        // The first chapter of the volume opens with the volume's name alone on a page.
        assertTrue(pages.get(0).isVolumeFirstPage());
        // Page 0 joined and normalized must equal the volume name looked up with BOOK as both book
        // id and volume id.
        assertEquals(db.getVolumeName(BOOK, BOOK), normalize(String.join("", pages.get(0).getLines())));
        assertTrue(pages.get(1).getTitleLines() > 0);
        StringBuilder text = new StringBuilder();
        // Starts at 1 because page 0 holds only the volume name; each page p must also report
        // position p.
        for (int p = 1; p < pages.size(); p++) {
            ReadPageInfo page = pages.get(p);
            assertEquals(p, page.getPosition());
            List<String> lines = page.getLines();
            // Lines before getTitleLines are the chapter title and are left out of the collected
            // text. Every body line, without its newline, must measure no wider than textWidth
            // with the content paint.
            for (int i = page.getTitleLines(); i < lines.size(); i++) {
                assertTrue(loader.contentPaint.measureText(lines.get(i).replace("\n", "")) <= loader.textWidth);
                text.append(lines.get(i));
            }
        }
        // Equal normalized text means the page breaks neither drop nor repeat any of the chapter.
        assertEquals(normalize(content), normalize(text.toString()));
    }

    @Test
    public void turningPastAChapterEndOpensTheNextChapterAndBack() throws Exception {
        openBook();
        // Turning next pageCount-1 times walks through chapter 0; with 5 pages, i runs 1 to 4 and
        // ends on position 4.
        int pageCount = loader.loadPageList(0).size();
        assertEquals(0, loader.getChapterPos());
        assertEquals(0, loader.getmCurPage().getPosition());
        // On the first page of the first chapter there is nothing before, so prev returns false.
        assertFalse(loader.prev());

        for (int i = 1; i < pageCount; i++) {
            assertTrue(loader.next());
            assertEquals(i, loader.getmCurPage().getPosition());
        }
        // Cleared so that index 0 holds only the change caused by the next turn.
        chapterChanges.clear();
        assertTrue(loader.next());
        assertEquals(1, loader.getChapterPos());
        assertEquals(0, loader.getmCurPage().getPosition());
        assertEquals(1, (int) chapterChanges.get(0));

        // A cancelled turn goes back to where it started, across the chapter border too.
        assertTrue(loader.prev());
        assertEquals(0, loader.getChapterPos());
        assertEquals(pageCount - 1, loader.getmCurPage().getPosition());
        loader.pageCancel();
        assertEquals(1, loader.getChapterPos());
        assertEquals(0, loader.getmCurPage().getPosition());

        // The record is saved after the cancel, so it holds chapter 1, not chapter 0 where the
        // cancelled turn had gone.
        loader.saveRecord();
        assertEquals(1, db.getBookRecord(BOOK).getChapter());
    }

}
