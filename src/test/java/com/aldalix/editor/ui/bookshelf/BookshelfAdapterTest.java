/*
 * Checks BookshelfAdapter's grouping and edit-mode behaviour against the real book database. Each
 * test stores a shelf through shelfOf() and drives the adapter by position or by checked books. It
 * then reads back both the adapter's list and the stored rows. setUp() sets the application
 * context, resets the two database managers and records every onChecked callback in checkedEvents,
 * whose last entry the assertions read.
 */
package com.aldalix.editor.ui.bookshelf;

import static com.aldalix.editor.view.mine.MineTestSupport.resetSingleton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.aldalix.editor.bookshelf.tree.BookshelfCategory;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.DatabaseManager;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.utils.AppHelper;
import com.aldalix.editor.view.newcreate.ireader.widget.IReaderClassifyView;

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
public class BookshelfAdapterTest {

    private Activity activity;
    private BookshelfAdapter adapter;
    /**
     * One entry per onChecked call: index 0 is 1 when all are checked, else 0; index 1 is the
     * count.
     */
    private final List<int[]> checkedEvents = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppHelper.getInstance().setContext(RuntimeEnvironment.getApplication());
        resetSingleton(DatabaseManager.class, "mInstance");
        resetSingleton(BookDbManager.class, "instance");
        // A plain Activity gives the adapter and IReaderClassifyView a real context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new BookshelfAdapter(activity, new IReaderClassifyView(activity));
        adapter.registerObserver(new BookshelfAdapter.OnBookEventListener() {
            @Override
            public void onChecked(boolean checkAll, int count) {
                checkedEvents.add(new int[]{checkAll ? 1 : 0, count});
            }
        });
    }


    /** Stores books on the shelf (type 2) and shows the shelf as it is stored. */
    private void shelfOf(String... names) {
        // For three names the books get ids 100, 101, 102 and order numbers 3, 2, 1; the tests
        // read position 0 as book 100 and position 1 as book 101.
        for (int i = 0; i < names.length; i++) {
            BookshelfBean book = new BookshelfBean();
            book.setBook_id(100 + i);
            book.setBook_name(names[i]);
            book.setType(2);
            book.setOrder_num(names.length - i);
            BookDbManager.getInstance().updateBookshelf(book);
        }
        // The adapter gets the list read back from the database, not the beans built above.
        adapter.setMockSource(BookDbManager.getInstance().getBookshelfListByType12());
    }

    private BookshelfBean stored(int bookId) {
        return BookDbManager.getInstance().selectBookshelfById(bookId);
    }

    @Test
    public void bookDroppedOnBookMakesAStoredGroupThatCanBeRenamed() {
        shelfOf("甲", "乙", "丙");
        // 把第二本书拖到第一本上
        adapter.mergeBooks(1, 0);

        // After book 101 is dropped on book 100, the list holds the new group and book 102.
        assertEquals(2, adapter.getMockSource().size());
        BookshelfCategory group = (BookshelfCategory) adapter.getMockSource().get(0);
        assertEquals("分组1", group.getGroup_name());
        assertEquals(2, group.getChildCount());
        List<BookshelfBean> groups = BookDbManager.getInstance().getBookShelfGroupList();
        assertEquals(1, groups.size());
        assertEquals(group.getGroup_id(), groups.get(0).getGroup_id());
        // The target book is stored with type 3, the dragged one carries the group id, and the
        // untouched book keeps type 2.
        assertEquals(3, stored(100).getType());
        assertEquals(group.getGroup_id(), stored(101).getGroup_id());
        assertEquals(2, stored(102).getType());

        // a third book dropped on the group joins it
        adapter.mergeBooks(1, 0);
        // After the first merge, position 1 held book 102, so the second call made it the third
        // child.
        assertEquals(3, group.getChildCount());
        assertEquals(group.getGroup_id(), stored(102).getGroup_id());

        EditText input = new EditText(activity);
        input.setText("长篇");
        TextView title = new TextView(activity);
        // The rename goes through the click listener itself; the title view, the stored group row
        // and a member book's row must all show the new name.
        new RenameGroupClickListener(adapter, input, title, group).onNoDoubleClick(title);
        assertEquals("长篇", title.getText().toString());
        assertEquals("长篇", BookDbManager.getInstance().getBookShelfGroupList().get(0).getGroup_name());
        assertEquals("长篇", stored(101).getGroup_name());
    }

    @Test
    public void checkedBooksMoveToANewGroupAndBackToTheShelf() {
        shelfOf("甲", "乙", "丙");
        adapter.setEditMode(true);
        BookshelfBean a = adapter.getMockSource().get(0);
        BookshelfBean b = adapter.getMockSource().get(2);
        // a is book 100 and b is book 102, so book 101 stays unchecked.
        adapter.check(a, true);
        adapter.check(b, true);
        assertEquals(2, adapter.getAllCheckedData().size());

        adapter.moveAllCheckedBookToNewCreateGroup("科幻");
        assertEquals(0, adapter.getAllCheckedData().size());
        // The new group sits at position 0 beside book 101, and the checks are cleared.
        assertEquals(2, adapter.getMockSource().size());
        BookshelfCategory group = (BookshelfCategory) adapter.getMockSource().get(0);
        assertEquals("科幻", BookDbManager.getInstance().getBookShelfGroupList().get(0).getGroup_name());
        assertEquals(2, BookDbManager.getInstance().getBookshelfListByGroupAndType3(group.getGroup_id()).size());
        // the last event tells nothing is checked any more
        assertEquals(0, checkedEvents.get(checkedEvents.size() - 1)[1]);

        // One member is checked inside the group and sent back, leaving one child and three shelf
        // entries: group, book 101 and the returned book.
        adapter.check(group.getChild(0), true);
        adapter.moveAllCheckedBookToBookShelf();
        assertEquals(1, group.getChildCount());
        assertEquals(3, adapter.getMockSource().size());
        assertEquals(1, BookDbManager.getInstance().getBookshelfListByGroupAndType3(group.getGroup_id()).size());
        assertEquals(2, BookDbManager.getInstance().getBookshelfListByType(2).size());
    }

    @Test
    public void disbandingAGroupPutsItsBooksBackAndDropsTheGroup() {
        shelfOf("甲", "乙");
        adapter.mergeBooks(1, 0);
        BookshelfCategory group = (BookshelfCategory) adapter.getMockSource().get(0);

        new DisbandGroupClickListener(adapter, group).onNoDoubleClick(null);

        // Disbanding leaves both books top-level, with no group row stored.
        assertEquals(2, adapter.getMockSource().size());
        assertTrue(BookDbManager.getInstance().getBookShelfGroupList().isEmpty());
        assertEquals(2, stored(100).getType());
        assertEquals(0, stored(101).getGroup_id());
        // reading the shelf back gives the two books and no group
        assertEquals(2, BookDbManager.getInstance().getBookshelfListByType12().size());
    }

    @Test
    public void leavingEditModeClearsTheChecksAndShowsTheNewBookCellAgain() {
        shelfOf("甲", "乙");
        // Two books show three items; the last one is the TYPE_EMPTY cell asserted below, and edit
        // mode hides it.
        assertEquals(3, adapter.getItemCount());
        adapter.setEditMode(true);
        assertEquals(2, adapter.getItemCount());
        adapter.selectCheckedAll();
        assertEquals(2, adapter.getAllCheckedData().size());
        assertEquals(1, checkedEvents.get(checkedEvents.size() - 1)[0]);

        // Leaving edit mode drops every check and brings back the extra cell at position 2.
        adapter.setEditMode(false);
        assertEquals(0, adapter.getAllCheckedData().size());
        assertEquals(3, adapter.getItemCount());
        assertEquals(BookshelfAdapter.TYPE_EMPTY, adapter.getItemViewType(2));
    }
}
