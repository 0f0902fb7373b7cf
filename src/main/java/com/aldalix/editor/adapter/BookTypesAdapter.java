/*
 * Feeds an ExpandableListView with a two-level category tree: each BooksCateBean is a group, and
 * its getChildren() list supplies that group's child rows. Group and child rows both show a
 * category name, and a group row swaps its arrow icon by expanded state. Rows are inflated once
 * and reused through a holder kept in the view's tag. The list can be replaced later through
 * setData, which refreshes the view.
 */
package com.aldalix.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.aldalix.editor.greendao.bean.BooksCateBean;

import java.util.List;

public class BookTypesAdapter extends BaseExpandableListAdapter
{

    private Context context;
    private LayoutInflater inflater;
    private List<BooksCateBean> cates;

    /**
     * Replaces the whole list reference and refreshes; a null list makes the tree show no groups.
     */
    public void setData(List<BooksCateBean> cates)
    {
        this.cates = cates;
        notifyDataSetChanged();
    }

    public BookTypesAdapter(Context context, List<BooksCateBean> cates)
    {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.cates = cates;

    }

    @Override
    public int getGroupCount()
    {
        return cates == null ? 0 : cates.size();
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        // Only the outer list is checked for null; each group's getChildren() list is used
        // directly, so it has to be non-null.
        return cates == null ? 0 : cates.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        return cates.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        // Ids are just positions, so a child's id repeats across groups: the first child of every
        // group has id 0.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        return childPosition;
    }

    @Override
    public boolean hasStableIds()
    {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        GroupViewHolder groupViewHolder;
        // A null convertView means there is no recycled row, so one is inflated and its views are
        // cached in a holder stored as the tag; otherwise the holder comes from the tag.
        if (convertView == null)
        {
            groupViewHolder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.item_book_types_super, parent, false);
            groupViewHolder.nameView = (TextView) convertView.findViewById(R.id.item_super_name);
            groupViewHolder.stateIcon = (ImageView) convertView.findViewById(R.id.group_state);
            convertView.setTag(groupViewHolder);
        } else
        {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // The icon is set on every bind, because a recycled row may come from a group in the other
        // state.
        if (isExpanded)
        {
            groupViewHolder.stateIcon.setImageResource(R.drawable.icon_expand);
        } else
        {
            groupViewHolder.stateIcon.setImageResource(R.drawable.icon_next);
        }
        groupViewHolder.nameView.setText(cates.get(groupPosition).getCate_name());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        ChildViewHolder childViewHolder;
        if (convertView == null)
        {
            childViewHolder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.item_book_types_child, parent, false);
            childViewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_itemChild_name);
            convertView.setTag(childViewHolder);
        } else
        {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Child rows show the child category's own name, looked up by group and child position.
        childViewHolder.nameView.setText(cates.get(groupPosition).getChildren()
                .get(childPosition).getCate_name());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return true;
    }

    private class GroupViewHolder
    {
        TextView nameView;
        ImageView stateIcon;

    }

    private class ChildViewHolder
    {
        TextView nameView;
    }
}
