/*
 * Callback interface reporting item view, first, or second clicks by position.
 */
package com.aldalix.editor.listener;

public interface ItemClickListener {

    void onClickItemView(int position);

    void onClickFirst(int position);

    void onClickSecond(int position);
}
