/*
 * Binds outline entries in three row layouts, picked by each entry's show type: a compact row, an
 * open row with a fold control, and an editing row with an EditText, type buttons and delete and
 * confirm actions. Drag reordering goes through the long-press helper callbacks: onMove swaps list
 * entries and animates, onSelectedChanged stores the drag start, and clearView reports start and
 * end to the OutlineMultiDragListener. The editDel flag adds a selection checkbox to compact and
 * open rows. The requestFocus flag makes each bound editing row take focus with the cursor at the
 * end. Colours come from the entry's type: outline_cir_* drawables for compact rows and
 * outline_cir8_* for open and editing rows.
 */
package com.aldalix.editor.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.R;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;
import com.aldalix.editor.listener.EditOutlineListener;
import com.aldalix.editor.utils.LongPressItemTouchCallback;

import java.util.Collections;
import java.util.List;

public class OutlineNewAdapter1 extends BaseMultiItemQuickAdapter<OutlineMultipleBean, BaseViewHolder>
        implements LongPressItemTouchCallback.ItemTouchActionListener {
    int firstPosition;
    int lastPosition;
    /**
     * Read on every bind of compact and open rows. setEditDel does not refresh them, so the caller
     * must notify the adapter.
     */
    boolean editDel = false;

    EditOutlineListener outlineListener;
    private OutlineMultiDragListener dragListener;

    /**
     * Adapter position, header rows included, taken when a drag starts and reported together with
     * the drop position in clearView.
     */
    int dragFromPosition = 0;

    @Override
    public void onMove(int formPosition, int toPosition) {
        // List indices subtract the header count while the notification uses adapter positions;
        // with two headers, moving from 5 to 6 swaps entries 3 and 4.
        Collections.swap(getData(), formPosition - getHeaderLayoutCount(), toPosition - getHeaderLayoutCount());
        notifyItemMoved(formPosition, toPosition);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        LogUtils.e("onSelectedChanged: " + actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // Only drag starts overwrite the stored position; other action states leave it as it
            // was.
            dragFromPosition = viewHolder.getAdapterPosition();
        }
    }

    @Override
    public void onItemDelete(int position) {

    }

    /**
     * 当操作的元素被释放的时候
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        final int dragToPosition = viewHolder.getAdapterPosition();
        // Called without a null check, so setItemDragListener must have been called before the
        // first drag ends.
        dragListener.onSelectedChanged(dragFromPosition, dragToPosition);
    }


    public interface OutlineMultiDragListener {
        void onSelectedChanged(int dragFromPosition, int dragToPosition);
    }

    public OutlineNewAdapter1(List<OutlineMultipleBean> data, EditOutlineListener addOutlineListener) {
        super(data);
        outlineListener = addOutlineListener;
        // Maps each show type to its layout; convert's switch handles exactly these three view
        // types.
        addItemType(OutlineMultipleBean.SHOWTYPE_MINI1, R.layout.item_n_outline_mini);
        addItemType(OutlineMultipleBean.SHOWTYPE_OPEN, R.layout.item_n_outline_open1);
        addItemType(OutlineMultipleBean.SHOWTYPE_EDIT, R.layout.item_n_outline_edit1);

    }


    @Override
    protected void convert(BaseViewHolder helper, OutlineMultipleBean item) {
        int type = item.getType();

        // Switches on the row's view type; item.getType() only selects the colour style.
        switch (helper.getItemViewType()) {
            case OutlineMultipleBean.SHOWTYPE_MINI1:
                CheckBox checkBoxFun = (CheckBox) helper.getView(R.id.cb_delCheck);
                View tvZHe = helper.getView(R.id.tv_zhe);
                helper.setText(R.id.tv_outlinetxt, item.getContent())
                        .addOnClickListener(R.id.tv_outlinetxt)
                        .setTag(R.id.tv_zhe, R.id.tag_view, checkBoxFun)
                        .addOnClickListener(R.id.tv_zhe);
                setOutlineBackground(helper.getView(R.id.tv_outlinetxt), type);
                // Both branches set tv_zhe and checkbox visibility, so a recycled compact row
                // drops the other mode's state.
                if (editDel) {
                    tvZHe.setVisibility(View.VISIBLE);
                    checkBoxFun.setVisibility(View.VISIBLE);
                    if (item.isCheck()) {
                        tvZHe.setSelected(true);
                        checkBoxFun.setChecked(true);
                    } else {
                        tvZHe.setSelected(false);
                        checkBoxFun.setChecked(false);
                    }
                } else {
                    tvZHe.setVisibility(View.GONE);
                    checkBoxFun.setVisibility(View.GONE);
                }
                break;
            case OutlineMultipleBean.SHOWTYPE_OPEN:
                CheckBox checkBox = (CheckBox) helper.getView(R.id.cb_delCheck);
                helper.setText(R.id.tv_outlinetxt, item.getContent())
                        .addOnClickListener(R.id.iv_shouqi)
                        .addOnClickListener(R.id.tv_zhe)
                        .setTag(R.id.tv_zhe, R.id.tag_view, checkBox)
                        .addOnClickListener(R.id.tv_outlinetxt);
                setEditBackground(helper.getView(R.id.tv_outlinetxt), type);
                View tvZHeEdit = helper.getView(R.id.tv_zhe);
                View ivSq = helper.getView(R.id.iv_shouqi);
                tvZHeEdit.setTag(R.id.tag_view, checkBox);

                // In selection mode the fold control iv_shouqi is hidden. Each branch sets all
                // three visibilities for recycled rows.
                if (editDel) {
                    ivSq.setVisibility(View.GONE);
                    tvZHeEdit.setVisibility(View.VISIBLE);
                    checkBox.setVisibility(View.VISIBLE);
                    if (item.isCheck()) {
                        tvZHeEdit.setSelected(true);
                        checkBox.setChecked(true);
                    } else {
                        tvZHeEdit.setSelected(false);
                        checkBox.setChecked(false);
                    }

                } else {

                    ivSq.setVisibility(View.VISIBLE);
                    tvZHeEdit.setVisibility(View.GONE);
                    checkBox.setVisibility(View.GONE);
                }

                break;
            case OutlineMultipleBean.SHOWTYPE_EDIT:
                // The style is applied to the ll_editfuview container rather than to the text
                // field itself.
                setEditBackground(helper.getView(R.id.ll_editfuview), type);
                helper.setText(R.id.et_outlinetxt, item.getContent())
                        .addOnClickListener(R.id.ll_type1)
                        .addOnClickListener(R.id.ll_type2)
                        .addOnClickListener(R.id.ll_type3)
                        .addOnClickListener(R.id.ll_type4)
                        .addOnClickListener(R.id.tv_del)
                        .addOnClickListener(R.id.tv_ok);
                EditText etDg = helper.getView(R.id.et_outlinetxt);
                // The watcher from this recycled EditText's previous bind is kept in its tag and
                // removed first. Without this, each rebind would add another watcher tied to an
                // earlier holder, and typing would fire all of them.
                if (etDg.getTag() instanceof TextWatcher) {
                    etDg.removeTextChangedListener((TextWatcher) etDg.getTag());
                }
                // A fresh watcher bound to the current holder, stored in the tag so the next bind
                // can remove it.
                OutlineTextWatcher watcher = new OutlineTextWatcher(OutlineNewAdapter1.this, helper);
                etDg.addTextChangedListener(watcher);
                etDg.setTag(watcher);

                // Attach-state and touch listeners are added on each bind, built from this adapter
                // and the row's EditText or holder.
                etDg.addOnAttachStateChangeListener(new EditTextAttachListener(OutlineNewAdapter1.this, etDg));
                etDg.setOnTouchListener(new TapToEditTouchListener(OutlineNewAdapter1.this, helper));


                // The flag stays set until setIsRequestFocus(false), so every editing row bound
                // meanwhile requests focus. getContent must not be null, since its length places
                // the cursor; content of 12 characters puts the cursor after the 12th.
                if (requestFocus) {
                    etDg.requestFocus();
                    etDg.setSelection(item.getContent().length());

                }

                break;

        }


    }

    private void setOutlineBackground(View tv, int type) {
        // Types 0 and 1 share blue; values outside 0–4 leave the background unchanged.
        switch (type) {
            case 0:
            case 1:
                tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.outline_cir_blue));
                break;
            case 2:
                tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.outline_cir_green));
                break;
            case 3:
                tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.outline_cir_orange));
                break;

            case 4:
                tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.outline_cir_red));
                break;

        }
    }

    private void setEditBackground(View tv, int type) {
        // Same type-to-colour mapping as setOutlineBackground, using the cir8 drawables.
        switch (type) {
            case 0:
            case 1:
                tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.outline_cir8_blue));
                break;
            case 2:
                tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.outline_cir8_green));
                break;
            case 3:
                tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.outline_cir8_orange));
                break;

            case 4:
                tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.outline_cir8_red));
                break;

        }
    }

    public void setEditDel(boolean editDel) {
        this.editDel = editDel;
    }

    public void setItemDragListener(OutlineMultiDragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * Read only when binding editing rows.
     */
    boolean requestFocus = false;

    public void setIsRequestFocus(boolean b) {
        requestFocus = b;
    }

}
