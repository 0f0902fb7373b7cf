package com.aldalix.editor.view.newread.activity;

import static com.aldalix.editor.view.mine.MineTestSupport.waitFor;
import static com.aldalix.editor.view.mine.MineTestSupport.resetSingleton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.DatabaseManager;
import com.aldalix.editor.database.FirstBookInitializer;
import com.aldalix.editor.utils.AppHelper;
import com.aldalix.editor.view.newread.page.PageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The reader on the manual book (-1024), as MineFragment opens it: pages turn and the catalogue
 * jumps to a chapter.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadActivityTest {
    private static final String BOOK = "-1024";

    @Test
    public void theBookIsShownPageByPageAndTheCatalogueJumps() throws Exception {
        AppHelper.getInstance().setContext(RuntimeEnvironment.getApplication());
        resetSingleton(DatabaseManager.class, "mInstance");
        resetSingleton(BookDbManager.class, "instance");
        BookDbManager db = BookDbManager.getInstance();
        FirstBookInitializer.getInstance().addFirstBookToDB();
        waitFor(() -> db.getBookMuLuData(BOOK).size() == 10);

        ReadActivity a = Robolectric.buildActivity(ReadActivity.class,
                new Intent().putExtra(ReadActivity.EXTRA_BOOK_ID, BOOK)).setup().get();
        waitFor(() -> a.pageLoader.getPageStatus() == PageLoader.STATUS_FINISH);
        int page = a.pageLoader.getmCurPage().getPosition();
        assertTrue(a.pageLoader.skipToNextPage());
        shadowOf(Looper.getMainLooper()).idle();

        a.setOnItemClickListener(db.getBookMuLuData(BOOK).get(3).getChapter_id());
        waitFor(() -> a.pageLoader.getPageStatus() == PageLoader.STATUS_FINISH);
        assertEquals(3, a.chapterPos);
        assertEquals(0, page);
    }


}
