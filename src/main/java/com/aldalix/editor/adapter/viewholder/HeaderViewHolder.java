/*
 * RecyclerView holder for a section header row; the constructor finds the single title view once,
 * so adapters can set its text directly.
 */
package com.aldalix.editor.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aldalix.editor.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_header);
    }

}
