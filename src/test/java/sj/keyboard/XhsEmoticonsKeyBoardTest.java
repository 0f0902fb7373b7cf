/*
 * Tests the emoticon keyboard panel as a chapter editor joins it: title, content and search fields
 * plus the keyboard in one vertical layout, linked by initAll. The listener given to initAll
 * records callback names in events, and the tests mostly read the last entry. The punctuation row
 * is checked for inserting paired marks around the cursor and for forwarding undo and redo. The
 * search-replace view is checked for its empty, no-match and replace cases, for replace-one in the
 * title, and for replacing again after an undo. Results are read from the SearchReplaceHelper
 * singleton, either after searchTiHuan hands the text back or right after a replacement.
 */
package sj.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.keyboard.view.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.listener.KeyboardEventListener;
import sj.keyboard.search.SearchReplaceHelper;

@RunWith(RobolectricTestRunner.class)
public class XhsEmoticonsKeyBoardTest {

    private XhsEmoticonsKeyBoard keyBoard;
    private EditText content;
    private TextView title;
    private EditText searchView;
    /**
     * Callback names in the order the keyboard fired them.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        keyBoard = new XhsEmoticonsKeyBoard(activity, null);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        content = new EditText(activity);
        title = new TextView(activity);
        searchView = new EditText(activity);
        root.addView(title);
        root.addView(content);
        root.addView(searchView);
        root.addView(keyBoard);
        activity.setContentView(root);
        // As the chapter editor joins it.
        keyBoard.initAll(content, title, searchView, new View(activity), 60, false, new KeyboardEventListener() {
            @Override
            public void onIvChexiao() {
                events.add("undo");
            }

            @Override
            public void onIvChongZu() {
                events.add("redo");
            }

            // The soft-keyboard callbacks are not asserted, so they record nothing.
            @Override
            public void onSoftShow(int softKeyboardHeight) {
            }

            @Override
            public void onSoftClose() {
            }

            @Override
            public void onSearchReplace() {
                events.add("replaced");
            }

            @Override
            public void onSearchNoToast() {
                events.add("no match");
            }

            @Override
            public void onSearchEmptyToast() {
                events.add("empty");
            }

            @Override
            public void onFanhuikuaijieClick() {
                events.add("back");
            }
        });
    }

    @Test
    public void pairedPunctuationPutsTheCursorBetweenItsMarks() {
        content.setText("ab");
        content.setSelection(1);
        LinearLayout row = keyBoard.findViewById(R.id.ll_biaodian);
        // One child view per entry of punctuations, in the same order.
        assertEquals(keyBoard.punctuations.length, row.getChildCount());

        row.getChildAt(3).performClick();   // “”
        assertEquals("a“”b", content.getText().toString());
        // With the cursor at 1 in "ab", the pair goes in at 1 and the cursor ends at 2, between
        // its marks, where the comma then lands.
        assertEquals(2, content.getSelectionStart());
        row.getChildAt(0).performClick();   // ，
        assertEquals("a“，”b", content.getText().toString());

        keyBoard.findViewById(R.id.iv_chexiao).performClick();
        keyBoard.findViewById(R.id.iv_chongzu).performClick();
        // The undo and redo buttons here only report to the listener; the content is not checked.
        assertEquals("[undo, redo]", events.toString());
    }

    @Test
    public void replaceAllInTheSearchViewIsHandedBackToTheChapter() {
        title.setText("第一章");
        content.setText("他说他来了");
        keyBoard.showSearchReplace(10, 40, false);
        EditText search = keyBoard.findViewById(R.id.et_search);
        EditText replace = keyBoard.findViewById(R.id.et_replace);
        View replaceAll = keyBoard.findViewById(R.id.tv_replaceall);
        // performClick calls the click listener even on a disabled view, so the empty-search case
        // still reaches the keyboard and reports "empty".
        assertFalse(replaceAll.isEnabled());

        replaceAll.performClick();
        assertEquals("empty", events.get(events.size() - 1));
        search.setText("她");
        replaceAll.performClick();
        // "她" does not occur in "他说他来了", so replace-all reports no match.
        assertEquals("no match", events.get(events.size() - 1));

        search.setText("他");
        assertTrue(replaceAll.isEnabled());
        assertTrue(keyBoard.findViewById(R.id.iv_toright).isEnabled());
        replace.setText("她");
        replaceAll.performClick();
        assertEquals("replaced", events.get(events.size() - 1));
        // After a successful replace-all, the undo button of the search view becomes enabled.
        assertTrue(keyBoard.findViewById(R.id.tv_chexiao).isEnabled());

        keyBoard.searchTiHuan();
        assertEquals("back", events.get(events.size() - 1));
        // searchTiHuan reports "back" to the listener and leaves the replaced chapter text in the
        // helper.
        assertEquals("她说她来了", SearchReplaceHelper.getInstance().getmContent());
    }

    /** Opens the search view on the chapter and searches for the keyword. */
    private void search(String chapterTitle, String chapterText, String keyword, String replacement) {
        title.setText(chapterTitle);
        content.setText(chapterText);
        keyBoard.showSearchReplace(10, 40, false);
        ((EditText) keyBoard.findViewById(R.id.et_search)).setText(keyword);
        ((EditText) keyBoard.findViewById(R.id.et_replace)).setText(replacement);
    }

    @Test
    public void replacingOneMatchInTheTitleLeavesTheRestOfTheChapter() {
        // The title holds two matches and the chapter one, and the first match is in the title.
        search("他与他", "他来了", "他", "她们");
        keyBoard.findViewById(R.id.tv_replaceone).performClick();
        keyBoard.searchTiHuan();
        // Only the title's first match is replaced, by the two-character "她们". The helper holds
        // the title with a leading newline and two trailing ones.
        assertEquals("\n她们与他\n\n", SearchReplaceHelper.getInstance().getmTitle());
        assertEquals("他来了", SearchReplaceHelper.getInstance().getmContent());
    }

    @Test
    public void replacingAgainAfterAnUndoStartsFromTheRestoredText() {
        search("第一章", "他他", "他", "她们们");
        // The second match replaced first, then the first; the second replacement is undone.
        keyBoard.findViewById(R.id.iv_toright).performClick();
        keyBoard.findViewById(R.id.tv_replaceone).performClick();
        keyBoard.findViewById(R.id.tv_replaceone).performClick();
        keyBoard.findViewById(R.id.tv_chexiao).performClick();
        // The undo brings back "他她们们". Because the replacement contains no "他", this replace hits
        // the first match at 0 and gives "她们们她们们", which the assert expects.
        keyBoard.findViewById(R.id.tv_replaceone).performClick();
        assertEquals("她们们她们们", SearchReplaceHelper.getInstance().getmContent());
    }

    @Test
    public void replaceAllAfterAnUndoWorksOnTheRestoredText() {
        search("第一章", "他说他来了", "他", "她");
        keyBoard.findViewById(R.id.tv_replaceall).performClick();
        // Undo restores "他说他来了" in full, so the second replace-all with "你" finds both matches
        // again.
        keyBoard.findViewById(R.id.tv_chexiao).performClick();
        ((EditText) keyBoard.findViewById(R.id.et_replace)).setText("你");
        keyBoard.findViewById(R.id.tv_replaceall).performClick();
        // No searchTiHuan call here: the helper already holds the text as it stands after the last
        // replacement.
        assertEquals("你说你来了", SearchReplaceHelper.getInstance().getmContent());
    }
}
