/*
 * Robolectric tests of OutlineNewActivity1 on a new book from CatalogueTestSupport, checked
 * against the adapter, BookDbManager and StubServer's outline rows. setUp stores 5 as the shared
 * outline filter, under which the screen lists an outline seeded with type 1. The filter is
 * changed on BookOutlineActivity, built from the intent the outline screen starts for a result.
 * The outline screen picks up the new kind only after it is paused and resumed, so the tests call
 * onPause and onResume by hand.
 */
package com.aldalix.editor.view.outline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.aldalix.editor.config.Constants;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;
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

/**
 * The older outline screen (OutlineNewActivity1, opened by class name) with its own code: an
 * outline added in place is sent to the server, and the kind filter is picked on BookOutlineActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderOutlineTest {
    String bookId;

    @Before
    public void setUp() throws Exception {
        MineTestSupport.start();
        // The first element of the returned array is the new book's id.
        bookId = CatalogueTestSupport.book("13800000401", "旧大纲")[0];
        AppSettings.getInstance().setSharedOutlineSelectColor(5);
    }

    @After
    public void tearDown() {
        MineTestSupport.stop();
    }

    @Test
    public void outlineAddedInPlaceAndFilterPicked() {
        OutlineMultipleBean first = new OutlineMultipleBean();
        first.setBook_id(Integer.parseInt(bookId));
        first.setOutline_id(5);
        first.setType(1);
        first.setOrder_num(1);
        first.setContent("第一条");
        first.setItemType(1);
        // Stored only in the local database; the screen reads it during setup, giving the one row
        // asserted next.
        BookDbManager.getInstance().createOutlineDataToDB(first);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutlineNewActivity1.class).putExtra("bookId", bookId);
        OutlineNewActivity1 activity = Robolectric.buildActivity(OutlineNewActivity1.class, intent).setup().get();
        assertEquals(1, activity.adapter.getData().size());
        // The title shows the book name inside 《》.
        assertEquals("《旧大纲》", activity.tvBookName.getText().toString());

        // Idling after the click lets the new row appear and its server call finish before the
        // count of 2 is checked.
        activity.ivAddOutline.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, activity.adapter.getData().size());
        // The new card is created on the server at once (type 1 under the "all" filter).
        assertNotNull(StubServer.get().row("outline", "type", 1));

        activity.rlSelectColor.performClick();
        ShadowActivity.IntentForResult filter = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BookOutlineActivity.class.getName(), filter.intent.getComponent().getClassName());
        // The filter screen is started for a result with request code OUTLINE_FILTER.
        assertEquals(Constants.OUTLINE_FILTER, filter.requestCode);
        BookOutlineActivity picker = Robolectric.buildActivity(BookOutlineActivity.class, filter.intent).setup().get();
        picker.findViewById(com.aldalix.editor.R.id.tv_kind_plot).performClick();
        // Picking the plot kind writes 2 to AppSettings straight from the picker, with no result
        // sent back.
        assertEquals(2, AppSettings.getInstance().getSharedOutlineSelectColor());

        // Back on the outline screen the list shows plot outlines only: none yet.
        activity.onPause();
        activity.onResume();
        assertEquals(0, activity.adapter.getData().size());
        // No type-2 outline has been sent to the server either.
        assertNull(StubServer.get().row("outline", "type", 2));
    }

    /**
     * Under the character filter picked on BookOutlineActivity, with a card being edited (the
     * transparent footer shown), an outline added in place takes the character kind and its text
     * is stored when the screen pauses.
     */
    @Test
    public void outlineAddedWhileEditingUnderAFilterKeepsItsKindAndText() {
        // Seeds one outline through the bean's full constructor before the screen opens.
        BookDbManager.getInstance().createOutlineDataToDB(
                new OutlineMultipleBean(null, 1, 3, "人物一", 6, Integer.parseInt(bookId), null, 0, 1, 0, false, false));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutlineNewActivity1.class).putExtra("bookId", bookId);
        OutlineNewActivity1 activity = Robolectric.buildActivity(OutlineNewActivity1.class, intent).setup().get();
        activity.rlSelectColor.performClick();
        BookOutlineActivity picker = Robolectric.buildActivity(BookOutlineActivity.class,
                Shadows.shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        picker.findViewById(com.aldalix.editor.R.id.tv_kind_person).performClick();
        activity.onPause();
        activity.onResume();
        // Measuring and laying out the recycler creates the view holders that
        // findViewHolderForAdapterPosition looks up.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 480, 800);
        // Clicking the card at adapter position 1 puts it into editing, which adds exactly one
        // footer.
        activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, activity.adapter.getFooterLayoutCount());

        activity.ivAddOutline.performClick();
        ShadowLooper.idleMainLooper();
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 480, 800);
        ((EditText) activity.recyclerView.findViewHolderForAdapterPosition(2).itemView
                .findViewById(com.aldalix.editor.R.id.et_outlinetxt)).setText("人物二");
        activity.onPause();
        // The added outline is data index 1 in the adapter; its id is used to read it back from
        // the database after the pause saved it.
        OutlineMultipleBean added = BookDbManager.getInstance().getOutline(bookId, activity.adapter.getData().get(1).getOutline_id());
        assertEquals("人物二", added.getContent());
        // Type 3 is the kind the person filter gives new cards.
        assertEquals(3, added.getType());
    }
}
