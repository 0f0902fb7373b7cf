/*
 * Group click listener for the female category list that returns false, so the ExpandableListView
 * still expands or collapses the tapped group itself.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;
import android.widget.ExpandableListView;

class FemaleGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final FeMaleTypeFragment fragment;

    FemaleGroupClickListener(FeMaleTypeFragment femaleTypeFragment) {
        fragment = femaleTypeFragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return false;
    }
}
