/*
 * Subclasses ClassifyView to supply the dialog and the content view it uses for an opened group.
 * createSubDialog builds a dimmed dialog anchored at the bottom and wires its show, dismiss and
 * back-key events to the listener given to setOnSubGroupListener. getSubContent builds a frame
 * that holds a RecyclerView and pads it at the top when profiledScreen is set. The listener is
 * read at each event, whereas profiledScreen is read only when content is built.
 */
package com.aldalix.editor.view.newcreate.ireader.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import android.support.v7.widget.RecyclerView;

import com.anarchy.classify.ClassifyView;
import com.anarchy.classify.callback.OnSubGroupListener;

/**
 * The shelf: books and groups in a grid; a group opens in a dialog rising from the bottom over the
 * shelf's height, its showing and closing told to the OnSubGroupListener (which also gets the
 * back key first while it is open). On a notched ("profiled") screen the dialog's content keeps
 * clear of the status bar.
 */
public class IReaderClassifyView extends ClassifyView {

    /**
     * Read at the moment of each event, so it can be set or replaced after the dialog exists;
     * while it is null the events are simply dropped.
     */
    private OnSubGroupListener subGroupListener;
    /**
     * Read only inside getSubContent, so it affects only content built after it is set.
     */
    private boolean profiledScreen;

    public IReaderClassifyView(Context context) {
        super(context);
    }

    public IReaderClassifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IReaderClassifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSubGroupListener(OnSubGroupListener listener) {
        this.subGroupListener = listener;
    }

    /** The group dialog was closed from outside: the view closes its side too. */
    public void setSubDialogDismiss() {
        hideSubContainer();
    }

    public void setProfiledScreen(boolean profiledScreen) {
        this.profiledScreen = profiledScreen;
    }

    @Override
    protected Dialog createSubDialog() {
        // A plain dialog whose window is styled below; if getWindow returns null, the dialog keeps
        // its default window settings.
        Dialog dialog = new Dialog(getContext());
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // Anchored at the bottom across the full width, with dimAmount 0.6 darkening the
            // screen behind it.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Takes the shelf's measured height so the dialog covers just that area; before layout
            // the height is 0, and the dialog then matches the parent instead.
            params.height = getHeight() > 0 ? getHeight() : ViewGroup.LayoutParams.MATCH_PARENT;
            params.dimAmount = 0.6f;
            window.setAttributes(params);
        }
        // Back and taps outside close the dialog, and the listener hears of it through the dismiss
        // callback below.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                if (subGroupListener != null) {
                    subGroupListener.show();
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (subGroupListener != null) {
                    subGroupListener.dismiss();
                }
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                // The key is consumed only when back is released and the listener returns true; in
                // every other case the dialog handles the key itself, and back then closes it.
                return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                        && subGroupListener != null && subGroupListener.onkeyDown();
            }
        });
        return dialog;
    }

    @Override
    protected View getSubContent() {
        FrameLayout content = new FrameLayout(getContext());
        if (profiledScreen) {
            // Looks up the system's status bar height resource by name; if it is missing the id is
            // 0 and no top padding is added.
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            content.setPadding(0, id > 0 ? getResources().getDimensionPixelSize(id) : 0, 0, 0);
        }
        content.addView(new RecyclerView(getContext()), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return content;
    }
}
