/*
 * Builds one filter tag view per entry for the comment filter dialog, showing the entry's name and
 * storing its value as an Integer tag under R.id.tag_first.
 */
package com.aldalix.editor.custom.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.aldalix.editor.bean.CPInfo;
import com.aldalix.editor.custom.BaseListAdapter;

import java.util.List;

class CommentShaiXuanAdapter extends BaseListAdapter {
    final List cpInfos;
    final CommentBottomShaiXuanDialog dialog;
    CommentShaiXuanAdapter(CommentBottomShaiXuanDialog dialog,List data,List cpInfos) {
        super(data);
        this.dialog=dialog;
        this.cpInfos=cpInfos;
    }

    /**
     * The position indexes cpInfos rather than the data list given to the superclass, so cpInfos
     * must have an entry for every position that is requested.
     */
    @Override
    public View getView(int position) {
        View view = LayoutInflater.from(dialog.activity).inflate(R.layout.shai_item, null);
        ((TextView) view.findViewById(R.id.tv_attr_tag)).setText(((CPInfo) cpInfos.get(position)).getCpname());
        // CommentShaiXuanConfirmListener reads this tag back from the checked views to build the
        // filter string, so the tag key and Integer type must stay the same.
        view.setTag(R.id.tag_first,Integer.valueOf(((CPInfo) cpInfos.get(position)).getValue()));
        return view;
    }
}
