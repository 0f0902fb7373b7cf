package sj.keyboard.search;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opening and closing the soft keyboard for the editor keyboards.
 */
public class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** Closes the soft keyboard of the window the view is in. */
    public static void closeSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Needs the view attached to a window, for its token. Flags 0 hides the keyboard
            // however it was shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Focuses the field and opens the soft keyboard for it. */
    public static void openSoftKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        // requestFocus does nothing on a view that cannot take focus, so focus is allowed first.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // showSoftInput acts for the focused view, which is why focus is requested above.
            imm.showSoftInput(editText, 0);
        }
    }

    /** Whether the activity's window is full screen (the soft keyboard then does not resize it). */
    public static boolean isFullScreen(Activity activity) {
        // FLAG_FULLSCREEN is a single bit, so the mask test equals checking that it is set.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }
}
