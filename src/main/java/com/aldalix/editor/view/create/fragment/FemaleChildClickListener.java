/*
 * Handles a tap on a child row of the female category list. It posts a TypeSelectEvent, moves the
 * blue highlight from the previous name to the tapped one, and passes the chosen category to the
 * host activity. The fragment's selectedViews list and cateList are shared with the fragment and
 * read by index here.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.aldalix.editor.bean.TypeSelectEvent;
import com.aldalix.editor.view.create.activity.BookTypeActivity;

import org.greenrobot.eventbus.EventBus;

class FemaleChildClickListener implements ExpandableListView.OnChildClickListener {
    final FeMaleTypeFragment fragment;

    FemaleChildClickListener(FeMaleTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                long id) {
        // The event is posted before anything else, so subscribers are notified even if a later
        // lookup fails.
        EventBus.getDefault().post(new TypeSelectEvent());
        TextView textView = (TextView) v.findViewById(R.id.tv_itemChild_name);
        // Reset the previously highlighted child back to the normal color
        if (this.fragment.selectedViews.size() > 0) {
            // Only index 0 is cleared and removed, and one view is added right after, so this
            // listener keeps selectedViews to a single entry.
            this.fragment.selectedViews.get(0).setTextColor(this.fragment.getResources().getColor(
                    R.color.txt_color_second));
            this.fragment.selectedViews.remove(0);
        }
        this.fragment.selectedViews.add(textView);
        // groupPosition and childPosition index straight into cateList, so the list must still
        // match what the adapter shows.
        String cate = this.fragment.cateList.get(groupPosition).getChildren().get(childPosition).getCate_name();
        int cate_id = (int) this.fragment.cateList.get(groupPosition).getChildren().get(childPosition).getCate_id();
        // Channel type "2" goes with the female list; nothing is passed when the host is another
        // activity.
        if (this.fragment.activity instanceof BookTypeActivity) {
            ((BookTypeActivity) this.fragment.activity).setSelectType(cate);
            ((BookTypeActivity) this.fragment.activity).setSelectTypeId(cate_id);
            ((BookTypeActivity) this.fragment.activity).setChannel_type("2");
            ((BookTypeActivity) this.fragment.activity).setSubmitBtnStates();
        }
        this.fragment.cateList.get(groupPosition).getChildren().get(childPosition).getCate_id();
        textView.setTextColor(this.fragment.getResources().getColor(R.color.app_theme_blue));
        // Returning false leaves the click unconsumed, so the list's own child handling still
        // runs.
        return false;
    }
}
