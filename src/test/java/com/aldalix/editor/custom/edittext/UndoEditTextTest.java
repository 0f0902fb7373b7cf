/*
 * Builds an UndoEditText in a started Activity with a 10-step history limit and a callback that
 * logs each undo and redo enable change into states. It then edits through the Editable and checks
 * the text after each undo and redo.
 */
package com.aldalix.editor.custom.edittext;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's body (CreateActivity): history of 10 steps, the loaded chapter is not undoable,
 * the keyboard's undo / redo buttons follow the history.
 */
@RunWith(RobolectricTestRunner.class)
public class UndoEditTextTest {

    /**
     * Shared by the callback and the asserts; JUnit makes a new test instance for each test, so
     * the list starts empty every time.
     */
    private final List<String> states = new ArrayList<>();

    private UndoEditText editor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UndoEditText et = new UndoEditText(activity);
        et.setMaxHistory(10);
        et.setUndoListener(new UndoEditText.UndoStateCallback() {
            @Override
            public void undoStateChange(boolean enable) {
                states.add("undo " + enable);
            }

            @Override
            public void redoStateChange(boolean enable) {
                states.add("redo " + enable);
            }

            @Override
            public void clickFocus(int line, int lineStart, int lineEnd, int lineTop, int offset) {
            }
        });
        return et;
    }

    @Test
    public void editsAreUndoneAndRedoneButTheLoadedChapterStays() {
        UndoEditText et = editor();
        // The chapter is loaded with setText and clearAllRedoStack is called before any edit, so
        // undo stops at this text; states is cleared so that later asserts see only changes made
        // after this point.
        et.setText("第一章正文");
        et.clearAllRedoStack();
        states.clear();

        et.getEditableText().append("，续写");
        // Replacing the first three characters with two gives the expected string; there are two
        // edits, so two undos return to the loaded text.
        et.getEditableText().replace(0, 3, "序章");
        assertEquals("序章正文，续写", et.getText().toString());

        et.undo();
        assertEquals("第一章正文，续写", et.getText().toString());
        et.undo();
        assertEquals("第一章正文", et.getText().toString());
        et.undo(); // nothing left: the loaded text stays
        assertEquals("第一章正文", et.getText().toString());
        // After the last possible undo, the log ends with undo disabled followed by redo enabled.
        assertEquals("undo false", states.get(states.size() - 2));
        assertEquals("redo true", states.get(states.size() - 1));

        et.redo();
        et.redo();
        assertEquals("序章正文，续写", et.getText().toString());

        // a new edit after undo drops the redo history
        et.undo();
        // Appending after one undo drops the redo of the undone replace, so the next redo changes
        // nothing and redo is reported disabled.
        et.getEditableText().append("！");
        et.redo();
        assertEquals("第一章正文，续写！", et.getText().toString());
        assertEquals("redo false", states.get(states.size() - 1));
    }

    @Test
    public void historyKeepsOnlyTheLastTenSteps() {
        UndoEditText et = editor();
        // Twelve one-letter appends against a limit of ten steps: the two oldest, "a" and "b",
        // fall out of the history, so twelve undos remove only the last ten letters and "ab"
        // remains.
        for (int i = 0; i < 12; i++) {
            et.getEditableText().append(String.valueOf((char) ('a' + i)));
        }
        for (int i = 0; i < 12; i++) {
            et.undo();
        }
        assertEquals("ab", et.getText().toString());
    }
}
