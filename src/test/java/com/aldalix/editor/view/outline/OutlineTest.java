/*
 * Robolectric tests of OutlineNewActivity and its editor OutlineNewEditActivity on a book from
 * CatalogueTestSupport, checked against the database and StubServer's outline rows. Outlines are
 * seeded straight into the database with outline(), and the list is opened with open(). Editors
 * are built either from the intent the list starts, or from one the test writes with mBookId,
 * position, outlineId and type extras. Saves and deletes in an editor reload the open list, and
 * the main looper is idled after each step so those effects land. setUp stores filter 5, under
 * which outlines of both seeded types 1 and 2 are listed; tearDown clears DialogHelper's dialogs
 * before stopping the support.
 */
package com.aldalix.editor.view.outline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.aldalix.editor.R;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The outline of a book: add (through the editor screen), edit, delete, filter by kind and sort;
 * the editor's events reach the list.
 */
@RunWith(RobolectricTestRunner.class)
public class OutlineTest {
    String bookId;

    @Before
    public void setUp() throws Exception {
        MineTestSupport.start();
        bookId = CatalogueTestSupport.book("13800000102", "大纲之书")[0];
        AppSettings.getInstance().setSharedOutlineSelectColor(5);
    }

    @After
    public void tearDown() {
        // Clears the dialogs kept by DialogHelper so none carries into the next test.
        DialogHelper.getInstance().clearAllDialog();
        MineTestSupport.stop();
    }

    /**
     * Writes an outline of item type 1 with the given id, kind, order and text for the test's
     * book. The tests use only the stored row.
     */
    private OutlineMultipleBean outline(int id, int type, int order, String text) {
        OutlineMultipleBean o = new OutlineMultipleBean();
        o.setBook_id(Integer.parseInt(bookId));
        o.setOutline_id(id);
        o.setType(type);
        o.setOrder_num(order);
        o.setContent(text);
        o.setItemType(1);
        BookDbManager.getInstance().createOutlineDataToDB(o);
        return o;
    }

    private ActivityController<OutlineNewActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutlineNewActivity.class).putExtra("bookId", bookId);
        // setup runs create, start and resume, so the list is already loaded when returned.
        return Robolectric.buildActivity(OutlineNewActivity.class, intent).setup();
    }

    private OutlineNewEditActivity editor(Intent started) {
        return Robolectric.buildActivity(OutlineNewEditActivity.class, started).setup().get();
    }

    @Test
    public void addedOutlineIsWrittenInTheEditorAndListed() {
        OutlineNewActivity list = open().get();
        assertEquals(0, list.adapter.getData().size());
        assertEquals("《大纲之书》", list.tvBookName.getText().toString());

        list.ivAddOutline.performClick();
        // The recycler gets a size and laid-out views before the looper runs, as it would on a
        // real screen.
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 480, 800);
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(OutlineNewEditActivity.class.getName(), started.getComponent().getClassName());
        // A new card opens the editor with outlineId 0, since it has no server id yet.
        assertEquals(0, started.getIntExtra("outlineId", -1));

        OutlineNewEditActivity edit = editor(started);
        edit.etOutlinetxt.setText("主角出山");
        ShadowLooper.idleMainLooper();
        edit.tvItemSave.performClick();
        ShadowLooper.idleMainLooper();

        List<OutlineMultipleBean> stored = BookDbManager.getInstance().getAllOutline(bookId);
        assertEquals(1, stored.size());
        assertEquals("主角出山", stored.get(0).getContent());
        assertNotNull(StubServer.get().row("outline", "outline_id", stored.get(0).getOutline_id()));
        // OutlineEditEvent reloads the list.
        assertEquals(1, list.adapter.getData().size());
        assertEquals("主角出山", list.adapter.getData().get(0).getContent());
    }

    @Test
    public void editedOutlineChangesItsRow() {
        outline(0, 1, 1, "旧的");
        OutlineNewActivity list = open().get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutlineNewEditActivity.class)
                .putExtra("mBookId", bookId).putExtra("position", 0).putExtra("outlineId", 0).putExtra("type", 1);
        OutlineNewEditActivity edit = editor(intent);
        // The first keystroke of an outline without id creates it on the server.
        edit.etOutlinetxt.setText("新的");
        ShadowLooper.idleMainLooper();
        // The server-assigned id replaces 0 in the editor, and it is used to look the outline up
        // afterwards.
        int id = edit.outlineId;
        assertTrue(id > 0);
        edit.etOutlinetxt.setText("新的内容");
        // Switches the outline's kind to 3 before saving.
        edit.llType3.performClick();
        ShadowLooper.idleMainLooper();
        edit.tvItemSave.performClick();
        ShadowLooper.idleMainLooper();

        OutlineMultipleBean stored = BookDbManager.getInstance().getOutline(bookId, id);
        assertEquals("新的内容", stored.getContent());
        assertEquals(3, stored.getType());
        assertEquals("新的内容", StubServer.get().row("outline", "outline_id", id).get("content"));
        assertEquals("新的内容", list.adapter.getData().get(0).getContent());
    }

    @Test
    public void selectedOutlinesAreDeleted() {
        OutlineNewActivity list = open().get();
        for (String text : new String[]{"一", "二"}) {
            // Built without position or outlineId, so each editor's first keystroke creates a
            // type-2 outline.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutlineNewEditActivity.class)
                    .putExtra("mBookId", bookId).putExtra("type", 2);
            editor(intent).etOutlinetxt.setText(text);
            ShadowLooper.idleMainLooper();
        }
        // These editors were not started from the list, so the reload is triggered by calling the
        // event handler directly.
        list.onOutlineEdit(null);
        assertEquals(2, list.adapter.getData().size());

        list.ivSet.performClick();
        assertEquals(View.VISIBLE, list.llSetview.getVisibility());
        list.tvSelall.performClick();
        assertEquals(2, list.checkedCount);
        assertTrue(list.tvDel.isEnabled());
        list.tvDel.performClick();
        // Confirming in DialogHelper's confirm dialog deletes the checked outlines locally and on
        // the server.
        DialogHelper.getInstance().getCDDialog().getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(0, list.adapter.getData().size());
        assertEquals(0, BookDbManager.getInstance().getAllOutline(bookId).size());
        // No server row is left for this book id.
        assertNull(StubServer.get().row("outline", "book_id", Integer.parseInt(bookId)));
    }

    @Test
    public void deletingOneOfThreeKeepsTheOtherTwoAndAnAbandonedNewCardGoes() {
        for (int i = 1; i <= 3; i++) {
            // Seeds ids 11 to 13 with orders 1 to 3; for i = 2 that is id 12, order 2 and the
            // character at index 1 of the string.
            outline(10 + i, 1, i, "一二三".substring(i - 1, i));
        }
        OutlineNewActivity list = open().get();
        // "二" is row 1 (highest order first); its editor deletes it after the confirmation.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutlineNewEditActivity.class)
                .putExtra("mBookId", bookId).putExtra("position", 1).putExtra("outlineId", 12).putExtra("type", 1);
        editor(intent).tvItemDel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // Advances the looper by one second, so tasks posted with a delay up to then also run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Rows are listed from highest order down, so orders 3 and 1 remain.
        assertEquals("三;一;", contents(list.adapter.getData()));

        list.ivAddOutline.performClick();
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 480, 800);
        ShadowLooper.idleMainLooper();
        // Left at once with nothing written.
        editor(Shadows.shadowOf(list).getNextStartedActivity()).tvItemSave.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("三;一;", contents(list.adapter.getData()));
        assertEquals("三;一;", contents(BookDbManager.getInstance().getAllOutline(bookId)));
    }

    /**
     * Joins each content followed by ";" in list order; "a" and "b" give "a;b;".
     */
    private static String contents(List<OutlineMultipleBean> outlines) {
        StringBuilder text = new StringBuilder();
        for (OutlineMultipleBean o : outlines) {
            text.append(o.getContent()).append(";");
        }
        return text.toString();
    }

    @Test
    public void filterShowsOneKindAndSortingStoresTheOrder() {
        outline(11, 1, 1, "本书");
        outline(12, 2, 2, "情节甲");
        outline(13, 2, 3, "情节乙");
        OutlineNewActivity list = open().get();
        assertEquals(3, list.adapter.getData().size());

        list.rlSelectColor.performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.rb_color3).performClick();
        // The third radio button stores filter 2, which leaves only the two type-2 rows.
        assertEquals(2, list.selectColor);
        assertEquals(2, AppSettings.getInstance().getSharedOutlineSelectColor());
        assertEquals(2, list.adapter.getData().size());

        // Dragging "情节乙" (order 3, row 1 after the header) below "情节甲".
        int header = list.adapter.getHeaderLayoutCount();
        list.adapter.onMove(header, header + 1);
        // onSelectedChanged writes the swapped order back: id 13 now has order 2 and id 12 has
        // order 3.
        new OutlineMoveListener(list).onSelectedChanged(header, header + 1);
        assertEquals(2, BookDbManager.getInstance().getOutline(bookId, 13).getOrder_num());
        assertEquals(3, BookDbManager.getInstance().getOutline(bookId, 12).getOrder_num());
    }
}
