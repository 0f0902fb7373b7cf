/*
 * Keeps an outline row's text and its data item in step. Each text change writes the full text
 * into the item at the holder's current position minus the adapter's header count. The adapter's
 * outlineListener is told only when characters were inserted (count above zero), not on pure
 * deletions.
 */
package com.aldalix.editor.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.aldalix.editor.utils.LogUtils;
import com.chad.library.adapter.base.BaseViewHolder;

class  OutlineTextWatcher implements TextWatcher {
    final BaseViewHolder holder;
    final OutlineNewAdapter1 adapter;
    OutlineTextWatcher( OutlineNewAdapter1 adapter, BaseViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;

    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        LogUtils.e("TAG=Adapter=onTextChanged=pos="+holder.getAdapterPosition()+"=before="+i1+"、count="+i2);
        adapter.getItem(holder.getAdapterPosition() - adapter.getHeaderLayoutCount()).setContent(charSequence.toString());
        if (i2>0){
            adapter.outlineListener.onOutlineAfterTextChanged(holder.getAdapterPosition() - adapter.getHeaderLayoutCount(),charSequence.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
