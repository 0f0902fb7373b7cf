/*
 * Handles a tap on a child of the male category list: it posts a TypeSelectEvent, records the
 * tapped name view, passes the child's name, id and channel type "1" to a BookTypeActivity host,
 * then colors the name.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.aldalix.editor.bean.TypeSelectEvent;
import com.aldalix.editor.greendao.bean.BooksChildrenCateBean;
import com.aldalix.editor.view.create.activity.BookTypeActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks a male category: clears the highlight on both tabs, highlights this one and hands the
 * category (channel 1) to the BookTypeActivity host.
 */
class MaleTypeChildClickListener implements ExpandableListView.OnChildClickListener {
    final MaleTypeFragment fragment;

    MaleTypeChildClickListener(MaleTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // A ThreadMode.MAIN subscriber, as in FeMaleTypeFragment, runs inside this post on the
        // main thread, so its clearing ends before the new view is added below.
        EventBus.getDefault().post(new TypeSelectEvent());
        TextView textView = (TextView) v.findViewById(R.id.tv_itemChild_name);
        fragment.selectedTextViews.add(textView);
        BooksChildrenCateBean cate = fragment.displayedTypes.get(groupPosition).getChildren().get(childPosition);
        if (fragment.activity instanceof BookTypeActivity) {
            BookTypeActivity host = (BookTypeActivity) fragment.activity;
            host.setSelectType(cate.getCate_name());
            // The cast narrows the category id to int for setSelectTypeId.
            host.setSelectTypeId((int) cate.getCate_id());
            host.setChannel_type("1");
            host.setSubmitBtnStates();
        }
        textView.setTextColor(fragment.getResources().getColor(R.color.app_theme_blue));
        // Returning false leaves the click unconsumed, so the list's default child-click handling
        // still runs.
        return false;
    }
}
