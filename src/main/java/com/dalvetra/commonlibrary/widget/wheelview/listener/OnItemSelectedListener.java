/*
 * Single-method callback that receives the index of a selected item.
 */
package com.dalvetra.commonlibrary.widget.wheelview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
