/*
 * Once a group is disbanded, has the fragment rebuild its book list from the adapter through
 * getBookListFromAdapter.
 */
package com.aldalix.editor.view.newcreate.fragment;

import com.aldalix.editor.listener.GroupDisbandListener;

class DisbandGroupCallback implements GroupDisbandListener {
    final NewCreateFragment fragment;
    DisbandGroupCallback(NewCreateFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onDisbandGroupListener() {
        fragment.getBookListFromAdapter();
    }
}
