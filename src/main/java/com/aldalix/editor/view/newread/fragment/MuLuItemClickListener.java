/*
 * Row click listener for the catalogue ListView; it keeps the fragment that created it so a click
 * can check whether that fragment's host activity is a ReadActivity.
 */
package com.aldalix.editor.view.newread.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.aldalix.editor.view.newread.activity.ReadActivity;

class MuLuItemClickListener implements AdapterView.OnItemClickListener {
    final  MuLuFragment fragment ;

    MuLuItemClickListener(MuLuFragment fragment){
        this.fragment = fragment ;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        boolean flag = fragment.activity instanceof ReadActivity ;
    }
}
