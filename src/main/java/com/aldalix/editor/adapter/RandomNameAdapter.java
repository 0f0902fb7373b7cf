/*
 * Adapter for a list of name strings in which one entry at a time can be marked selected. The
 * night-mode flag, fixed at construction, chooses the row layout. setSelPos changes the mark and
 * refreshes the whole list.
 */
package com.aldalix.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldalix.editor.R;

import java.util.List;

public class RandomNameAdapter extends BaseAdapter {

    private Context context;
    private List<String> data;
    /**
     * -1 means no entry is selected. Any index outside the data size also leaves every row
     * unselected.
     */
    private int selectedPos = -1;
    private boolean nightMode;

    class RandomNameViewHolder {
        TextView textView;
    }

    public RandomNameAdapter(Context context, List<String> data, boolean nightMode) {
        this.context = context;
        this.data = data;
        this.nightMode = nightMode;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RandomNameViewHolder viewHolder = null;
        // Inflates a row only when there is no recycled view and caches its TextView in the view's
        // tag. Later calls reuse that holder instead of calling findViewById again.
        if (view == null) {
            if (nightMode) {
                view = LayoutInflater.from(context).inflate(R.layout.item_randomname_night, null);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.item_randomname, null);
            }
            viewHolder = new RandomNameViewHolder();
            viewHolder.textView = (TextView) view.findViewById(R.id.tv_randomname);
            view.setTag(viewHolder);
        } else {
            viewHolder = (RandomNameViewHolder) view.getTag();
        }
        String tv = data.get(i);
        // The selected state is set on both branches, because a recycled row may carry the
        // previous row's selection.
        if (i == selectedPos) {
            viewHolder.textView.setSelected(true);
        } else {
            viewHolder.textView.setSelected(false);
        }
        viewHolder.textView.setText(tv);
        return view;
    }

    public void setSelPos(int pos) {
        selectedPos = pos;
        notifyDataSetChanged();
    }
}
