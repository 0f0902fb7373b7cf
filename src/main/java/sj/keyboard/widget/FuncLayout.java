package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.search.KeyboardUtils;

/**
 * The panels shown in place of the soft keyboard, one a key. At most one panel shows; the layout
 * takes the soft keyboard's height.
 */
public class FuncLayout extends LinearLayout {

    /**
     * Marks that no panel is shown. A panel key equal to it would make isOnlyShowSoftKeyboard
     * report true while that panel is visible.
     */
    public static final int DEF_KEY = Integer.MIN_VALUE;
    /** setVisibility state: the soft keyboard is up, the layout only keeps its place. */
    public static final int STATE_SOFT_KEYBOARD = 3;
    /** setVisibility state: the soft keyboard is down, the current panel shows. */
    public static final int STATE_FUNC = 4;

    /** Told when a panel is shown. */
    public interface FuncChangeListener {
        void onFuncChange(int key);
    }

    /** Told when the layout opens (with its height) and closes. */
    public interface OnFuncKeyBoardListener {
        void OnFuncPop(int height);

        void OnFuncClose();
    }

    private final SparseArray<View> funcViews = new SparseArray<>();
    private final List<OnFuncKeyBoardListener> listeners = new ArrayList<>();
    private FuncChangeListener funcChangeListener;
    private int currentFuncKey = DEF_KEY;
    protected int height;

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addFuncView(int key, View view) {
        // A second view for a key already added is ignored, and the first view stays.
        if (funcViews.get(key) != null) {
            return;
        }
        funcViews.put(key, view);
        addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // New panels start hidden. Only showFuncView makes one visible.
        view.setVisibility(GONE);
    }

    public void setOnFuncChangeListener(FuncChangeListener listener) {
        this.funcChangeListener = listener;
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener listener) {
        listeners.add(listener);
    }

    public void hideAllFuncView() {
        for (int i = 0; i < funcViews.size(); i++) {
            funcViews.valueAt(i).setVisibility(GONE);
        }
        // After the reset, the next toggle of any key shows its panel instead of swapping
        // keyboards.
        currentFuncKey = DEF_KEY;
        setVisibility(false, STATE_FUNC);
    }

    /**
     * The key's panel: shown if hidden (closing the soft keyboard first), else the soft keyboard
     * comes back in its place.
     */
    public void toggleFuncView(int key, boolean isSoftKeyboardPop, EditText editText) {
        // Same key as the shown panel: only the soft keyboard is opened or closed. currentFuncKey
        // is left unchanged.
        if (currentFuncKey == key) {
            if (isSoftKeyboardPop) {
                KeyboardUtils.closeSoftKeyboard(editText);
            } else {
                KeyboardUtils.openSoftKeyboard(editText);
            }
            return;
        }
        // The soft keyboard is closed first so that the panel takes its place.
        if (isSoftKeyboardPop) {
            KeyboardUtils.closeSoftKeyboard(editText);
        }
        showFuncView(key);
    }

    public void showFuncView(int key) {
        // An unknown key changes nothing, and the listener is not told.
        if (funcViews.get(key) == null) {
            return;
        }
        for (int i = 0; i < funcViews.size(); i++) {
            funcViews.valueAt(i).setVisibility(funcViews.keyAt(i) == key ? VISIBLE : GONE);
        }
        currentFuncKey = key;
        setVisibility(true, STATE_FUNC);
        if (funcChangeListener != null) {
            funcChangeListener.onFuncChange(key);
        }
    }

    public int getCurrentFuncKey() {
        return currentFuncKey;
    }

    public void updateHeight(int height) {
        this.height = height;
    }

    public boolean isOnlyShowSoftKeyboard() {
        return currentFuncKey == DEF_KEY;
    }

    /**
     * Opens (with the soft keyboard's height) or closes the layout. With the soft keyboard up
     * (STATE_SOFT_KEYBOARD) the panels stay hidden: the layout only keeps the keyboard's place.
     */
    public void setVisibility(boolean show, int state) {
        // This is null while the view has no parent. The height is then not applied, but listeners
        // are still told.
        LayoutParams params = (LayoutParams) getLayoutParams();
        if (show) {
            setVisibility(VISIBLE);
            if (state == STATE_SOFT_KEYBOARD) {
                for (int i = 0; i < funcViews.size(); i++) {
                    funcViews.valueAt(i).setVisibility(GONE);
                }
                currentFuncKey = DEF_KEY;
            }
            if (params != null) {
                // This is the height last passed to updateHeight, and 0 before any call.
                params.height = height;
            }
            for (OnFuncKeyBoardListener l : listeners) {
                l.OnFuncPop(height);
            }
        } else {
            setVisibility(GONE);
            if (params != null) {
                params.height = 0;
            }
            for (OnFuncKeyBoardListener l : listeners) {
                l.OnFuncClose();
            }
        }
        if (params != null) {
            setLayoutParams(params);
        }
    }
}
