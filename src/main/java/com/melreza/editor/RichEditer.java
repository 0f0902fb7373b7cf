/*
 * Shows a note as a vertical stack of row layouts, each tagged as a text or a to-do row, with its
 * EditText as the last child. Every field shares one focus listener and one key listener, gets its
 * own text watcher, and the single NewlineAction is registered before the first row is built.
 * Style commands act on the field that current() resolves, which is usually focusedEditText, and
 * may rebuild a row in place through replaceRow. toHtml writes the rows as HTML blocks, and
 * parseHtml rebuilds rows from such HTML by scanning blocks with regular expressions and turning
 * each block's inline tags back into spans.
 */
package com.melreza.editor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melreza.editor.action.EditAction;
import com.melreza.editor.action.NewlineAction;
import com.melreza.editor.style.CharacterStyler;
import com.melreza.editor.style.FontStyler;
import com.melreza.editor.style.ParagraphStyler;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The rich note editor: a vertical list of rows, each a text field. A text row holds paragraphs
 * (some may be bullets) with bold, italic, underline and colour; a to-do row has a check box in
 * front of a one-line field. The note is stored as HTML: a text row as &lt;p&gt; paragraphs and
 * &lt;ul&gt;&lt;li&gt; bullets, a to-do row as &lt;div data-todo="0|1"&gt;.
 */
public class RichEditer extends LinearLayout {

    /** Told after each edit and on Enter, so the caller can reset its style buttons. */
    public interface OnEditerKeyBordClickListener {
        void onKeyBordClick(boolean show);
    }

    /**
     * Tag of text rows. isTodo only compares against the to-do tag, so any row without that tag
     * counts as text.
     */
    static final String TAG_TEXT = "text";

    /**
     * Flags set by bold, italic and underline even when nothing is selected, so they record the
     * chosen state on their own.
     */
    CharacterStyler characterStyler = new CharacterStyler();
    FontStyler fontStyler = new FontStyler();
    ParagraphStyler paragraphStyler = new ParagraphStyler();
    /**
     * Holds only the NewlineAction added in the constructor.
     */
    List<EditAction> editActions = new ArrayList<>();
    /**
     * The field that style commands act on. It can point at a row that has since been removed,
     * which current() checks for.
     */
    EditText focusedEditText;
    OnEditerKeyBordClickListener keyBoardListener;
    View.OnFocusChangeListener focusChangeListener;

    /**
     * Applied to each new field in newField. setTextColor replaces it, so rows added later take
     * the new colour.
     */
    private int textColor = Color.parseColor("#212121");
    /**
     * One focus listener and one key listener serve every field; each field gets its own text
     * watcher in newField.
     */
    private final EditorFocusListener focusListener = new EditorFocusListener(this);
    private final BackspaceKeyListener backspaceListener = new BackspaceKeyListener(this);

    public RichEditer(Context context) {
        this(context, null);
    }

    public RichEditer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Registered before the first row is built, so the action list is in place before any
        // field exists.
        editActions.add(new NewlineAction(new EditorEnterListener(this)));
        // The editor always starts with one blank text row, so there is a field to focus and
        // style.
        addTextWeightAtIndex(0, "");
    }

    public void setOnEditerKeyBordClickListener(OnEditerKeyBordClickListener listener) {
        this.keyBoardListener = listener;
    }

    /** The listener hears the focus changes of the rows' fields, not of the editor itself. */
    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        // Not passed to super, so the editor layout itself never calls this listener.
        this.focusChangeListener = listener;
    }

    // ---------------------------------------------------------------- rows

    private EditText newField(CharSequence text) {
        EditText editText = new EditText(getContext());
        // No background and zero padding let the stacked rows line up edge to edge, with no
        // per-field box.
        editText.setBackground(null);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setPadding(0, 0, 0, 0);
        editText.setTextColor(textColor);
        editText.setText(text);
        editText.setOnFocusChangeListener(focusListener);
        editText.setOnKeyListener(backspaceListener);
        editText.addTextChangedListener(new EditorTextWatcher(this));
        return editText;
    }

    private LinearLayout newRow(String tag) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setTag(tag);
        return row;
    }

    /** Adds a text row at index holding text (which may carry spans). */
    EditText addTextWeightAtIndex(int index, CharSequence text) {
        LinearLayout row = newRow(TAG_TEXT);
        EditText editText = newField(text);
        // Width 0 with weight 1 makes the field take all the width left in the row.
        row.addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // The index is clamped, so a position past the end appends: index 5 with 2 rows adds at 2.
        addView(row, Math.min(index, getChildCount()),
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only the first field becomes focusedEditText, so adding a text row does not steal focus,
        // unlike a to-do row.
        if (focusedEditText == null) {
            focusedEditText = editText;
        }
        return editText;
    }

    /** Adds a to-do row at index and moves the focus into it. */
    public EditText addTodoWeightAtIndex(int index, CharSequence text) {
        return addTodoWeightAtIndex(index, text, false);
    }

    EditText addTodoWeightAtIndex(int index, CharSequence text, boolean checked) {
        // The check box goes in first and the field last; isChecked reads child 0 and fieldOf
        // reads the last child.
        LinearLayout row = newRow(NewlineAction.TAG_TODO);
        CheckBox checkBox = new CheckBox(getContext());
        checkBox.setChecked(checked);
        row.addView(checkBox, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        EditText editText = newField(text);
        editText.setSingleLine(false);
        row.addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(row, Math.min(index, getChildCount()),
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A new to-do item always takes the focus, which is what replaceRow and the Enter handling
        // rely on.
        focusedEditText = editText;
        editText.requestFocus();
        return editText;
    }

    private static EditText fieldOf(View row) {
        ViewGroup group = (ViewGroup) row;
        // Every row has its EditText as its last child; any other view there would fail this cast.
        return (EditText) group.getChildAt(group.getChildCount() - 1);
    }

    private static boolean isTodo(View row) {
        return NewlineAction.TAG_TODO.equals(row.getTag());
    }

    private static boolean isChecked(View row) {
        View first = ((ViewGroup) row).getChildAt(0);
        return first instanceof CheckBox && ((CheckBox) first).isChecked();
    }

    /** The field of the last row, where a tap below the text puts the cursor. */
    public EditText getLastIndexEdit() {
        // Guarantees at least one row, so callers always get a field back.
        if (getChildCount() == 0) {
            addTextWeightAtIndex(0, "");
        }
        return fieldOf(getChildAt(getChildCount() - 1));
    }

    /** Empties the editor back to one blank text row. */
    public void removeAllWeight() {
        removeAllViews();
        // Cleared before adding, so the fresh row becomes focusedEditText through the null check
        // in addTextWeightAtIndex.
        focusedEditText = null;
        addTextWeightAtIndex(0, "");
    }

    /**
     * Backspace at the start of a to-do row turns it back into text; an empty to-do row (not the
     * only row) is removed and the cursor goes to the end of the row above.
     */
    void onBackspacePress(EditText editText) {
        // Acts only on a collapsed cursor at position 0; any selection or other position leaves
        // the key to normal handling.
        if (editText.getSelectionStart() != 0 || editText.getSelectionEnd() != 0) {
            return;
        }
        View row = (View) editText.getParent();
        int index = indexOfChild(row);
        // A row that is no longer a child (index -1) or that is a text row is left alone.
        if (index < 0 || !isTodo(row)) {
            return;
        }
        // With 3 rows, an empty to-do at index 0 is removed and the focus goes to the new row 0,
        // which was row 1. The only row is never removed.
        if (editText.length() == 0 && getChildCount() > 1) {
            removeViewAt(index);
            EditText previous = fieldOf(getChildAt(Math.max(0, index - 1)));
            previous.requestFocus();
            previous.setSelection(previous.length());
            focusedEditText = previous;
        } else {
            // Keeps the text and its spans, only changing the row type.
            replaceRow(index, false, editText.getText());
        }
    }

    private EditText replaceRow(int index, boolean todo, CharSequence text) {
        // The new row takes the same index, so the row order is kept.
        removeViewAt(index);
        EditText editText = todo ? addTodoWeightAtIndex(index, text) : addTextWeightAtIndex(index, text);
        // Set explicitly because addTextWeightAtIndex changes focusedEditText only when it is
        // null.
        focusedEditText = editText;
        editText.requestFocus();
        editText.setSelection(editText.length());
        return editText;
    }

    private EditText current() {
        // A focused field whose row was removed, for example by replaceRow or removeAllViews,
        // falls back to the last row.
        if (focusedEditText == null || indexOfChild((View) focusedEditText.getParent()) < 0) {
            focusedEditText = getLastIndexEdit();
        }
        return focusedEditText;
    }

    // ---------------------------------------------------------------- styles

    private void characterStyle(int kind, boolean on) {
        EditText editText = current();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        // Only a non-empty range with start before end is styled. A bare cursor (or -1 with no
        // selection) only leaves the flag set by the caller.
        if (start >= 0 && start < end) {
            CharacterStyler.setStyle(editText.getText(), start, end, kind, on);
        }
    }

    public void bold(boolean on) {
        characterStyler.bold = on;
        characterStyle(CharacterStyler.BOLD, on);
    }

    public void italic(boolean on) {
        characterStyler.italic = on;
        characterStyle(CharacterStyler.ITALIC, on);
    }

    public void underline(boolean on) {
        characterStyler.underline = on;
        characterStyle(CharacterStyler.UNDERLINE, on);
    }

    /** Makes the paragraph(s) at the cursor bullets, or plain again; a to-do row becomes text. */
    public void bullet(boolean on) {
        paragraphStyler.bullet = on;
        EditText editText = current();
        View row = (View) editText.getParent();
        if (isTodo(row)) {
            // Turning bullets off in a to-do row does nothing. Turning them on first converts the
            // row to text, keeping its text.
            if (!on) {
                return;
            }
            editText = replaceRow(indexOfChild(row), false, editText.getText());
        }
        // Clamps a selection of -1 to 0 and keeps end at least start.
        int start = Math.max(0, editText.getSelectionStart());
        int end = Math.max(start, editText.getSelectionEnd());
        ParagraphStyler.setBullet(editText.getText(), start, end, on);
    }

    /** Turns the row at the cursor into a to-do item, or back into text. */
    public void todo(boolean on) {
        EditText editText = current();
        View row = (View) editText.getParent();
        // Already the requested kind: nothing to rebuild.
        if (isTodo(row) == on) {
            return;
        }
        if (on) {
            paragraphStyler.bullet = false;
            // Works on a copy stripped of bullet spans, since a to-do item carries no list marker;
            // the bullet flag is cleared to match.
            SpannableStringBuilder text = new SpannableStringBuilder(editText.getText());
            for (BulletSpan span : text.getSpans(0, text.length(), BulletSpan.class)) {
                text.removeSpan(span);
            }
            replaceRow(indexOfChild(row), true, text);
        } else {
            replaceRow(indexOfChild(row), false, editText.getText());
        }
    }

    /** Sets the colour of all text, e.g. "#212121"; new rows take it too. */
    public void setTextColor(String color) {
        try {
            // An unparsable colour makes parseColor throw. The colour and every field stay as they
            // were.
            textColor = Color.parseColor(color);
        } catch (Exception e) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            fieldOf(getChildAt(i)).setTextColor(textColor);
        }
    }

    /** The plain text of the note, one row a line. */
    public String getContent() {
        // Rows are joined by '\n', and a text row may hold several paragraphs, so the result can
        // have more lines than rows.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            if (i > 0) {
                sb.append('\n');
            }
            sb.append(fieldOf(getChildAt(i)).getText().toString());
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- HTML

    public String toHtml() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            Editable text = fieldOf(row).getText();
            if (isTodo(row)) {
                // Checked state becomes 1 or 0. The item's newlines come out as <br> through
                // escape.
                sb.append("<div data-todo=\"").append(isChecked(row) ? 1 : 0).append("\">");
                inlineToHtml(sb, text, 0, text.length());
                sb.append("</div>");
                continue;
            }
            String s = text.toString();
            int pStart = 0;
            boolean inList = false;
            // Splits a text row at each '\n'. Consecutive bullet paragraphs share one <ul>:
            // "a\nb\nc" with b and c bulleted gives <p>a</p><ul><li>b</li><li>c</li></ul>. An
            // empty row still gives one <p></p>.
            while (true) {
                int pEnd = s.indexOf('\n', pStart);
                if (pEnd < 0) {
                    pEnd = s.length();
                }
                boolean bullet = ParagraphStyler.isBullet(text, pStart, pEnd);
                if (bullet && !inList) {
                    sb.append("<ul>");
                } else if (!bullet && inList) {
                    sb.append("</ul>");
                }
                inList = bullet;
                sb.append(bullet ? "<li>" : "<p>");
                inlineToHtml(sb, text, pStart, pEnd);
                sb.append(bullet ? "</li>" : "</p>");
                // The test comes before pStart moves on, so a trailing '\n' still yields a final
                // empty paragraph.
                if (pEnd >= s.length()) {
                    break;
                }
                pStart = pEnd + 1;
            }
            // Closes a list that runs to the end of the row.
            if (inList) {
                sb.append("</ul>");
            }
            // Two text rows in a row would merge on parsing, so a marker keeps them apart.
            if (i + 1 < getChildCount() && !isTodo(getChildAt(i + 1))) {
                sb.append("<hr/>");
            }
        }
        return sb.toString();
    }

    private static void inlineToHtml(StringBuilder sb, Spanned text, int start, int end) {
        int i = start;
        while (i < end) {
            // Cuts the range into runs at every span boundary of any type. The styles of a run's
            // first character apply to the whole run, and each run opens and closes its own tags,
            // so tags never nest across runs.
            int next = text.nextSpanTransition(i, end, Object.class);
            boolean bold = CharacterStyler.hasStyle(text, i, i + 1, CharacterStyler.BOLD);
            boolean italic = CharacterStyler.hasStyle(text, i, i + 1, CharacterStyler.ITALIC);
            boolean underline = CharacterStyler.hasStyle(text, i, i + 1, CharacterStyler.UNDERLINE);
            ForegroundColorSpan[] colors = text.getSpans(i, i + 1, ForegroundColorSpan.class);
            if (colors.length > 0) {
                // Uses the last colour span and drops alpha: 0xff212121 becomes #212121.
                sb.append(String.format("<font color=\"#%06X\">", colors[colors.length - 1].getForegroundColor() & 0xFFFFFF));
            }
            if (bold) sb.append("<b>");
            if (italic) sb.append("<i>");
            if (underline) sb.append("<u>");
            escape(sb, text, i, next);
            if (underline) sb.append("</u>");
            if (italic) sb.append("</i>");
            if (bold) sb.append("</b>");
            if (colors.length > 0) sb.append("</font>");
            i = next;
        }
    }

    private static void escape(StringBuilder sb, CharSequence text, int start, int end) {
        for (int i = start; i < end; i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                // A newline left inside a range becomes <br>, which inlineFromHtml turns back into
                // '\n'.
                case '\n': sb.append("<br>"); break;
                default: sb.append(c);
            }
        }
    }

    /**
     * Matches a p, li or div element up to the first closing tag of the same name (through the \1
     * backreference), or an hr marker. DOTALL lets content span lines.
     */
    private static final Pattern BLOCK = Pattern.compile(
            "<(p|li|div)([^>]*)>(.*?)</\\1>|<hr\\s*/?>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
    /**
     * Reads a single digit only; parseHtml treats only 1 as checked.
     */
    private static final Pattern TODO_ATTR = Pattern.compile("data-todo=\"(\\d)\"");
    /**
     * Group 1 is "/" for a closing tag and empty for an opening one; group 3 holds the attributes.
     */
    private static final Pattern TAG = Pattern.compile("<(/?)([a-zA-Z]+)([^>]*)>");
    /**
     * Takes six hex digits with or without a quote. A short form such as #abc does not match, so
     * that font gives no colour.
     */
    private static final Pattern COLOR_ATTR = Pattern.compile("color=\"?(#[0-9a-fA-F]{6})");

    /** Replaces the content with the note stored in html (as toHtml writes it; plain text too). */
    public void parseHtml(String html) {
        removeAllViews();
        focusedEditText = null;
        // Null is read as empty, which ends as one blank text row.
        if (html == null) {
            html = "";
        }
        Matcher m = BLOCK.matcher(html);
        // Consecutive p and li blocks gather here as paragraphs of one text row, separated by
        // '\n'. An hr or a div ends the row: "<p>a</p><p>b</p>" gives one row "a\nb", and with
        // <hr/> between them, two rows.
        SpannableStringBuilder pending = null;
        int index = 0;
        boolean anyBlock = false;
        while (m.find()) {
            anyBlock = true;
            String tag = m.group(1);
            // The hr case has no group 1. It only flushes pending.
            if (tag == null) {
                if (pending != null) {
                    addTextWeightAtIndex(index++, pending);
                    pending = null;
                }
                continue;
            }
            SpannableStringBuilder inline = inlineFromHtml(m.group(3));
            if ("div".equalsIgnoreCase(tag)) {
                // Text gathered before a to-do item becomes its own row first, keeping the order.
                if (pending != null) {
                    addTextWeightAtIndex(index++, pending);
                    pending = null;
                }
                Matcher attr = TODO_ATTR.matcher(m.group(2));
                boolean checked = attr.find() && "1".equals(attr.group(1));
                addTodoWeightAtIndex(index++, inline, checked);
                continue;
            }
            if (pending == null) {
                pending = new SpannableStringBuilder();
            } else {
                pending.append('\n');
            }
            int pStart = pending.length();
            pending.append(inline);
            if ("li".equalsIgnoreCase(tag)) {
                // A temporary span over the item's text, replaced in fixBulletSpans.
                pending.setSpan(new BulletSpan(), pStart, pending.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        // Input with no block tags at all, such as plain text, becomes one text row with its
        // inline tags read. Text outside the blocks, such as ul tags, is otherwise dropped.
        if (!anyBlock) {
            pending = inlineFromHtml(html);
        }
        if (pending != null) {
            addTextWeightAtIndex(index, pending);
        }
        // Input made only of hr markers adds no row, so a blank one is supplied.
        if (getChildCount() == 0) {
            addTextWeightAtIndex(0, "");
        }
        fixBulletSpans();
        // Leaves the focus on the last row, where getLastIndexEdit points.
        focusedEditText = getLastIndexEdit();
    }

    /** Bullets of a parsed row become one paragraph span each, as typing them makes. */
    private void fixBulletSpans() {
        for (int i = 0; i < getChildCount(); i++) {
            Editable text = fieldOf(getChildAt(i)).getText();
            for (BulletSpan span : text.getSpans(0, text.length(), BulletSpan.class)) {
                // The parsed span is removed first so only the bullet from setBullet remains,
                // given the collapsed range at the item's start.
                int start = text.getSpanStart(span);
                text.removeSpan(span);
                ParagraphStyler.setBullet(text, start, start, true);
            }
        }
    }

    private static SpannableStringBuilder inlineFromHtml(String html) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        // A stack of open tags, each entry being name, span and the output length where it opened.
        List<Object[]> open = new ArrayList<>();
        Matcher m = TAG.matcher(html);
        int last = 0;
        while (m.find()) {
            // Text between tags is unescaped and appended; the tags themselves never reach the
            // output.
            out.append(unescape(html.substring(last, m.start())));
            last = m.end();
            boolean closing = !m.group(1).isEmpty();
            String name = m.group(2).toLowerCase();
            // <br> and <br/> both become a newline and never go on the stack.
            if ("br".equals(name)) {
                out.append('\n');
                continue;
            }
            Object span;
            switch (name) {
                case "b":
                case "strong":
                    span = new StyleSpan(Typeface.BOLD);
                    break;
                case "i":
                case "em":
                    span = new StyleSpan(Typeface.ITALIC);
                    break;
                case "u":
                    span = new UnderlineSpan();
                    break;
                case "font": {
                    Matcher c = COLOR_ATTR.matcher(m.group(3));
                    // A font without a readable colour pushes a null span, so its closing tag
                    // still pops it but applies nothing.
                    span = c.find() ? new ForegroundColorSpan(Color.parseColor(c.group(1))) : null;
                    break;
                }
                default:
                    // Unknown tags are dropped, and their text is kept.
                    continue;
            }
            if (!closing) {
                open.add(new Object[]{name, span, out.length()});
                continue;
            }
            // A closing tag pops the nearest open tag with the same name. A closing tag with no
            // match is ignored, and a tag never closed applies no span. b and strong are different
            // names, so they do not close each other.
            for (int k = open.size() - 1; k >= 0; k--) {
                Object[] entry = open.get(k);
                if (entry[0].equals(name)) {
                    open.remove(k);
                    int start = (Integer) entry[2];
                    // A span over no text, such as <b></b>, is not set.
                    if (entry[1] != null && start < out.length()) {
                        out.setSpan(entry[1], start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;
                }
            }
        }
        // Text after the last tag, or all of it when there are no tags.
        out.append(unescape(html.substring(last)));
        return out;
    }

    private static String unescape(String s) {
        // Text with no '&' is returned unchanged.
        if (s.indexOf('&') < 0) {
            return s;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            int semi = c == '&' ? s.indexOf(';', i) : -1;
            // An entity name may be at most 7 characters between '&' and ';'.
            if (semi > i && semi - i <= 8) {
                String entity = s.substring(i + 1, semi);
                String value = null;
                if ("lt".equals(entity)) value = "<";
                else if ("gt".equals(entity)) value = ">";
                else if ("amp".equals(entity)) value = "&";
                else if ("quot".equals(entity)) value = "\"";
                else if ("nbsp".equals(entity)) value = " ";
                else if (entity.startsWith("#")) {
                    try {
                        // Only decimal is read, cast to one char: "&#65;" gives "A". A hex form
                        // such as "&#x41;" fails to parse and stays literal.
                        value = String.valueOf((char) Integer.parseInt(entity.substring(1)));
                    } catch (NumberFormatException ignored) {
                        value = null;
                    }
                }
                if (value != null) {
                    sb.append(value);
                    i = semi + 1;
                    continue;
                }
            }
            // An unknown entity keeps its '&' and scanning resumes at the next character, so the
            // rest is copied as is.
            sb.append(c);
            i++;
        }
        return sb.toString();
    }
}
