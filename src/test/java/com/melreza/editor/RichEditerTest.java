package com.melreza.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.melreza.editor.style.CharacterStyler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RichEditerTest {

    private Activity activity;
    private RichEditer editor;
    private final List<Boolean> keyBoardClicks = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        editor = new RichEditer(activity);
        activity.setContentView(editor);
        // As the note screens do: listener, colour, then typing into the last field.
        editor.setOnEditerKeyBordClickListener(keyBoardClicks::add);
        editor.setTextColor("#212121");
    }

    private static void type(EditText field, String text) {
        field.requestFocus();
        Editable e = field.getText();
        // getSelectionStart is -1 when the field has no selection; the clamp turns that into an
        // insert at position 0.
        int at = Math.max(0, field.getSelectionStart());
        e.insert(at, text);
    }

    private static EditText fieldOfRow(RichEditer editor, int row) {
        ViewGroup group = (ViewGroup) editor.getChildAt(row);
        return (EditText) group.getChildAt(group.getChildCount() - 1);
    }

    @Test
    public void styledNoteSurvivesToHtmlAndParseHtml() {
        EditText field = editor.getLastIndexEdit();
        type(field, "Plain ");
        // Bold is turned on before "bold" is typed and off after it, so exactly offsets 6 to 10
        // are bold, which the check on the copy expects.
        editor.bold(true);
        type(field, "bold");
        editor.bold(false);
        editor.italic(true);
        editor.underline(true);
        // " both <&>" fills offsets 10 to 19 with italic and underline; the angle brackets and
        // ampersand must come back as literal text after the HTML round trip.
        type(field, " both <&>");
        editor.italic(false);
        editor.underline(false);
        type(field, "\nnext  line");
        field.setSelection(field.length());
        // With the cursor at the end, bullet turns the "next  line" paragraph into a list item;
        // the double space must survive in both the content and the markup.
        editor.bullet(true);
        EditText todo = editor.addTodoWeightAtIndex(1, "");
        type(todo, "buy milk");

        String html = editor.toHtml();
        RichEditer copy = new RichEditer(activity);
        copy.parseHtml(html);

        assertEquals("Plain bold both <&>\nnext  line\nbuy milk", copy.getContent());
        // Parsing and then serializing gives back the same HTML, so the round trip is stable.
        assertEquals(html, copy.toHtml());
        Editable text = fieldOfRow(copy, 0).getText();
        assertTrue(CharacterStyler.hasStyle(text, 6, 10, CharacterStyler.BOLD));
        assertFalse(CharacterStyler.hasStyle(text, 0, 6, CharacterStyler.BOLD));
        assertTrue(CharacterStyler.hasStyle(text, 10, 19, CharacterStyler.ITALIC));
        assertTrue(CharacterStyler.hasStyle(text, 10, 19, CharacterStyler.UNDERLINE));
        assertTrue(html.contains("<ul><li>next  line</li></ul>"));
        assertTrue(html.contains("<div data-todo=\"0\">buy milk</div>"));
    }

    @Test
    public void enterInTodoAddsTheNextItemAndBackspaceTurnsAnItemBack() {
        editor.todo(true);
        EditText first = fieldOfRow(editor, 0);
        type(first, "one");
        first.setSelection(3);
        type(first, "\n");

        assertEquals(2, editor.getChildCount());
        assertEquals("one", first.getText().toString());
        assertTrue(keyBoardClicks.contains(true));
        EditText second = fieldOfRow(editor, 1);
        assertTrue(((ViewGroup) second.getParent()).getChildAt(0) instanceof CheckBox);

        // Backspace in the empty new item removes it; at the start of a filled one, it is text again.
        second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals(1, editor.getChildCount());
        first.setSelection(0);
        first.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        // After both deletes, the one remaining row is a plain paragraph again.
        assertEquals("<p>one</p>", editor.toHtml());
    }

    @Test
    public void checkedTodoAndPlainTextNotesParse() {
        editor.parseHtml("<div data-todo=\"1\">done</div><p>a &amp; b</p><hr/><p>c</p>");
        // Four elements but three rows: the <hr/> makes none, and &amp; is decoded to & in the
        // content.
        assertEquals(3, editor.getChildCount());
        assertTrue(((CheckBox) ((ViewGroup) editor.getChildAt(0)).getChildAt(0)).isChecked());
        assertEquals("done\na & b\nc", editor.getContent());

        // A note saved before it had markup is one text row.
        editor.parseHtml("just text");
        assertEquals(1, editor.getChildCount());
        assertEquals("just text", editor.getContent());

        // With every row removed, getContent is empty and toHtml still writes one empty paragraph.
        editor.removeAllWeight();
        assertEquals("", editor.getContent());
        assertEquals("<p></p>", editor.toHtml());
    }
}
