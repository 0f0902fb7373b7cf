// Stands in for ClassifyView (com.anarchy.classify, not in a registry): a main list (RecyclerView) of items
// and groups; a group's items open in a sub list shown in a dialog (made by createSubDialog() with the
// content of getSubContent()), closed with hideSubContainer().
package com.anarchy.classify;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ClassifyView extends FrameLayout {
    private static final String TAG = "ClassifyView";

    private final RecyclerView mainRecyclerView;
    private RecyclerView subRecyclerView;
    private Dialog subDialog;
    private boolean debugAble;

    public ClassifyView(Context context) {
        this(context, null);
    }

    public ClassifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mainRecyclerView = new RecyclerView(context);
        mainRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        addView(mainRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getMainRecyclerView() {
        return mainRecyclerView;
    }

    /** The sub list, once a group has been opened; null before. */
    public RecyclerView getSubRecyclerView() {
        return subRecyclerView;
    }

    public void setAdapter(RecyclerView.Adapter mainAdapter) {
        mainRecyclerView.setAdapter(mainAdapter);
    }

    /** Logs what the view does when on. */
    public void setDebugAble(boolean debugAble) {
        this.debugAble = debugAble;
    }

    /** The dialog that holds the sub list. */
    protected Dialog createSubDialog() {
        return new Dialog(getContext());
    }

    /** The content of the sub dialog; the sub list is put in its first RecyclerView, else it is the content. */
    protected View getSubContent() {
        return new RecyclerView(getContext());
    }

    /** Opens a group: shows the sub dialog with the group's items. */
    public void showSubContainer(RecyclerView.Adapter subAdapter) {
        if (subDialog == null) {
            subDialog = createSubDialog();
            View content = getSubContent();
            subRecyclerView = findRecyclerView(content);
            if (subRecyclerView == null) {
                subRecyclerView = new RecyclerView(getContext());
                content = subRecyclerView;
            }
            if (subRecyclerView.getLayoutManager() == null) {
                subRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            }
            subDialog.setContentView(content);
        }
        subRecyclerView.setAdapter(subAdapter);
        if (debugAble) {
            Log.d(TAG, "show sub container, items: " + (subAdapter == null ? 0 : subAdapter.getItemCount()));
        }
        subDialog.show();
    }

    /** Closes the open group, if any. */
    public void hideSubContainer() {
        if (subDialog != null && subDialog.isShowing()) {
            if (debugAble) {
                Log.d(TAG, "hide sub container");
            }
            subDialog.dismiss();
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
