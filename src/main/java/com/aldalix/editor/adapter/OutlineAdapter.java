package com.aldalix.editor.adapter;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.aldalix.editor.R;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.List;

/**
 * Outline list of the older outline screen: every card is edited in place. The text goes straight
 * into the item, focus changes go to the OnCallBack, a card can be asked to take the focus, and the
 * selection mark and delete button are child clicks.
 */
public class OutlineAdapter extends BaseQuickAdapter<OutlineMultipleBean, BaseViewHolder> {

    public interface OnCallBack {
        void OnHaveFoucs();

        void OnNoFoucs();
    }

    private final OnCallBack callBack;
    private boolean requestFocus;
    private int requestPosition = -1;
    private int itemPosition;
    private OnItemDragListener itemDragListener;

    public OutlineAdapter(List<OutlineMultipleBean> data, OnCallBack callBack) {
        super(R.layout.item_outline, data);
        this.callBack = callBack;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OutlineMultipleBean item) {
        // Clicks on the delete button and the selection mark go to the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.iv_del).addOnClickListener(R.id.iv_select);
        helper.getView(R.id.iv_select).setSelected(item.isCheck());
        EditText et = helper.getView(R.id.et_outlinetxt);
        // Rows are recycled, and the tag holds the watcher of the item last bound to this
        // EditText. It is removed first, or typing here would also write into that old item.
        if (et.getTag() instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) et.getTag());
        }
        // setText runs before the new watcher is added, so filling in the field does not write
        // back into the item.
        et.setText(item.getContent());
        int[] backgrounds = {R.drawable.outline_cir8_blue, R.drawable.outline_cir8_green,
                R.drawable.outline_cir8_orange, R.drawable.outline_cir8_red};
        // Types outside 1 to 4 get the first background, which keeps the array index in 0 to 3;
        // type 3, for example, gives orange.
        int type = item.getType() >= 1 && item.getType() <= 4 ? item.getType() : 1;
        et.setBackground(ContextCompat.getDrawable(mContext, backgrounds[type - 1]));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setContent(s.toString());
            }
        };
        et.addTextChangedListener(watcher);
        // The next bind of this view reads the watcher from the tag to remove it.
        et.setTag(watcher);
        // This replaces any listener from an earlier bind. With a null callBack, focus changes go
        // unreported.
        et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (callBack == null) {
                    return;
                }
                if (hasFocus) {
                    callBack.OnHaveFoucs();
                } else {
                    callBack.OnNoFoucs();
                }
            }
        });
        // A request is used once. It matches the position set by setRequestPosition, or, after
        // setIsRequestFocus(true), the first type 2 card bound. Both are cleared here.
        boolean asked = helper.getAdapterPosition() == requestPosition
                || (requestFocus && item.getItemType() == 2);
        if (asked) {
            requestFocus = false;
            requestPosition = -1;
            // After the layout pass: the focus callback may add or remove footer rows.
            final EditText focused = et;
            et.post(new Runnable() {
                @Override
                public void run() {
                    focused.requestFocus();
                    // The cursor goes to the end of the text.
                    focused.setSelection(focused.getText().length());
                }
            });
        }
    }

    /** The editing card (item type 2) takes the focus when it is next bound. */
    public void setIsRequestFocus(boolean requestFocus) {
        this.requestFocus = requestFocus;
    }

    /** The card at this adapter position takes the focus. */
    public void setRequestPosition(int position) {
        requestPosition = position;
        // Rebinding the row is what lets convert see the request.
        notifyItemChanged(position);
    }

    /** Adapter position a dragged card last moved to. */
    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public OnItemDragListener getItemDragListener() {
        return itemDragListener;
    }

    public void setItemDragListener(OnItemDragListener itemDragListener) {
        this.itemDragListener = itemDragListener;
    }
}
