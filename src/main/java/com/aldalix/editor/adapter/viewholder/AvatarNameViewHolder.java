/*
 * RecyclerView holder for a row with an icon and a name; the constructor finds both child views
 * once, so an adapter can fill them through the public fields on each bind.
 */
package com.aldalix.editor.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldalix.editor.R;

public class AvatarNameViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView nameView;

    public AvatarNameViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.iv_header);
        nameView = itemView.findViewById(R.id.tv_name);
    }


}
