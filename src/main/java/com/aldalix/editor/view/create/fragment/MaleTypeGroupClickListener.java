package com.aldalix.editor.view.create.fragment;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * A tap on a category group only opens or closes it (default handling).
 */
class MaleTypeGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final MaleTypeFragment fragment;

    MaleTypeGroupClickListener(MaleTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // false lets the list expand or collapse the group; true would block that.
        return false;
    }
}
