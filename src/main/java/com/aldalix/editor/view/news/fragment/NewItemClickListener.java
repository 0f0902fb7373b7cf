/*
 * Opens DetailsActivity for a tapped item in InformationFlowNewFragment's feed, reading the
 * fragment's current items list and passing the item's id as a string under NewsId. Nothing
 * happens while that list is still null.
 */
package com.aldalix.editor.view.news.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.view.news.activity.DetailsActivity;

class NewItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final InformationFlowNewFragment fragment;

  NewItemClickListener(InformationFlowNewFragment informationFlowNewFragment) {
    this.fragment = informationFlowNewFragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    if (this.fragment.items != null) {
      Intent i = new Intent(this.fragment.activity, DetailsActivity.class);
      i.putExtra("NewsId", String.valueOf(this.fragment.items.get(position).getId()));
      this.fragment.startActivity(i);
    }
  }
}
