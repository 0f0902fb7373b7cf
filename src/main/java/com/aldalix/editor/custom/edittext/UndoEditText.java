/*
 * Records every user edit as a start position plus the text removed and the text inserted,
 * captured by a TextWatcher in two halves, and keeps the edits on undo and redo stacks. undo and
 * redo replay an Edit backwards or forwards through apply, which raises applying so the watcher
 * ignores the replay. They then move the Edit to the other stack and report which stacks are
 * non-empty. A tap, told apart from a drag by touch slop, is converted to layout coordinates and
 * reported through clickFocus.
 */
package com.aldalix.editor.custom.edittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.LinkedList;

/**
 * 正文编辑框：记录每次修改，可撤销、重做（最多 maxHistory 步）；历史变化时通知 UndoStateCallback。
 * 轻点正文时报告所点的行（行号、行首与行尾的字符位置、行顶、字符位置）。
 */
public class UndoEditText extends AppCompatEditText {

    public interface UndoStateCallback {
        void undoStateChange(boolean enable);

        void redoStateChange(boolean enable);

        void clickFocus(int line, int lineStart, int lineEnd, int lineTop, int offset);
    }

    /**
     * One edit: at start, before was replaced by after.
     */
    private static final class Edit {
        final int start;
        final CharSequence before;
        final CharSequence after;

        Edit(int start, CharSequence before, CharSequence after) {
            this.start = start;
            this.before = before;
            this.after = after;
        }
    }

    /**
     * The newest edit is at the head; push adds there and trims the oldest from the tail.
     */
    private final LinkedList<Edit> undoStack = new LinkedList<>();
    private final LinkedList<Edit> redoStack = new LinkedList<>();
    /**
     * MAX_VALUE leaves history unbounded until setMaxHistory is called.
     */
    private int maxHistory = Integer.MAX_VALUE;
    private UndoStateCallback undoListener;
    /**
     * True only while apply changes the text, so replays are not recorded as new edits.
     */
    private boolean applying;
    private CharSequence pendingBefore;
    private float downX, downY;

    public UndoEditText(Context context) {
        super(context);
        init();
    }

    public UndoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UndoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!applying) {
                    // Copied to a String because s is the live text, which changes once the edit
                    // lands.
                    pendingBefore = s.subSequence(start, start + count).toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!applying && pendingBefore != null) {
                    // Example: typing "ab" at offset 3 records Edit(3, "", "ab").
                    push(undoStack, new Edit(start, pendingBefore, s.subSequence(start, start + count).toString()));
                    pendingBefore = null;
                    if (!redoStack.isEmpty()) {
                        // A fresh edit ends the redo chain, so it is emptied.
                        redoStack.clear();
                    }
                    notifyState();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void push(LinkedList<Edit> stack, Edit edit) {
        stack.push(edit);
        while (stack.size() > maxHistory) {
            stack.removeLast();
        }
    }

    private void notifyState() {
        if (undoListener != null) {
            undoListener.undoStateChange(!undoStack.isEmpty());
            undoListener.redoStateChange(!redoStack.isEmpty());
        }
    }

    public void setMaxHistory(int maxHistory) {
        // At least 1; both stacks are trimmed to the new limit from their oldest ends.
        this.maxHistory = Math.max(1, maxHistory);
        while (undoStack.size() > this.maxHistory) undoStack.removeLast();
        while (redoStack.size() > this.maxHistory) redoStack.removeLast();
    }

    public void setUndoListener(UndoStateCallback listener) {
        this.undoListener = listener;
    }

    public boolean canUndo() {
        return !undoStack.isEmpty();
    }

    public boolean canRedo() {
        return !redoStack.isEmpty();
    }

    /**
     * Forgets the whole history (undo and redo), e.g. after a chapter is loaded.
     */
    public void clearAllRedoStack() {
        undoStack.clear();
        redoStack.clear();
        notifyState();
    }

    private void apply(Edit edit, boolean reverse) {
        Editable text = getEditableText();
        CharSequence remove = reverse ? edit.after : edit.before;
        CharSequence insert = reverse ? edit.before : edit.after;
        // Clamped so a removal never runs past the current text.
        int end = Math.min(text.length(), edit.start + remove.length());
        applying = true;
        try {
            // Undo of Edit(3, "", "ab") replaces 3..5 with "" and puts the cursor at 3; redo
            // replaces 3..3 with "ab" and puts it at 5.
            text.replace(edit.start, end, insert);
        } finally {
            // Reset in finally so a failed replace does not leave recording switched off.
            applying = false;
        }
        setSelection(Math.min(text.length(), edit.start + insert.length()));
    }

    public void undo() {
        if (undoStack.isEmpty()) return;
        Edit edit = undoStack.pop();
        apply(edit, true);
        push(redoStack, edit);
        notifyState();
    }

    public void redo() {
        if (redoStack.isEmpty()) return;
        Edit edit = redoStack.pop();
        apply(edit, false);
        push(undoStack, edit);
        notifyState();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The base handling runs first, so cursor placement and editing still work; its result is
        // returned unchanged.
        boolean handled = super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && undoListener != null) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            Layout layout = getLayout();
            // Both axes must stay within touch slop for the release to count as a tap.
            if (layout != null && Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                // View to layout coordinates: y 120 with top padding 20 and scrollY 300 gives
                // layout y 400.
                int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
                int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
                int line = layout.getLineForVertical(y);
                int offset = layout.getOffsetForHorizontal(line, x);
                undoListener.clickFocus(line, layout.getLineStart(line), layout.getLineEnd(line),
                        layout.getLineTop(line), offset);
            }
        }
        return handled;
    }
}
