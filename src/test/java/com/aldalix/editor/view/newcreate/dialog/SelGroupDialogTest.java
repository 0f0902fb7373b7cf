/*
 * Tests the dialog that moves a book to the shelf or into a group. It runs against a database
 * built fresh in setUp: group 11 holds one book, and group 12 holds none. The dialog is opened for
 * book 2 with the shelf row shown. Its rows are the shelf row (group id -1) followed only by group
 * 11, since the empty group 12 is left out. Taps go through GroupItemClickListener, which reports
 * on the main looper after a delay. The listener passed to the dialog records each call in moves,
 * so the tests check both which call came and how many.
 */
package com.aldalix.editor.view.newcreate.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.DatabaseManager;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.listener.MoveBookListener;
import com.aldalix.editor.utils.AppHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelGroupDialogTest {

    /**
     * Calls from the dialog's listener, in order. A fresh list comes with each test instance.
     */
    private final List<String> moves = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The context is set before the managers are rebuilt by the getInstance call at 187.
        AppHelper.getInstance().setContext(RuntimeEnvironment.getApplication());
        for (Class<?> type : new Class<?>[]{DatabaseManager.class, BookDbManager.class}) {
            // The two singletons name their static field differently. Clearing both makes
            // getInstance build them again for this test's application, instead of reusing an
            // earlier one.
            Field f = type.getDeclaredField(type == DatabaseManager.class ? "mInstance" : "instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        store(group(11, "长篇", 3));
        store(group(12, "空分组", 2));
        BookshelfBean inGroup = book(1, 3);
        inGroup.setGroup_id(11);
        store(inGroup);
    }

    private static BookshelfBean group(int id, String name, int order) {
        BookshelfBean g = new BookshelfBean();
        // Groups are BookshelfBean rows with type 1 that carry a group id, a name and an order
        // number.
        g.setType(1);
        g.setGroup_id(id);
        g.setGroup_name(name);
        g.setOrder_num(order);
        return g;
    }

    /**
     * Books carry only an id and a type. The stored book uses type 3, and the book being moved
     * uses type 2.
     */
    private static BookshelfBean book(int id, int type) {
        BookshelfBean b = new BookshelfBean();
        b.setBook_id(id);
        b.setType(type);
        return b;
    }

    private static void store(BookshelfBean bean) {
        // updateBookshelf stores groups and books alike.
        BookDbManager.getInstance().updateBookshelf(bean);
    }

    private SelGroupDialog open(boolean showBookShelf) {
        // The list holds the single book being moved, book 2, which belongs to no stored group.
        SelGroupDialog dialog = new SelGroupDialog(activity, showBookShelf, Collections.singletonList(book(2, 2)),
                new MoveBookListener() {
                    @Override
                    public void onMoveToBookShelf() {
                        moves.add("shelf");
                    }

                    @Override
                    public void onMoveToGroup(BookshelfBean group) {
                        moves.add("group " + group.getGroup_id());
                    }

                    @Override
                    public void showAddDialog() {
                        moves.add("add");
                    }
                });
        dialog.show();
        return dialog;
    }

    @Test
    public void listsTheShelfThenOnlyGroupsHoldingBooksAndHandsThePickedOneOn() {
        SelGroupDialog dialog = open(true);
        List<BookshelfBean> rows = dialog.adapter.getData();
        assertEquals(2, rows.size());
        assertEquals(-1, rows.get(0).getGroup_id());
        assertEquals(11, rows.get(1).getGroup_id());

        GroupItemClickListener click = new GroupItemClickListener(dialog);
        // Position 1 is group 11, after the shelf row at 0.
        click.onItemClick(dialog.adapter, null, 1);
        // a second tap while the first move waits is ignored
        click.onItemClick(dialog.adapter, null, 0);
        // Idling 600 ms lets the delayed move run. Only "group 11" is recorded, so the second tap
        // at position 0 was dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(Collections.singletonList("group 11"), moves);

        // The add-group button reports at once, as the second entry after the earlier move.
        dialog.tvAddgroup.performClick();
        assertEquals("add", moves.get(1));
    }

    @Test
    public void pickingTheShelfMovesBooksOutOfTheirGroup() {
        SelGroupDialog dialog = open(true);
        // Position 0 is the shelf row, which leads to onMoveToBookShelf instead of a group move.
        new GroupItemClickListener(dialog).onItemClick(dialog.adapter, null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(Collections.singletonList("shelf"), moves);
    }
}
